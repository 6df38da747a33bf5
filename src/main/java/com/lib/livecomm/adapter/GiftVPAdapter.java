/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page is the list element at its index,
 * added to the container when shown and removed when destroyed, and the view itself serves as the
 * page key, which isViewFromObject checks by identity.
 */
package com.lib.livecomm.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

@SuppressWarnings("all")
public class GiftVPAdapter extends PagerAdapter {
    // 界面列表
    private List<View> pageViews;

    public GiftVPAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.pageViews.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return this.pageViews != null ? this.pageViews.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.pageViews.get(position), 0);
        return this.pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
