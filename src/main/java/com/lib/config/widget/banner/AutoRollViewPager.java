/*
 * A RelativeLayout that stacks an inner pager with a row of page dots centered along its bottom
 * edge, and advances the pager on a timer. setAdapter wires the adapter to both the pager and the
 * dots, registers an observer so the dots are rebuilt whenever the adapter's data changes, and
 * starts the timer. The timer is a main-thread Handler that re-posts one message every
 * autoRollTime milliseconds. Each tick skips the advance while the view is hidden or was touched
 * within the last interval, and stops posting once the host Activity is finishing or destroyed.
 * dispatchTouchEvent and the handler share the touch time through beforeTouchTime.
 */
package com.lib.config.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lib.config.widget.MyViewPager;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 可自动滚动的viewPager
 */

public class AutoRollViewPager extends RelativeLayout {

    /**
     * Interval in milliseconds between automatic page advances; it is the starting value of
     * autoRollTime.
     */
    public static final long DEFAULT_ROLL_TIME = 5000;

    private static final int DEFAULT_INDICATE_BOTTOM_MARGIN = 5;
    private static final int MSG_WHAT_AUTO_ROLL = 0;
    private final MyHandler handler;
    private final float density;
    private final Context context;
    /**
     * True when the view's height is WRAP_CONTENT. It is set from the XML layout_height in init
     * and again whenever layout params are replaced, and subclasses read it when sizing pages.
     */
    protected boolean isWrapHeight = true;
    /**
     * Milliseconds between ticks, and also the quiet period after a touch before the next advance
     * is allowed; a change takes effect from the next posted message.
     */
    public long autoRollTime = DEFAULT_ROLL_TIME;
    private boolean isCycle = true;
    private MyViewPager viewPager;
    private IndicateView indicateView;
    private PagerAdapter adapter;
    private final MyDataSetObserver dataSetObserver = new MyDataSetObserver();
    /**
     * Wall-clock time of the latest touch event of any kind, compared against autoRollTime on each
     * tick.
     */
    private long beforeTouchTime;


    public AutoRollViewPager(Context context) {
        this(context, null);
    }

    public AutoRollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        handler = new MyHandler(this);
        init(attrs);
    }

    /**
     * Holds the view only weakly, so a pending delayed message does not keep a detached view
     * alive; it runs on the main looper because it moves pages.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<AutoRollViewPager> pagerRef;

        private MyHandler(AutoRollViewPager pager) {
            super(Looper.getMainLooper());
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            AutoRollViewPager pager = pagerRef.get();
            if (pager == null) return;
            if (pager.context == null) return;
            // A context that is not an Activity, or one that is finishing or destroyed, ends the
            // loop: returning here posts no further message, so autoplay stays off until
            // startAutoPlay is called again.
            if (!(pager.context instanceof Activity)) return;
            Activity activity = ((Activity) pager.context);
            if (activity.isFinishing()) return;
            if (activity.isDestroyed()) return;
            if (msg.what == MSG_WHAT_AUTO_ROLL) {
                // While the view is hidden or was recently touched, the page is left as is but the
                // next tick is still scheduled, so rolling resumes on its own.
                if (!pager.isShown()) {
                    sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
                    return;
                }
                if (System.currentTimeMillis() - pager.beforeTouchTime < pager.autoRollTime) {
                    sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
                    return;
                }

                // With 3 pages at index 2, target is 3, which equals getCount, so the pager wraps
                // to 0 when cycling; without cycling it stays on the last page while ticks keep
                // coming.
                int target = pager.viewPager.getCurrentItem() + 1;
                if (target >= pager.adapter.getCount()) {
                    if (pager.isCycle) pager.viewPager.setCurrentItem(0);
                } else {
                    pager.viewPager.setCurrentItem(target);
                }

                sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
            }
        }
    }

    /**
     * Rebuilds the dot row on any adapter change, so the number of dots follows getCount.
     */
    private class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            indicateView.setupWithViewPager(viewPager);
        }

        @Override
        public void onInvalidated() {
            indicateView.setupWithViewPager(viewPager);
        }
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, truncated to 14.
     */
    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private void init(AttributeSet attrs) {
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (attrs != null) {
            // Only layout_height is read; getLayoutDimension returns the WRAP_CONTENT or
            // MATCH_PARENT constant or a pixel size, and defaults to WRAP_CONTENT when the
            // attribute is absent.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            height = typedArray.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            typedArray.recycle();
        }
        isWrapHeight = height == ViewGroup.LayoutParams.WRAP_CONTENT;

        viewPager = new MyViewPager(context);
        // The generated id must exist before the dots can use ALIGN_BOTTOM against the pager.
        viewPager.setId(View.generateViewId());
        // With wrap height the pager sizes itself; a fixed or match-parent height makes the pager
        // fill this layout.
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        indicateView = new IndicateView(context);
        // Colors are set before any setupWithViewPager call because dots take their drawables at
        // the moment they are created.
        indicateView.setSelectColor(Color.WHITE);
        indicateView.setNotSelectColor(0x6FFFFFFF);
        LayoutParams indicateLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which enables this verb-only rule.
        indicateLp.addRule(CENTER_HORIZONTAL, -1);
        indicateLp.addRule(ALIGN_BOTTOM, viewPager.getId());
        indicateLp.bottomMargin = dp2px(DEFAULT_INDICATE_BOTTOM_MARGIN);
        addView(indicateView, indicateLp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event, not only a down, refreshes the timestamp, so an ongoing drag keeps
        // postponing the next advance.
        beforeTouchTime = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Expects a non-null adapter. Detaches the observer from any previous adapter first, so
     * changes to the old data no longer rebuild these dots.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        viewPager.setAdapter(adapter);
        indicateView.setupWithViewPager(viewPager);
        // Restarts the timer even if autoplay was stopped before; it does nothing when the new
        // adapter has fewer than two pages.
        startAutoPlay();
    }

    /**
     * The argument is in dp and is converted to pixels.
     */
    public void setIndicateBottomMargin(int marginBottom) {
        LayoutParams lp = (LayoutParams) indicateView.getLayoutParams();
        lp.bottomMargin = dp2px(marginBottom);
        indicateView.setLayoutParams(lp);
    }

    public void setIndicateVisibility(int visibility) {
        indicateView.setVisibility(visibility);
    }

    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Only ever switches the inner pager to MATCH_PARENT; going back to WRAP_CONTENT leaves
        // the pager's height as it was.
        isWrapHeight = params.height == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            viewPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        super.setLayoutParams(params);
    }

    /**
     * Removing any pending message first keeps a single tick in flight, so repeated calls do not
     * speed up rolling; the first advance comes after a full interval.
     */
    public void startAutoPlay() {
        if (adapter == null) return;
        if (adapter.getCount() < 2) return;
        handler.removeMessages(MSG_WHAT_AUTO_ROLL);
        handler.sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, autoRollTime);
    }

    public void stopAutoPlay() {
        handler.removeMessages(MSG_WHAT_AUTO_ROLL);
    }
}
