/*
 * Wraps any PagerAdapter so a ViewPager can swipe endlessly. When looping is on, the inner adapter
 * puts a copy of the last page before the first and a copy of the first page after the last, and
 * maps each padded position back to a real one. The inner page-change listener records the
 * selected position and, once scrolling settles on either copy, jumps without animation to the
 * matching real page. Both inner classes read the outer isLoop flag and mAdapter on every call, so
 * the padding and the jumps follow the flag's current value.
 */
package com.altelin.find.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

    /*是否开启轮播*/
    private boolean isLoop = false;
    /*轮播适配器*/
    private InnerPagerAdapter mAdapter;


    public LoopViewPager(Context context) {
        super(context);
        // Installing the wrapper with a null delegate lets the edge jump in
        // onPageScrollStateChanged run even if callers never register a listener.
        setOnPageChangeListener(null);
    }

    public LoopViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnPageChangeListener(null);
    }

    /**
     * Returns the padded count, n + 2 when looping over n > 0 pages. mAdapter is only created in
     * setAdapter, so this must be called after it.
     */
    public int getSimulationCount() {
        return mAdapter.getCount();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The first call creates the wrapper and registers its observer. Later calls swap the
        // wrapped adapter inside the same wrapper instead of building a new one.
        if (mAdapter == null)
            mAdapter = new InnerPagerAdapter(adapter);
        else
            mAdapter.updateAdapter(adapter);
        super.setAdapter(mAdapter);
        // Looping starts on padded position 1, the first real page, so the copy at 0 is one swipe
        // back. isLoop is read here, so setLoop has to be called before setAdapter for this start
        // to apply.
        setCurrentItem(isLoop ? 1 : 0);
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    //设置轮播监听
    @Override
    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        // Any listener passed in, including null, is wrapped so the loop logic sits in front of
        // it; the raw listener is not handed to ViewPager.
        InnerOnPageChangeListener loopOnPageChangeListener = new InnerOnPageChangeListener(onPageChangeListener);
        super.setOnPageChangeListener(loopOnPageChangeListener);
    }


    //轮播监听器
    private class InnerOnPageChangeListener implements OnPageChangeListener {

        private OnPageChangeListener delegateListener;
        /**
         * Last selected padded position, set in onPageSelected and checked once scrolling goes
         * idle.
         */
        private int currentPosition;

        public InnerOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
            delegateListener = onPageChangeListener;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegateListener != null)
                delegateListener.onPageScrollStateChanged(state);
            if (isLoop)
                if (state == SCROLL_STATE_IDLE) {
                    // With n = 3 real pages the count is 5. Settling on 4, the copy of real page
                    // 0, jumps to 1; settling on 0, the copy of real page 2, jumps to 3. Waiting
                    // for idle lets the swipe animation finish before the silent jump.
                    if (currentPosition == mAdapter.getCount() - 1) {
                        //滚动到末尾位置时，跳过所有的数据到开始的位置
                        setCurrentItem(1, false);
                    } else if (currentPosition == 0) {
                        //滚动到开始位置时，跳过所有的数据到末尾的位置
                        setCurrentItem(mAdapter.getCount() - 2, false);
                    }
                }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (delegateListener != null)
                delegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // While looping the delegate gets the padded index of the real page, so with count 5,
            // position 4 is reported as 1 and position 0 as 3. Without looping it gets the position.
            if (!isLoop && delegateListener != null)
                delegateListener.onPageSelected(position);
            if (isLoop)
                if (delegateListener != null) {
                    if (position == mAdapter.getCount() - 1) {
                        //滚动到末尾位置时，跳过所有的数据到开始的位置
                        delegateListener.onPageSelected(1);
                    } else if (position == 0) {
                        //滚动到开始位置时，跳过所有的数据到末尾的位置
                        delegateListener.onPageSelected(mAdapter.getCount() - 2);
                    } else {
                        //不是临界点位置，显示当前页
                        delegateListener.onPageSelected(position);
                    }
                }
        }
    }


    /*偷龙转凤 将头部数据多加一个 末尾数据在首部重复一次*/
    private class InnerPagerAdapter extends PagerAdapter {

        private PagerAdapter wrappedAdapter;
        /**
         * Kept so the same observer can be moved from the old adapter to the new one in
         * updateAdapter.
         */
        private DataSetObserver mObserver;

        public InnerPagerAdapter(PagerAdapter pagerAdapter) {
            wrappedAdapter = pagerAdapter;
            //观察源adapter，如发生数据改变则notifyDataSetChanged
            pagerAdapter.registerDataSetObserver(mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Forwarding each change makes ViewPager re-query the padded count and pages
                    // whenever the wrapped data changes.
                    InnerPagerAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    InnerPagerAdapter.this.notifyDataSetChanged();
                }
            });
        }

        /*刷新轮播数据*/
        public void updateAdapter(PagerAdapter pagerAdapter) {
            // Unregistering first stops the old adapter's changes from still refreshing this
            // pager.
            wrappedAdapter.unregisterDataSetObserver(mObserver);
            wrappedAdapter = pagerAdapter;
            pagerAdapter.registerDataSetObserver(mObserver);
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Uses the same mapping as instantiateItem, so the wrapped adapter destroys the real
            // index it created. For example, with 3 pages padded position 0 maps to 2 and position
            // 4 maps to 0.
            int newPosition = !isLoop ? position
                    : position == 0
                    ? wrappedAdapter.getCount() - 1
                    : (position == wrappedAdapter.getCount() + 1)
                    ? 0
                    : (position - 1);
            wrappedAdapter.destroyItem(container, newPosition, object);
        }

        @Override
        public int getCount() {
            // An empty adapter gets no padding, so looping over 0 pages still reports 0. With one
            // page the count is 3 and all three positions map to real page 0.
            if (isLoop && wrappedAdapter.getCount() > 0)
                return wrappedAdapter.getCount() + 2;
            return wrappedAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (isLoop) {
                int newPosition = position == 0
                        ? wrappedAdapter.getCount() - 1
                        : (position == wrappedAdapter.getCount() + 1)
                        ? 0
                        : (position - 1);
                return wrappedAdapter.instantiateItem(container, newPosition);
            } else {
                return wrappedAdapter.instantiateItem(container, position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Page objects come from the wrapped adapter, so matching views to them is left to it.
            return wrappedAdapter.isViewFromObject(view, object);
        }
    }
}
