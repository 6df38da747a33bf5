/*
 * Backs the me screen with user data, counts, coin texts, menus, and sign and tip flags. Every
 * getter that reads the nested MineInfo checks it for null first and then falls back to null, 0 or
 * an empty string.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

import java.util.List;

public class MeBean {

    private MineInfo mineInfo;


    private List<MenuTypeBean> menus;


    private boolean monthSignFlag;
    private int weekSignFlag; //0未签到 1已签到
    private int vipPopType;

    public UserBean getUserData() {
        return mineInfo == null ? null : mineInfo.user;
    }


    public List<MenuTypeBean> getMenus() {
        return menus;
    }

    public boolean isShowMonth() {
        return monthSignFlag;
    }

    public int getFansCount() {
        return mineInfo != null ? mineInfo.fansCount : 0;
    }

    public int getAttentionCount() {
        return mineInfo != null ? mineInfo.attentionCount : 0;
    }

    public String getGoldCoinStr() {
        return mineInfo == null ? "" : mineInfo.getCoins();
    }

    public String getIncomeStr() {
        return mineInfo == null ? "" : mineInfo.getUnaccountedCoins();
    }

    public boolean isSign() {
        // weekSignFlag 1 means signed; 0 and any other value read as not signed.
        return weekSignFlag == 1;
    }

    public boolean isShowVipReadyExpireTips() {
        return vipPopType == 1;
    }

    public boolean isShowVipTips() {
        // vipPopType 1 makes both tip checks true, 2 makes only this one true, and any other value
        // makes neither true.
        return vipPopType == 1 || vipPopType == 2;
    }

    public int getVipPopType() {
        return vipPopType;
    }

    public boolean hasFansGroup() {
        // True only when mineInfo exists and hasFansGroup is exactly 1.
        return mineInfo != null && mineInfo.hasFansGroup == 1;
    }

    private static class MineInfo {

        private UserBean user;
        private int attentionCount;
        private int fansCount;
        private int unaccountedCoins;
        private String unaccountedCoinsStr;
        private int coins;
        private String coinsStr;
        private int hasFansGroup;


        public String getCoins() {
            // Uses the preformatted coinsStr when it is non-empty, else passes the int coins as
            // text to CommonUtils.handleUnit; getUnaccountedCoins does the same with its own pair
            // of fields.
            return TextUtils.isEmpty(coinsStr) ? CommonUtils.handleUnit(coins + "") : coinsStr;
        }

        public String getUnaccountedCoins() {
            return TextUtils.isEmpty(unaccountedCoinsStr) ? CommonUtils.handleUnit(unaccountedCoins + "") : unaccountedCoinsStr;
        }

    }
}
