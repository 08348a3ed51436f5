/*
 * Forwards every onScrollChanged call to one optional listener after the ScrollView has handled
 * it, passing the new and old horizontal and vertical offsets in pixels.
 */
package com.elriza.gofarm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll position change to its listener.
 */
public class MyScrollView extends ScrollView {
    private OnScrollChanged onScrollChanged;

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null stops reporting.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }
}
