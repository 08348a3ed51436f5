/*
 * Connects a ProductFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by id under source, casts it and stores it in the matching field
 * of target. Seven of those views also get a click listener that forwards to target.Onclick. The
 * clicked views are kept in private fields so that unbind can take their listeners off again.
 * unbind clears every field it filled, detaches the listeners and drops target, so binding must
 * come before unbind and unbind may run only once.
 */
package com.elriza.gofarm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elriza.gofarm.R;
import com.youth.banner.Banner;

public class ProductFragment_ViewBinding<T extends ProductFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of these seven fields keeps a clickable view whose listener was set in the constructor.
   * This lets unbind remove that listener even after target's own fields have been nulled.
   */
  private View ivServeView;

  private View rlAdressView;

  private View ivNoteView;

  private View llNoteView;

  private View tvCommentNumView;

  private View rlMerchantView;

  private View rlCommentView;

  /**
   * Must run on the main thread. source is the root view that holds every id below; a missing id
   * or a wrong view type stops construction with an exception that names the field.
   */
  @UiThread
  public ProductFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step; the quoted text only feeds
    // the error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    View view;
    // A view that has both a field and a click handler is looked up once with findRequiredView.
    // castView then assigns the field, while the untyped view keeps the listener.
    view = Utils.findRequiredView(source, R.id.iv_serve, "field 'ivServe' and method 'Onclick'");
    target.ivServe = Utils.castView(view, R.id.iv_serve, "field 'ivServe'", ImageView.class);
    ivServeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same Onclick with the tapped view, so Onclick must
        // tell them apart by that view's id.
        target.Onclick(p0);
      }
    });
    target.ivAdress = Utils.findRequiredViewAsType(source, R.id.iv_adress, "field 'ivAdress'", ImageView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adress, "field 'rlAdress' and method 'Onclick'");
    target.rlAdress = Utils.castView(view, R.id.rl_adress, "field 'rlAdress'", RelativeLayout.class);
    rlAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ratingNum = Utils.findRequiredViewAsType(source, R.id.rating_num, "field 'ratingNum'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.ivLabelMore = Utils.findRequiredViewAsType(source, R.id.iv_label_more, "field 'ivLabelMore'", ImageView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'Onclick'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    ivNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'Onclick'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    llNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'Onclick'");
    target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvCommentNums = Utils.findRequiredViewAsType(source, R.id.tv_comment_nums, "field 'tvCommentNums'", TextView.class);
    target.llAllComment = Utils.findRequiredViewAsType(source, R.id.ll_allComment, "field 'llAllComment'", LinearLayout.class);
    target.llReCommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llReCommend'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.ivCtImg = Utils.findRequiredViewAsType(source, R.id.iv_ct_img, "field 'ivCtImg'", ImageView.class);
    target.tvCtName = Utils.findRequiredViewAsType(source, R.id.tv_ct_name, "field 'tvCtName'", TextView.class);
    target.ivCtMore = Utils.findRequiredViewAsType(source, R.id.iv_ct_more, "field 'ivCtMore'", ImageView.class);
    target.tvCtNumber = Utils.findRequiredViewAsType(source, R.id.tv_ct_number, "field 'tvCtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_merchant, "field 'rlMerchant' and method 'Onclick'");
    target.rlMerchant = Utils.castView(view, R.id.rl_merchant, "field 'rlMerchant'", RelativeLayout.class);
    rlMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.slidedetailsBehind = Utils.findRequiredViewAsType(source, R.id.slidedetails_behind, "field 'slidedetailsBehind'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComent' and method 'Onclick'");
    target.rlComent = Utils.castView(view, R.id.rl_comment, "field 'rlComent'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Overrides must call this version, which is marked CallSuper. A second call finds target null
   * and throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target's view fields lets the fragment outlive its view hierarchy without holding on
    // to those views.
    target.banner = null;
    target.tvName = null;
    target.tvDetail = null;
    target.ivServe = null;
    target.ivAdress = null;
    target.tvAdress = null;
    target.rlAdress = null;
    target.ratingBar = null;
    target.ratingNum = null;
    target.rvLabel = null;
    target.ivLabelMore = null;
    target.rvDate = null;
    target.rvPackage = null;
    target.tvNote = null;
    target.ivNote = null;
    target.llNote = null;
    target.rvComment = null;
    target.tvCommentNum = null;
    target.tvCommentNums = null;
    target.llAllComment = null;
    target.llReCommend = null;
    target.rvRecommend = null;
    target.ivCtImg = null;
    target.tvCtName = null;
    target.ivCtMore = null;
    target.tvCtNumber = null;
    target.rlMerchant = null;
    target.slidedetailsBehind = null;
    target.rlComent = null;

    // Removing each listener detaches the anonymous classes, which capture target, from the views;
    // each stored view is then nulled too.
    ivServeView.setOnClickListener(null);
    ivServeView = null;
    rlAdressView.setOnClickListener(null);
    rlAdressView = null;
    ivNoteView.setOnClickListener(null);
    ivNoteView = null;
    llNoteView.setOnClickListener(null);
    llNoteView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    rlMerchantView.setOnClickListener(null);
    rlMerchantView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;

    // Clearing target last is what makes a later unbind call throw.
    this.target = null;
  }
}
