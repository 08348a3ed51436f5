// Replacement for the SwipeToLoadLayout library: pull down at the top of swipe_target to refresh, push up at its end to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private View mHeader, mTarget, mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoadingMore;
    private int mOffset, mDirection;
    private float mDownY;
    private final int mTouchSlop, mDefaultHeight;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = findViewById(id("swipe_refresh_header"));
        mTarget = findViewById(id("swipe_target"));
        mFooter = findViewById(id("swipe_load_more_footer"));
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * The content jumps straight to the header's height and onRefresh is called at once, while the
     * real SwipeToLoadLayout scrolls there with an animation and calls onRefresh only when the
     * scroll ends.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            move(height(mHeader), true);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            // The header is hidden at once through onReset alone, while the real layout first
            // calls the trigger's onComplete and then scrolls back with an animation.
            reset(mHeader);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) {
            return;
        }
        mLoadingMore = loadingMore;
        if (loadingMore) {
            move(-height(mFooter), true);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else {
            reset(mFooter);
        }
    }

    private int height(View v) {
        return v != null && v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : mDefaultHeight;
    }

    /**
     * A SwipeTrigger here only ever gets onMove and onReset, with isComplete always false. The
     * real library also calls onPrepare, onRelease and onComplete on its triggers.
     */
    private void move(int offset, boolean automatic) {
        mOffset = offset;
        View trigger = offset > 0 ? mHeader : mFooter;
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onMove(offset, false, automatic);
        }
        requestLayout();
    }

    private void reset(View trigger) {
        mOffset = 0;
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onReset();
        }
        requestLayout();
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
                if (mDirection == 0 && !mRefreshing && !mLoadingMore && mTarget != null) {
                    if (dy > mTouchSlop && mRefreshListener != null && !mTarget.canScrollVertically(-1)) {
                        mDirection = 1;
                    } else if (dy < -mTouchSlop && mLoadMoreListener != null && !mTarget.canScrollVertically(1)) {
                        mDirection = -1;
                    }
                    mDownY = mDirection != 0 ? y : mDownY;
                } else if (mDirection != 0) {
                    move(mDirection > 0 ? Math.max(0, (int) dy / 2) : Math.min(0, (int) dy / 2), false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDirection > 0 && mOffset >= height(mHeader)) {
                    setRefreshing(true);
                } else if (mDirection < 0 && -mOffset >= height(mFooter)) {
                    setLoadingMore(true);
                } else if (mDirection != 0) {
                    reset(mDirection > 0 ? mHeader : mFooter);
                }
                mDirection = 0;
                break;
        }
        return mDirection != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mTarget) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + mOffset;
        int right = getMeasuredWidth() - getPaddingRight(), bottom = getMeasuredHeight() - getPaddingBottom() + mOffset;
        if (mTarget != null) {
            mTarget.layout(left, top, right, bottom);
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), right, top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, right, bottom + mFooter.getMeasuredHeight());
        }
    }
}
