/*
 * Describes PK reward boxes: a default gift set, helper-rank gifts, anchor gifts, and the top
 * three helpers with their own gifts. The has-checks treat a null list and an empty list alike and
 * combine into hasAnyGift and hasTwoTypeGift. getOtherGiftList chooses between the anchor and
 * helper sets.
 */
package com.lib.livecomm.ui.bean.pk;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class PKReceiveBoxBean {

    private int hasBox;
    private int hasReceive;
    private int topNum;
    private List<BoxGift> items;//亲密值顺序，原始三套宝箱
    private List<BoxGift> topItems;//展示在助攻排名触发的宝箱
    private List<BoxGift> anchorItems;
    private List<BestHelperData> top3List;


    private boolean hasHelperGift() {
        return topItems != null && topItems.size() > 0;
    }

    public List<BestHelperData> getBestHelperDataList() {
        return top3List;
    }

    public int getBestHelperRank() {
        return topNum;
    }

    public List<BoxGift> getDefaultGiftList() {
        return items;
    }

    /**
     * Anchor gifts win whenever that list is non-empty. Otherwise topItems is returned, even if it
     * is null or empty.
     */
    public List<BoxGift> getOtherGiftList() {
        return hasAnchorGift() ? anchorItems : topItems;
    }

    public boolean hasAnchorGift() {
        return anchorItems != null && anchorItems.size() > 0;
    }

    public boolean hasAnyGift() {
        return hasDefaultGift() || hasHelperGift() || hasAnchorGift();
    }

    public boolean hasDefaultGift() {
        return items != null && items.size() > 0;
    }

    /**
     * True only when the flag is exactly 1.
     */
    public boolean hasReceive() {
        return hasReceive == 1;
    }

    /**
     * Needs the default set plus at least one of the helper or anchor sets.
     */
    public boolean hasTwoTypeGift() {
        return hasDefaultGift() && (hasHelperGift() || hasAnchorGift());
    }

    public static class BestHelperData {
        private UserBean user;
        private List<BoxGift> items;
        private int rank;

        public List<BoxGift> getGiftList() {
            return items;
        }

        public int getRank() {
            return rank;
        }

        public UserBean getUserBean() {
            return user;
        }
    }

    public static class BoxGift {
        private String icon;
        private int dataValue;
        private String displayText;
        private String name;

        public int getGiftCount() {
            return dataValue;
        }

        public String getGiftNameAndCount() {
            return displayText;
        }

        public String getIconUrl() {
            return icon;
        }

    }
}
