/*
 * Links each annotated view field of NphOrderWriteActivity to a view found by id under the given
 * root, and routes clicks on five views to the activity's Click method. The constructor looks up
 * every id, throws if one is missing or has the wrong type, and keeps the five clickable views.
 * unbind nulls every field, detaches those listeners and drops the target, so a second call
 * throws.
 */
package com.elriza.gofarm.Activity.Nph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elriza.gofarm.R;

/**
 * Generic in T so a subclass of the activity can be bound by the same code.
 */
public class NphOrderWriteActivity_ViewBinding<T extends NphOrderWriteActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * The iv_back view, kept only so unbind can remove its listener.
   */
  private View view2131230986;

  /**
   * The has_address view, kept for listener removal.
   */
  private View view2131230954;

  /**
   * The rl_coupon view, kept for listener removal.
   */
  private View view2131231282;

  /**
   * The rl_invoice view, kept for listener removal.
   */
  private View view2131231292;

  /**
   * The tv_submit view, kept for listener removal.
   */
  private View view2131231622;

  /**
   * source is the root view searched for every id; the annotation requires the main thread.
   */
  @UiThread
  public NphOrderWriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230986 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.consigneeImg = Utils.findRequiredViewAsType(source, R.id.consignee_img, "field 'consigneeImg'", ImageView.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.has_address, "field 'hasAddress' and method 'Click'");
    target.hasAddress = Utils.castView(view, R.id.has_address, "field 'hasAddress'", RelativeLayout.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.noAddress = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'noAddress'", RelativeLayout.class);
    target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'Click'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.cbMoney = Utils.findRequiredViewAsType(source, R.id.cb_money, "field 'cbMoney'", CheckBox.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_freight_title, "field 'tvFreightTitle'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rlFreight'", RelativeLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvGoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_gold_price, "field 'tvGoldPrice'", TextView.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // rl_invoice is wired to Click like the other clickable views.
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'Click'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay, "field 'cbPay'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'Click'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvTitle = null;
    target.consigneeImg = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.hasAddress = null;
    target.noAddress = null;
    target.rvMerchant = null;
    target.tvCouponTitle = null;
    target.rlCoupon = null;
    target.cbMoney = null;
    target.tvGold = null;
    target.tvFreightTitle = null;
    target.tvFreight = null;
    target.rlFreight = null;
    target.tvCouponPrice = null;
    target.tvGoldPrice = null;
    target.tvDiscountTitle = null;
    target.tvDiscount = null;
    target.tvTotal = null;
    target.rlInvoice = null;
    target.cbPay = null;
    target.tvMoney = null;
    target.tvSubmit = null;

    // Removing the listeners ensures the views no longer hold the target through the anonymous
    // listeners, which capture it.
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;

    // Clearing the target last makes a later unbind fail at the null check.
    this.target = null;
  }
}
