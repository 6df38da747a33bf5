// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served: selects bottom tabs, reports the
// selection to its listeners and keeps a ViewPager in step.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final PageNavigationView.TabLayout mTabLayout;

    NavigationController(PageNavigationView.TabLayout tabLayout) {
        mTabLayout = tabLayout;
    }

    public void setSelect(int index) {
        mTabLayout.setSelect(index, true);
    }

    /**
     * @param needListener whether the selection is reported to the listeners (and so to the ViewPager)
     */
    public void setSelect(int index, boolean needListener) {
        mTabLayout.setSelect(index, needListener);
    }

    public int getSelected() {
        return mTabLayout.getSelected();
    }

    public int getItemCount() {
        return mTabLayout.getItemCount();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mTabLayout.addTabItemSelectedListener(listener);
    }

    /**
     * A tab press turns the pager to that page; a page turned by swiping selects its tab.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setSelect(position, false);
            }
        });
        mTabLayout.setSelect(viewPager.getCurrentItem(), false);
    }
}
