// Replaces XFrame's CustomPopWindow: a PopupWindow set up through PopupWindowBuilder.
package com.youth.xframe.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindowBuilder builder;
    private final PopupWindow popupWindow;

    private CustomPopWindow(final PopupWindowBuilder builder) {
        this.builder = builder;
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setOnDismissListener(() -> {
            setAlpha(1f);
            if (builder.onDismissListener != null) builder.onDismissListener.onDismiss();
        });
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        setAlpha(0.5f);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setAlpha(0.5f);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** Dims the activity behind the window when enableBackgroundDark(true) was set. */
    private void setAlpha(float alpha) {
        if (builder.backgroundDark && builder.context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) builder.context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) builder.context).getWindow().setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true, backgroundDark;
        private PopupWindow.OnDismissListener onDismissListener;
        private CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /** Builds the window on the first call and returns the same one afterwards. */
        public CustomPopWindow create() {
            if (window == null) window = new CustomPopWindow(this);
            return window;
        }

        public void dissmiss() {
            if (window != null) window.popupWindow.dismiss();
        }
    }
}
