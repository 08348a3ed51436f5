// Replacement for the SmartRefreshLayout library: pull the content down to refresh or up to load more, with code-built tips.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Tip mHeader, mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private OnMultiPurposeListener mMultiListener;
    private RefreshState mState = RefreshState.None;
    private boolean mLoadmoreFinished;
    private int mOffset, mDirection;
    private float mDownY;
    private final int mTouchSlop, mTipHeight;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTipHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new Tip(context);
        mFooter = new Tip(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mHeader);
        addView(mFooter);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            if (mMultiListener != null) {
                mMultiListener.onHeaderFinish(mHeader, true);
            }
            // The content snaps back at once and the state passes straight through RefreshFinish
            // to None; the library animates the header closed while it stays in the finish state.
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            if (mMultiListener != null) {
                mMultiListener.onFooterFinish(mFooter, true);
            }
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        mFooter.setText(finished ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    private void setState(RefreshState state) {
        if (state == mState) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        switch (state) {
            case PullDownToRefresh:
                mHeader.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mHeader.setText("释放立即刷新");
                break;
            case Refreshing:
                mHeader.setText("正在刷新...");
                break;
            case PullToUpLoad:
                mFooter.setText(mLoadmoreFinished ? "没有更多数据了" : "上拉加载更多");
                break;
            case ReleaseToLoad:
                mFooter.setText("释放立即加载");
                break;
            case Loading:
                mFooter.setText("正在加载...");
                break;
        }
        if (mMultiListener != null) {
            mMultiListener.onStateChanged(this, old, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onGesture(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onGesture(ev);
        return true;
    }

    // Follows a vertical drag; returns true while it pulls the header or footer out.
    private boolean onGesture(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mDownY;
                if (mDirection == 0 && mState == RefreshState.None && mContent != null) {
                    if (dy > mTouchSlop && (mRefreshListener != null || mMultiListener != null) && !mContent.canScrollVertically(-1)) {
                        mDirection = 1;
                    } else if (dy < -mTouchSlop && (mLoadmoreListener != null || mMultiListener != null) && !mContent.canScrollVertically(1)) {
                        mDirection = -1;
                    }
                    mDownY = mDirection != 0 ? y : mDownY;
                } else if (mDirection > 0) {
                    moveTo(Math.max(0, (int) dy / 2));
                    float percent = mOffset / (float) mTipHeight;
                    setState(percent >= 1 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (mMultiListener != null) {
                        mMultiListener.onHeaderPulling(mHeader, percent, mOffset, mTipHeight, mTipHeight);
                    }
                } else if (mDirection < 0) {
                    moveTo(Math.min(0, (int) dy / 2));
                    float percent = -mOffset / (float) mTipHeight;
                    setState(percent >= 1 && !mLoadmoreFinished ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
                    if (mMultiListener != null) {
                        mMultiListener.onFooterPulling(mFooter, percent, -mOffset, mTipHeight, mTipHeight);
                    }
                }
                break;
            // On release the tip jumps to its resting offset with no animation, and
            // onHeaderReleasing, onFooterReleasing and the two StartAnimator callbacks are never
            // called; the library animates this move and reports it through those callbacks.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.Refreshing);
                    moveTo(mTipHeight);
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(this);
                    }
                    if (mMultiListener != null) {
                        mMultiListener.onRefresh(this);
                    }
                } else if (mState == RefreshState.ReleaseToLoad) {
                    setState(RefreshState.Loading);
                    moveTo(-mTipHeight);
                    if (mLoadmoreListener != null) {
                        mLoadmoreListener.onLoadmore(this);
                    }
                    if (mMultiListener != null) {
                        mMultiListener.onLoadmore(this);
                    }
                } else if (mDirection != 0) {
                    moveTo(0);
                    setState(RefreshState.None);
                }
                mDirection = 0;
                break;
        }
        return mDirection != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mContent != null) {
            mContent.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        mHeader.measure(width, MeasureSpec.makeMeasureSpec(mTipHeight, MeasureSpec.EXACTLY));
        mFooter.measure(width, MeasureSpec.makeMeasureSpec(mTipHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + mOffset;
        int right = getMeasuredWidth() - getPaddingRight(), bottom = getMeasuredHeight() - getPaddingBottom() + mOffset;
        if (mContent != null) {
            mContent.layout(left, top, right, bottom);
        }
        mHeader.layout(left, top - mTipHeight, right, top);
        mFooter.layout(left, bottom, right, bottom + mTipHeight);
    }

    private static class Tip extends TextView implements RefreshHeader, RefreshFooter {
        Tip(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xff999999);
        }
    }
}
