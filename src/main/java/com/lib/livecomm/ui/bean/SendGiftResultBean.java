/*
 * Result of sending a gift: updated popularity values, the user level, an optional alert, and the
 * remaining coin balance held in a nested UserMoneyData.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.util.List;

public class SendGiftResultBean {
    private boolean alert;
    private int room_popularity, anchorPopularity, user_level;
    private String alertMsg;
    private List<String> flowerCodeList;
    private UserMoneyData user_money;

    public int getAnchorPopularity() {
        return anchorPopularity;
    }

    public List<String> getFlowerCodeList() {
        return flowerCodeList;
    }

    /**
     * Both gold getters read through user_money, so they need it to be present.
     */
    public int getGoldNum() {
        return user_money.moneyUseable;
    }

    public String getGoldNumStr() {
        return user_money.getMoneyUseable();
    }

    public int getRoomPopularity() {
        return room_popularity;
    }

    public String getTips() {
        return alertMsg;
    }

    public int getUserLevel() {
        return user_level;
    }

    public boolean isNeedShowTips() {
        return alert;
    }

    private static class UserMoneyData {
        private String userId, moneyUseableStr;
        private int moneyUseable, moneyUsed, moneyAll;

        /**
         * Returns the preformatted moneyUseableStr when it is non-empty; otherwise formats the
         * integer balance through CommonUtils.handleUnit.
         */
        public String getMoneyUseable() {
            return TextUtils.isEmpty(moneyUseableStr) ? CommonUtils.handleUnit(String.valueOf(moneyUseable)) : moneyUseableStr;
        }
    }
}
