// Replaces XFrame's XLoadingDialog: one loading dialog per context, with a progress circle and a message.
package com.youth.xframe.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.xframe.R;

public class XLoadingDialog extends Dialog {
    private static XLoadingDialog dialog;
    private final Context owner;
    private final LinearLayout box;
    private final TextView message;

    private XLoadingDialog(Context context) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xframe_loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        box = findViewById(R.id.xframe_loading_view);
        message = findViewById(R.id.xframe_loading_message);
    }

    public static XLoadingDialog with(Context context) {
        if (dialog == null || dialog.owner != context) dialog = new XLoadingDialog(context);
        return dialog;
    }

    public XLoadingDialog setCanceled(boolean canceled) {
        setCancelable(canceled);
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public XLoadingDialog setOrientation(int orientation) {
        box.setOrientation(orientation);
        return this;
    }

    public XLoadingDialog setBackgroundColor(int color) {
        box.setBackgroundColor(color);
        return this;
    }

    public XLoadingDialog setMessageColor(int color) {
        message.setTextColor(color);
        return this;
    }

    public XLoadingDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialog == this) dialog = null;
    }
}
