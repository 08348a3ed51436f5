// Replaces XFrame's TwitterRefreshHeaderView: a text header for SwipeToLoadLayout that reports its moves.
package com.youth.xframe.widget.SwipeLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class TwitterRefreshHeaderView extends TextView implements SwipeTrigger {
    private isMove moveListener;

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    public void setMoveListener(isMove moveListener) {
        this.moveListener = moveListener;
    }

    /** SwipeToLoadLayout moves the header with automatic = true once it refreshes; a drag moves it with false. */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        setText(automatic && !isComplete ? "正在刷新" : "下拉刷新");
        if (moveListener != null) moveListener.OnMove(y, isComplete, automatic);
    }

    @Override
    public void onReset() {
        setText("下拉刷新");
        if (moveListener != null) moveListener.onReset();
    }

    public interface isMove {
        void OnMove(int y, boolean isComplete, boolean automatic);

        void onReset();
    }
}
