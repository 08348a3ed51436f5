/*
 * Generated ButterKnife binding that resolves the theme and gray colors from a Context's resources
 * and theme into the adapter's two color fields. It binds no views, so unbind only drops the
 * target reference.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elriza.gofarm.R;

public class OrderFollowAdapter_ViewBinding<T extends OrderFollowAdapter> implements Unbinder {
  protected T target;

  @Deprecated
  @UiThread
  public OrderFollowAdapter_ViewBinding(T target, View source) {
    // The view is used only for its Context; the colors do not depend on which view is passed.
    this(target, source.getContext());
  }

  @UiThread
  public OrderFollowAdapter_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.themeColor = Utils.getColor(res, theme, R.color.theme_color_bg);
    target.grayColor = Utils.getColor(res, theme, R.color.tv_gray);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
