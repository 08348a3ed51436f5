/*
 * Connects the four annotated fields of the fragment to the views in its inflated layout, and
 * clears them again. The constructor looks up each view by id, with the required check and a cast
 * to the expected type, and assigns it to the target. unbind nulls those fields and the stored
 * target.
 */
package com.elriza.gofarm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.R;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductCommentFragment_ViewBinding<T extends ProductCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.xLoadingView = Utils.findRequiredViewAsType(source, R.id.xloading_view, "field 'xLoadingView'", XLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flowlayout = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.xLoadingView = null;

    this.target = null;
  }
}
