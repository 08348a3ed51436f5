// Replaces XFrame's XLoadingView: a FrameLayout around its content that switches to a loading or empty state.
package com.youth.xframe.widget.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.youth.xframe.R;

public class XLoadingView extends FrameLayout {
    private View stateView;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;

    public XLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stateView = LayoutInflater.from(getContext()).inflate(R.layout.xframe_loading_state, this, false);
        addView(stateView);
        progressBar = stateView.findViewById(R.id.xloading_progress);
        imageView = stateView.findViewById(R.id.xloading_image);
        textView = stateView.findViewById(R.id.xloading_text);
        stateView.setVisibility(GONE);
    }

    public void showContent() {
        show(null, 0, false);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String message) {
        showEmpty(message, R.drawable.adapter_loading_no_data);
    }

    public void showEmpty(String message, int imageRes) {
        show(message, imageRes, false);
    }

    public void showLoading() {
        show("加载中...", 0, true);
    }

    /** A null message shows the content children, otherwise the state view alone. */
    private void show(String message, int imageRes, boolean loading) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == stateView) == (message != null) ? VISIBLE : GONE);
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        imageView.setVisibility(imageRes == 0 ? GONE : VISIBLE);
        if (imageRes != 0) imageView.setImageResource(imageRes);
        textView.setText(message);
    }
}
