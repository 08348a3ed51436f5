package com.elriza.gofarm.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;

import com.elriza.gofarm.R;

/**
 * A one-pixel line in the app's line colour after every item.
 */
public class DividerItemLineDecoration extends DividerItemDecoration {
    public DividerItemLineDecoration(Context context, int orientation) {
        super(context, orientation);
        // Replaces the theme divider. A ColorDrawable has no intrinsic size, so size() falls back
        // to one pixel.
        mDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.line));
    }
}
