// Replacement for the CircleDialog library: the dialog a CircleDialog.Builder describes, built in code.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A plain Dialog here, shown directly; the library's BaseCircleDialog is a DialogFragment that the
 * builder shows through the activity's fragment manager.
 */
public class BaseCircleDialog extends Dialog {

    public interface OnKeyListener extends DialogInterface.OnKeyListener {
    }

    BaseCircleDialog(final CircleDialog.Builder b) {
        super(b.activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = b.activity;
        final float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);
        if (b.title != null) {
            TextView title = label(context, b.title, 18, 0xff333333);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
        }
        if (b.text != null) {
            root.addView(label(context, b.text, 15, 0xff333333));
        }
        if (b.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, new ArrayList<Object>(b.items)) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setGravity(Gravity.CENTER);
                    if (b.itemsColor != 0) {
                        tv.setTextColor(b.itemsColor);
                    }
                    return tv;
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (b.itemListener != null) {
                        b.itemListener.onItemClick(parent, view, position, id);
                    }
                    dismiss();
                }
            });
            root.addView(list);
        }
        if (b.view != null) {
            if (b.view.getParent() != null) {
                ((ViewGroup) b.view.getParent()).removeView(b.view);
            }
            root.addView(b.view);
        }
        if (b.negative != null || b.positive != null) {
            LinearLayout buttons = new LinearLayout(context);
            if (b.negative != null) {
                buttons.addView(button(context, b.negative, 0xff999999, b.negativeListener), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            }
            if (b.positive != null) {
                buttons.addView(button(context, b.positive, 0xff4CAF50, b.positiveListener), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            }
            root.addView(buttons);
        }
        setContentView(root);
        setCancelable(b.cancelable);
        if (b.keyListener != null) {
            setOnKeyListener(b.keyListener);
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(b.gravity);
        window.setLayout(b.width >= 1 ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (context.getResources().getDisplayMetrics().widthPixels * b.width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView label(Context context, String text, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private TextView button(Context context, String text, int color, final View.OnClickListener listener) {
        TextView tv = label(context, text, 16, color);
        tv.setPadding(0, 0, 0, 0);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return tv;
    }
}
