/*
 * A magicindicator badge tab title that, each time its tab is selected, tells an optional listener
 * whether it currently has no badge view.
 */
package com.lib.config.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MyBadgePagerTitleView extends BadgePagerTitleView {
    IHideBadgeView iHideBadgeView;

    public MyBadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (iHideBadgeView != null) {
            // Called after the superclass has handled selection; passes true when getBadgeView
            // returns null.
            iHideBadgeView.onHideBadgeView(getBadgeView() == null);
        }
    }

    public interface IHideBadgeView {
        void onHideBadgeView(boolean isHidden);
    }

    public void setiHideBadgeView(IHideBadgeView iHideBadgeView) {
        this.iHideBadgeView = iHideBadgeView;
    }
}
