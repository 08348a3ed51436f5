/*
 * Connects NphOrderDetailActivity's annotated fields and its Click method to the views under a
 * given root. The constructor looks up each required view by ID, casts it to the field's type and
 * stores it on the target. Seven views also get a debounced listener that forwards to
 * target.Click, and they are kept in private fields so unbind can remove the listeners. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.elriza.gofarm.Activity.Nph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elriza.gofarm.R;

public class NphOrderDetailActivity_ViewBinding<T extends NphOrderDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each numbered field keeps one clickable view so that unbind can detach its listener; the
   * assignment right after each lookup shows which view it holds.
   */
  private View view2131230986;

  private View view2131231477;

  private View view2131231577;

  private View view2131231444;

  private View view2131231445;

  private View view2131231446;

  private View view2131231447;

  /**
   * Expects every listed ID to exist under source; a missing view stops binding with an error. It
   * runs on the UI thread, as the annotation states.
   */
  @UiThread
  public NphOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error message raised if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230986 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches Click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'Click'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'Click'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'Click'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'Click'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    target.rlStatu = Utils.findRequiredViewAsType(source, R.id.rl_statu, "field 'rlStatu'", RelativeLayout.class);
    target.tvThank = Utils.findRequiredViewAsType(source, R.id.tv_thank, "field 'tvThank'", TextView.class);
    target.tvWuliuTime = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_time, "field 'tvWuliuTime'", TextView.class);
    target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rlWuliu'", RelativeLayout.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.llFapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    // tv_cancel and tv_pay have no activity field, so only the view is kept here, for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'Click'");
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'Click'");
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * Call it once; afterwards the activity's view fields are null and the views no longer call into
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.llBottom = null;
    target.tvStatu = null;
    target.tvCountDown = null;
    target.tvPaid = null;
    target.rlStatu = null;
    target.tvThank = null;
    target.tvWuliuTime = null;
    target.rlWuliu = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.rvProduct = null;
    target.tvMoney = null;
    target.tvCoupon = null;
    target.tvGold = null;
    target.tvActive = null;
    target.tvOrderCode = null;
    target.tvTime = null;
    target.tvPayAmount = null;
    target.tvPayTime = null;
    target.tvPayMoney = null;
    target.rlPay = null;
    target.rlFinish = null;
    target.llYunfei = null;
    target.tvYunfei = null;
    target.llFapiao = null;

    // Removing each listener stops the stored views from holding the target through the anonymous
    // listener classes.
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;

    // Dropping the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
