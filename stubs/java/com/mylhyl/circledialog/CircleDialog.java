// Replacement for the CircleDialog library: builder of a dialog with title, text, items, a custom view and two buttons.
package com.mylhyl.circledialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.List;

public final class CircleDialog {

    public static class Builder {
        final FragmentActivity activity;
        String title, text, positive, negative;
        View.OnClickListener positiveListener, negativeListener;
        List<?> items;
        AdapterView.OnItemClickListener itemListener;
        int itemsColor, gravity = Gravity.CENTER;
        float width = 0.8f;
        boolean cancelable = true;
        View view;
        BaseCircleDialog.OnKeyListener keyListener;
        private BaseCircleDialog mDialog;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        // items is an array or a List; each row shows its toString().
        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            this.items = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            itemListener = listener;
            return this;
        }

        public Builder setItemsColor(int color) {
            itemsColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setDialogWidth(float width) {
            return setWidth(width);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setOnKeyListener(BaseCircleDialog.OnKeyListener listener) {
            keyListener = listener;
            return this;
        }

        public BaseCircleDialog create() {
            if (mDialog == null) {
                mDialog = new BaseCircleDialog(this);
            }
            return mDialog;
        }

        public BaseCircleDialog show() {
            BaseCircleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
