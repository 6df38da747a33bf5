/*
 * Builds a looping fragment pager around a ViewPager2 held in a ConstraintLayout. When the
 * caller's adapter has more than one page, BannerAdapterWrapper reports one extra filler page on
 * each side and toRealPosition maps every pager position back to a real page index, so the public
 * methods and the outer listener work in real indexes. When a drag starts on a filler page, the
 * page callback jumps silently to the real page it mirrors. At construction the pager's layout
 * manager is swapped by reflection for a proxy, and touch interception keeps drags along the
 * pager's axis from being taken by the parent.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.config.utils.KLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyViewPager2 extends ConstraintLayout {

    /**
     * Number of filler pages added when there is more than one real page; half go on each side.
     */
    private static final int NORMAL_COUNT = 2;

    private ViewPager2 viewPager2;
    private int currentIndex;
    private BannerAdapterWrapper adapterWrapper;
    /**
     * Outer listener set by the caller; page positions it receives are mapped to real indexes
     * first.
     */
    private ViewPager2.OnPageChangeCallback changeCallback;
    /**
     * Cleared when a drag begins on a filler page so the selection caused by the silent jump is
     * not forwarded.
     */
    private boolean isBeginPagerChange = true;
    // 需要额外的两页缓存页实现无限轮播
    private int needPage = MyViewPager2.NORMAL_COUNT;
    /**
     * Offset from a real index to its pager position: real page i sits at i + 1 and the left
     * filler at 0.
     */
    private int sidePage = NORMAL_COUNT / 2;
    /**
     * Half the system touch slop, so drags are claimed earlier than the platform default; a slop
     * of 16 gives 8.
     */
    private final int scaledTouchSlop;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    /**
     * Last selected pager position, fillers included; set by setCurrentItem and onPageSelected and
     * read when a drag starts.
     */
    private int tempPosition;
    /**
     * Direction of the latest scroll, true toward the next page.
     */
    private boolean isUpPull = true;

    public MyViewPager2(Context context) {
        this(context, null);
    }

    public MyViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration conf = ViewConfiguration.get(context);
        scaledTouchSlop = conf.getScaledTouchSlop() >> 1;
        initViews(context);
    }

    /**
     * Page count of the caller's adapter, or 0 if there is none; if the wrapper reference was
     * cleared while the pager still holds an adapter, it is recovered by casting that adapter
     * back.
     */
    private int getRealCount() {
        if (adapterWrapper != null) {
            return adapterWrapper.getRealItemCount();
        }
        if (viewPager2 == null || viewPager2.getAdapter() == null) {
            return 0;
        }
        adapterWrapper = ((BannerAdapterWrapper) viewPager2.getAdapter());
        return adapterWrapper.getRealItemCount();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapterWrapper.fragmentAdapter;
    }

    /**
     * The adapter actually set on ViewPager2; it asks the caller's adapter for pages and ids and
     * adds the fillers to the count.
     */
    private class BannerAdapterWrapper extends FragmentStateAdapter {

        private FragmentStateAdapter fragmentAdapter;


        public BannerAdapterWrapper(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        int getRealItemCount() {
            return fragmentAdapter == null ? 0 :
                    fragmentAdapter.getItemCount();
        }

        /**
         * Moves the data observer from the old adapter to the new one so only the current
         * adapter's changes restart the pager.
         */
        void setWrappedAdapter(FragmentStateAdapter wrappedAdapter) {
            if (fragmentAdapter != null) {
                fragmentAdapter.unregisterAdapterDataObserver(itemDataSetChangeObserver);
            }
            fragmentAdapter = wrappedAdapter;
            if (fragmentAdapter != null) {
                fragmentAdapter.registerAdapterDataObserver(itemDataSetChangeObserver);
            }
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentAdapter.createFragment(position);
        }

        @Override
        public int getItemCount() {
            // Three real pages give 5 positions (filler, 0, 1, 2, filler); one page or none gets
            // no fillers, so a single page does not loop.
            return getRealItemCount() > 1 ? getRealItemCount() + needPage : getRealItemCount();
        }

        @Override
        public long getItemId(int position) {
            // Filler positions map to the real page they mirror, so the caller's adapter is asked
            // for that page's id.
            return fragmentAdapter.getItemId(toRealPosition(position));
        }

        @Override
        public int getItemViewType(int position) {
            return fragmentAdapter.getItemViewType(toRealPosition(position));
        }
    }

    /**
     * Any data change rebuilds the pager and returns to the real page that was showing.
     */
    private final RecyclerView.AdapterDataObserver itemDataSetChangeObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            startPager(getCurrentPager());
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Insertions starting at index 0 or 1 do not restart the pager; later ones do.
            if (positionStart > 1) {
                onChanged();
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };


    /**
     * Replaces ViewPager2's internal layout manager with ProxyLayoutManger and points ViewPager2's
     * own private references at the proxy, so position tracking and page transforms read from the
     * manager the RecyclerView now uses. Each step depends on a private field name; a missing
     * field is printed and every later step in the block is skipped.
     */
    private void initViewPagerScrollProxy() {
        try {
            RecyclerView mRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
            // reduce glow mode
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // outer inject
            ProxyLayoutManger proxyLayoutManager = new ProxyLayoutManger(getContext(), layoutManager);
            // Swapping managers unhooks the original one from the RecyclerView, so the next step
            // links it back by reflection, because the proxy still forwards calls to it.
            mRecyclerView.setLayoutManager(proxyLayoutManager);
            // reflect inject
            Field mRecyclerViewInLayoutManagerField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            mRecyclerViewInLayoutManagerField.setAccessible(true);
            mRecyclerViewInLayoutManagerField.set(layoutManager, mRecyclerView);

            // inject mLayoutManager
            Field mLayoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManagerField.setAccessible(true);
            mLayoutManagerField.set(viewPager2, proxyLayoutManager);

            // inject mPageTransformerAdapter
            Field pageSnapHelperField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pageSnapHelperField.setAccessible(true);
            Object helper = pageSnapHelperField.get(viewPager2);
            if (helper != null) {
                Field mLayoutManagerFieldWithPageSnapHelper = helper.getClass().getDeclaredField("mLayoutManager");
                mLayoutManagerFieldWithPageSnapHelper.setAccessible(true);
                mLayoutManagerFieldWithPageSnapHelper.set(helper, proxyLayoutManager);
            }

            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = mScrollEventAdapterField.get(viewPager2);
            if (mScrollEventAdapter != null) {
                Field mLayoutManagerInScrollEventAdapterField =
                        mScrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                mLayoutManagerInScrollEventAdapterField.setAccessible(true);
                mLayoutManagerInScrollEventAdapterField.set(mScrollEventAdapter, proxyLayoutManager);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the original manager's orientation, unreversed, and hands extra layout space,
     * accessibility and child-rectangle requests to the original manager.
     */
    private class ProxyLayoutManger extends LinearLayoutManager {

        private final RecyclerView.LayoutManager layoutManager;

        ProxyLayoutManger(Context context, LinearLayoutManager layoutManager) {
            super(context, layoutManager.getOrientation(), false);
            this.layoutManager = layoutManager;
        }

        @Override
        protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
            try {
                // 通过反射交给原LayoutManager计算
                Method method = layoutManager.getClass().getDeclaredMethod("calculateExtraLayoutSpace", state.getClass(), extraLayoutSpace.getClass());
                method.setAccessible(true);
                method.invoke(layoutManager, state, extraLayoutSpace);
            } catch (Exception e) {
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, @NonNull AccessibilityNodeInfoCompat info) {
            layoutManager.onInitializeAccessibilityNodeInfo(recycler, state, info);
        }

        @Override
        public boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int action, @Nullable Bundle args) {
            return layoutManager.performAccessibilityAction(recycler, state, action, args);
        }

        @Override
        public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {

            return layoutManager.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }
    }


    private void initViews(Context context) {
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new OnPageChangeCallback());
        // The context must be a FragmentActivity because the fragment adapter is built from it;
        // any other context fails this cast.
        adapterWrapper = new BannerAdapterWrapper((FragmentActivity) context);
        viewPager2.setAdapter(adapterWrapper);
        setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        initViewPagerScrollProxy();
        addView(viewPager2);
    }

    /**
     * Maps a pager position to a real index: with 3 pages, position 0 gives (0-1)%3 = -1,
     * corrected to 2, and position 4 gives 3%3 = 0, so each filler shows the page on the far side.
     * With one page or none, every position maps to 0.
     */
    private int toRealPosition(int position) {
        int realPosition = getRealCount() > 1 ? (position - sidePage) % getRealCount() : 0;
        if (realPosition < 0) realPosition += getRealCount();
        return realPosition;
    }


    /**
     * Refreshes the wrapper, by setting it again or by notifying a data change, then jumps to the
     * given real index without animation.
     */
    private void startPager(int position) {
        if (sidePage == NORMAL_COUNT) {
            viewPager2.setAdapter(adapterWrapper);
        } else {
            adapterWrapper.notifyDataSetChanged();
        }
        setCurrentItem(position, false);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }


    private class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        /**
         * On drag start a filler page is swapped for the real page it mirrors: with 3 pages,
         * filler 0 jumps to 0 + 3 = 3 (real 2) and filler 4 jumps to 1 (real 0).
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                currentIndex = viewPager2.getCurrentItem();
                if (tempPosition == sidePage - 1) {
                    isBeginPagerChange = false;
                    //位于左侧补位页时，跳到对应的真实页面
                    viewPager2.setCurrentItem(tempPosition + getRealCount(), false);
                }
                //位于右侧补位页时，跳到第一个真实页面
                else if (tempPosition == getRealCount() + sidePage) {
                    isBeginPagerChange = false;
                    viewPager2.setCurrentItem(sidePage, false);
                }
                //非补位页，正常回调页面切换
                else {
                    isBeginPagerChange = true;
                }
            }
            // Scroll states go to the outer listener unchanged.
            if (changeCallback != null) {
                changeCallback.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Scrolling toward the next page reports the current index as position; scrolling back
            // reports the one before it, which sets the direction flag.
            if (position == currentIndex) {
                //向上滑
                isUpPull = true;
            }
            if (position == currentIndex - 1) {
                //向下滑
                isUpPull = false;
            }
            KLog.d("---vp---position: " + position + ",currentIndex:" + currentIndex + ",isUpPull：" + isUpPull);

            // Offsets pass through unchanged; only the position is mapped to a real index.
            position = toRealPosition(position);
            if (changeCallback != null) {
                changeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // With a single page tempPosition keeps whatever setCurrentItem last set.
            if (getRealCount() > 1) {
                tempPosition = position;
            }
            if (isBeginPagerChange) {
                position = toRealPosition(position);
                if (changeCallback != null) {
                    changeCallback.onPageSelected(position);
                }
            }
        }
    }

    public void setAdapter(@Nullable FragmentStateAdapter adapter) {
        setAdapter(adapter, 0);
    }

    /**
     * position is a real index; the pager shows it at position + sidePage.
     */
    public void setAdapter(@Nullable FragmentStateAdapter adapter, int position) {
        adapterWrapper.setWrappedAdapter(adapter);
        startPager(position);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // Real item 0 becomes pager position 1, just past the left filler.
        tempPosition = item + sidePage;
        viewPager2.setCurrentItem(tempPosition, smoothScroll);
    }

    public MyViewPager2 setOuterPageChangeListener(final ViewPager2.OnPageChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
        return this;
    }

    public MyViewPager2 setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public int getCurrentPager() {
        // Reports the real page for the last selected pager position.
        return Math.max(toRealPosition(tempPosition), 0);
    }

    public MyViewPager2 addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration) {
        viewPager2.addItemDecoration(itemDecoration);
        return this;
    }

    public MyViewPager2 addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration, int index) {
        viewPager2.addItemDecoration(itemDecoration, index);
        return this;
    }


    /**
     * The outline covers the whole view and clipToOutline clips the pages to it; needs API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyViewPager2 setRoundCorners(final float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public MyViewPager2 setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
        return this;
    }

    /**
     * Detaches the caller's adapter first so its observer is removed, then empties the pager and
     * this layout; afterwards getRealCount returns 0.
     */
    public void clear() {
        if (adapterWrapper != null) {
            adapterWrapper.setWrappedAdapter(null);
            adapterWrapper = null;
        }
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(changeCallback);

            viewPager2.setAdapter(null);
            viewPager2.clearAnimation();
            viewPager2.removeAllViews();
            removeView(viewPager2);
            viewPager2 = null;
        }
        setOuterPageChangeListener(null);
        removeAllViews();
    }

    /**
     * True when the latest scroll went toward the next page, false toward the previous, as tracked
     * in onPageScrolled.
     */
    public boolean isUpPull() {
        return isUpPull;
    }

    /**
     * 解决滑动冲突
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so secondary-pointer events fall to the default case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the deltas independent of this view moving during
                // the drag.
                lastX = ev.getRawX();
                startX = lastX;
                lastY = ev.getRawY();
                startY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                if (viewPager2.isUserInputEnabled()) {
                    float deltaX = Math.abs(lastX - startX);
                    float deltaY = Math.abs(lastY - startY);
                    boolean isIntercept;
                    if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        isIntercept = (deltaX > this.scaledTouchSlop && deltaX > deltaY);
                    } else {
                        isIntercept = (deltaY > this.scaledTouchSlop && deltaY > deltaX);
                    }
                    // Blocks the parent only while the drag runs mainly along the pager's axis
                    // beyond the slop: for a horizontal pager with slop 8, dx 20 and dy 5 blocks
                    // it, while dx 5 and dy 20 lets the parent take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(isIntercept);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Intercepting the release after a drag past the slop on either axis sends the
                // children a cancel, so a swipe does not end as a click.
                if (Math.abs(lastX - startX) > scaledTouchSlop
                        || Math.abs(lastY - startY) > scaledTouchSlop) {
                    return true;
                }
                return false;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
