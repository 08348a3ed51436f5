/*
 * Connects a product detail screen's layout to its activity. The constructor finds each required
 * child view under the given root, casts it, stores it in the activity's fields, and routes clicks
 * on eleven views to the activity's single Click(View) method through debouncing listeners. Views
 * that carry a listener are also kept in private fields here so that unbind can detach them later.
 * One instance serves one bound root and is unbound once: unbind clears the activity's fields and
 * removes every listener installed here, and a second call fails.
 */
package com.elriza.gofarm.Activity.Nph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elriza.gofarm.R;
import com.youth.banner.Banner;

public class NphProductDetailActivity_ViewBinding<T extends NphProductDetailActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null at the end of unbind, and that null is what makes a
   * second unbind fail.
   */
  protected T target;

  /**
   * This field and the ten below hold only the views that received a click listener, so unbind can
   * reach them. Four of them (tv_kefu, tv_car, tv_addcar, tv_buy) have no matching field in the
   * activity.
   */
  private View ivBackView;

  private View ivRightView;

  private View ivSearchView;

  private View layoutShuomingView;

  private View layoutGuigeView;

  private View tvCommentNumView;

  private View rlMerchantView;

  private View tvKefuView;

  private View tvCarView;

  private View tvAddcarView;

  private View tvBuyView;

  /**
   * Every lookup here is required. If an id is absent under source, or a view is not of the
   * declared class, the ButterKnife helper throws. The quoted description, for example field
   * 'ivBack' and method 'Click', names the member that failed, and binding stops at that first
   * failing view.
   */
  @UiThread
  public NphProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the untyped view for each entry that needs both a field and a listener. It is copied
    // into its private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click passes through a debouncing listener, which drops further clicks that arrive
    // before it re-arms. It then hands the tapped view to Click, which can tell the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not remembered here,
    // because unbind only has to null the activity's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'Click'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'Click'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shuoming, "field 'layoutShuoming' and method 'Click'");
    target.layoutShuoming = Utils.castView(view, R.id.layout_shuoming, "field 'layoutShuoming'", RelativeLayout.class);
    layoutShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.tvFahuodi = Utils.findRequiredViewAsType(source, R.id.tv_fahuodi, "field 'tvFahuodi'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvChandi = Utils.findRequiredViewAsType(source, R.id.tv_chandi, "field 'tvChandi'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_guige, "field 'layoutGuige' and method 'Click'");
    target.layoutGuige = Utils.castView(view, R.id.layout_guige, "field 'layoutGuige'", RelativeLayout.class);
    layoutGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'Click'");
    target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.llAllComment = Utils.findRequiredViewAsType(source, R.id.ll_allComment, "field 'llAllComment'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ivCtImg = Utils.findRequiredViewAsType(source, R.id.iv_ct_img, "field 'ivCtImg'", ImageView.class);
    target.tvCtName = Utils.findRequiredViewAsType(source, R.id.tv_ct_name, "field 'tvCtName'", TextView.class);
    target.ivCtMore = Utils.findRequiredViewAsType(source, R.id.iv_ct_more, "field 'ivCtMore'", ImageView.class);
    target.tvCtNumber = Utils.findRequiredViewAsType(source, R.id.tv_ct_number, "field 'tvCtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_merchant, "field 'rlMerchant' and method 'Click'");
    target.rlMerchant = Utils.castView(view, R.id.rl_merchant, "field 'rlMerchant'", RelativeLayout.class);
    rlMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Only the click handler is wanted for this view, so it is found untyped and never assigned to
    // the activity; its only reference is tvKefuView.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'Click'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'Click'");
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcar, "method 'Click'");
    tvAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'Click'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A second call to unbind fails here, because the first call ends by setting this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views, so the views no longer stay reachable through
    // the activity after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivSearch = null;
    target.banner = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.layoutShuoming = null;
    target.tvFahuodi = null;
    target.webView = null;
    target.tvChandi = null;
    target.tvGuige = null;
    target.layoutGuige = null;
    target.rvComment = null;
    target.tvCommentNum = null;
    target.llAllComment = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.ivCtImg = null;
    target.tvCtName = null;
    target.ivCtMore = null;
    target.tvCtNumber = null;
    target.rlMerchant = null;

    // Each anonymous listener captures the activity, so it is detached from its view before this
    // object forgets the view. Otherwise a surviving view would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    layoutShuomingView.setOnClickListener(null);
    layoutShuomingView = null;
    layoutGuigeView.setOnClickListener(null);
    layoutGuigeView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    rlMerchantView.setOnClickListener(null);
    rlMerchantView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    tvAddcarView.setOnClickListener(null);
    tvAddcarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
