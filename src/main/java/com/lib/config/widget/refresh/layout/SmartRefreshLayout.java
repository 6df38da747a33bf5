package com.lib.config.widget.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.refresh.layout.api.RefreshFooter;
import com.lib.config.widget.refresh.layout.api.RefreshHeader;
import com.lib.config.widget.refresh.layout.api.RefreshLayout;
import com.lib.config.widget.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.lib.config.widget.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.lib.config.widget.refresh.layout.listener.OnLoadMoreListener;
import com.lib.config.widget.refresh.layout.listener.OnRefreshListener;
import com.lib.config.widget.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新、上拉加载布局
 * <p>
 * Hosts one content view (its child in the layout), with a header above it and a footer below
 * it. Pulling the content down past the header's height refreshes, pulling it up past the
 * footer's height (or scrolling a list to its end) loads more; the listeners are called then and
 * the header or footer stays shown until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** Drag distance is halved, as a pull would feel. */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContentView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAlwaysLoadMore = true;
    private boolean mEnableFooterFollowWhenNoMoreData = false;
    private boolean mEnableClipFooterWhenFixedBehind = true;
    private boolean mNoMoreData = false;

    private int mState = STATE_NONE;
    private int mSpinner = 0;
    private float mTouchY;
    private float mDragStartY;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    private final RecyclerView.OnScrollListener mAutoLoadListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Reaching the end of the list loads more, as the gesture would.
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        // Layout attributes are read by name: srlEnableRefresh, srlEnableLoadMore,
        // srlEnableAlwaysLoadMore.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadMore".equals(name)) {
                    mManualLoadMore = true;
                    mEnableLoadMore = attrs.getAttributeBooleanValue(i, false);
                } else if ("srlEnableAlwaysLoadMore".equals(name)) {
                    mEnableAlwaysLoadMore = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContentView == null) {
                setContentView(child);
            }
        }
        ensureComponents();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComponents();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContentView == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
            setContentView(child);
        }
    }

    private void setContentView(View content) {
        mContentView = content;
        View scrollable = findScrollable(content);
        if (scrollable instanceof RecyclerView) {
            ((RecyclerView) scrollable).addOnScrollListener(mAutoLoadListener);
        }
    }

    private void ensureComponents() {
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footer.setNoMoreData(mNoMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    //<editor-fold desc="measure and layout">
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int contentHeight = 0;
        if (mContentView != null) {
            LayoutParams lp = mContentView.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, hPadding, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, vPadding, lp.height);
            mContentView.measure(childWidthSpec, childHeightSpec);
            contentHeight = mContentView.getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContentView) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (mContentView == null ? 0 : mContentView.getMeasuredWidth()) + hPadding : width;
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? height : resolveSize(contentHeight + vPadding, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mContentView != null) {
            contentBottom = top + mContentView.getMeasuredHeight();
            mContentView.layout(left, top + mSpinner, left + mContentView.getMeasuredWidth(), contentBottom + mSpinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int h = header.getMeasuredHeight();
            header.layout(left, top + mSpinner - h, left + header.getMeasuredWidth(), top + mSpinner);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int h = footer.getMeasuredHeight();
            footer.layout(left, contentBottom + mSpinner, left + footer.getMeasuredWidth(), contentBottom + mSpinner + h);
        }
    }

    private int headerHeight() {
        if (mRefreshHeader == null) {
            return 0;
        }
        int h = mRefreshHeader.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        if (mRefreshFooter == null) {
            return 0;
        }
        int h = mRefreshFooter.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            int h = headerHeight();
            mRefreshHeader.onMoving(dragging, h == 0 ? 0 : spinner * 1f / h, spinner, h);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int h = footerHeight();
            mRefreshFooter.onMoving(dragging, h == 0 ? 0 : -spinner * 1f / h, -spinner, h);
        }
        requestLayout();
        invalidate();
    }

    private void animateSpinner(int to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }
    //</editor-fold>

    //<editor-fold desc="touch">
    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    View found = findScrollable(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        if (mContentView == null) {
            return false;
        }
        View scrollable = findScrollable(mContentView);
        return (scrollable != null ? scrollable : mContentView).canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mState == STATE_NONE && !mNoMoreData && mLoadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !canContentScroll(-1)) {
                        startDrag(STATE_PULL_DOWN, ev.getY());
                    } else if (dy < 0 && mEnableLoadMore && !canContentScroll(1)
                            && (!mNoMoreData || mEnableFooterFollowWhenNoMoreData)) {
                        startDrag(STATE_PULL_UP, ev.getY());
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void startDrag(int state, float y) {
        mDragging = true;
        mState = state;
        mDragStartY = y;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            // A touch no child took (an empty list, say) can still start the pull.
            if (!isEnabled() || mState != STATE_NONE) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTouchY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = event.getY() - mTouchY;
                if (Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !canContentScroll(-1)) {
                        startDrag(STATE_PULL_DOWN, event.getY());
                    } else if (dy < 0 && mEnableLoadMore && !canContentScroll(1)
                            && (!mNoMoreData || mEnableFooterFollowWhenNoMoreData)) {
                        startDrag(STATE_PULL_UP, event.getY());
                    }
                }
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = (int) ((event.getY() - mDragStartY) * DRAG_RATE);
                if (mState == STATE_PULL_DOWN) {
                    moveSpinner(Math.max(0, offset), true);
                } else {
                    moveSpinner(Math.min(0, offset), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onRelease() {
        if (mState == STATE_PULL_DOWN && mSpinner >= headerHeight() && headerHeight() > 0) {
            mState = STATE_NONE;
            startRefresh();
        } else if (mState == STATE_PULL_UP && -mSpinner >= footerHeight() && footerHeight() > 0 && !mNoMoreData) {
            mState = STATE_NONE;
            startLoadMore();
        } else {
            mState = STATE_NONE;
            animateSpinner(0, null);
        }
    }
    //</editor-fold>

    //<editor-fold desc="refresh and load more">
    private void startRefresh() {
        mState = STATE_REFRESHING;
        int h = headerHeight();
        animateSpinner(h, null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, h);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        int h = footerHeight();
        animateSpinner(-h, null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, h);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        // Runs once the layout is attached, as the real gesture can only happen then.
        post(() -> {
            if (mState == STATE_NONE) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            int delay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            mState = STATE_NONE;
            postDelayed(() -> {
                if (mState == STATE_NONE) {
                    animateSpinner(0, null);
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            int delay = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
            mState = STATE_NONE;
            postDelayed(() -> {
                if (mState == STATE_NONE) {
                    animateSpinner(0, null);
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }
    //</editor-fold>

    //<editor-fold desc="settings">
    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean getEnableLoadMore() {
        return mEnableLoadMore;
    }

    /**
     * Always-load-more mode (on by default): the list code re-enables loading more on each
     * refresh and ends each load more itself.
     */
    public boolean getEnableAlwaysLoadMore() {
        return mEnableAlwaysLoadMore;
    }

    /**
     * Closes loading more for good: the list is filled by refreshing alone.
     */
    public RefreshLayout setAlwaysCloseLoadMore() {
        mEnableAlwaysLoadMore = false;
        return setEnableLoadMore(false);
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enabled) {
        mEnableClipFooterWhenFixedBehind = enabled;
        setClipChildren(enabled);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A load more listener switches loading more on unless it was set by hand.
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
    //</editor-fold>
}
