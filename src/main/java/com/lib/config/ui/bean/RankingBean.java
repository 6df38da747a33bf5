/*
 * Holds one leaderboard entry: the ranked user, rank position and value, plus online and
 * subscription states. Getters give empty defaults when the user is missing. Rank decides the
 * color and badge, and the value text prefers a preset string over a number formatted by
 * CommonUtils.handleUnit.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lib.config.R;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

public class RankingBean {
    /**
     * Gson accepts "fromUser" as well as "user"; the rank value fields likewise accept the
     * total-value key names.
     */
    @SerializedName(alternate = {"fromUser"}, value = "user")
    private UserBean user;
    @SerializedName(alternate = {"totalValueStr"}, value = "rankValueStr")
    private String rankValueStr;
    private String coinsStr;
    @SerializedName(alternate = {"totalValues"}, value = "rankValue")
    private String rankValue;
    private String coins;
    private String onlineState;
    private String isSubscribe;
    private String roomId;
    private int rank;

    public boolean isLocalBuild = false;

    public boolean isLocalBuild() {
        return isLocalBuild;
    }

    public String getAvatarSkinUrl() {
        if (user == null) return "";
        return user.getAvatarSkinUrl();
    }

    public String getHeadPicture() {
        return user == null ? "" : user.getAvatarUrl();
    }

    public int getIsSubscribe() {
        if (TextUtils.isEmpty(isSubscribe)) {
            return 0;
        }
        // Accepts "1", or "true" in any letter case, as subscribed, so "TRUE" gives 1 and "0" or
        // "no" gives 0. setIsSubscribe stores the int back as text.
        return TextUtils.equals("1", isSubscribe) || TextUtils.equals("true", isSubscribe.toLowerCase()) ? 1 : 0;
    }

    public int getRank() {
        return rank;
    }

    public int getRankColor() {
        switch (rank) {
            case 1:
                return CommonUtils.getColor(R.color.color_FFA700);
            case 2:
                return CommonUtils.getColor(R.color.color_B7C5D4);
            case 3:
                return CommonUtils.getColor(R.color.color_D9B38F);
            default:
                return CommonUtils.getColor(R.color.color_666666);
        }
    }

    /**
     * Ranks 1 to 3 get a badge drawable; any other rank returns 0 as the no-badge value.
     */
    public int getRankResId() {
        switch (rank) {
            case 1:
                return R.mipmap.icon_live_rank1;
            case 2:
                return R.mipmap.icon_live_rank2;
            case 3:
                return R.mipmap.icon_live_rank3;
            default:
                return 0;
        }
    }

    /**
     * bg 15 caps the text at 30, otherwise at 99. Ranks at or below 0 also show the capped text,
     * so with bg 15 both rank 42 and rank 0 give "30+".
     */
    public String getRankStr(int bg) {
        if (bg == 15) {
            return "" + ((rank <= 30 && rank > 0) ? rank : "30+");
        } else {
            return "" + ((rank <= 99 && rank > 0) ? rank : "99+");
        }
    }

    /**
     * A non-empty rankValue selects the rank pair, else the coins pair. Within a pair the preset
     * Str text wins, so rankValue "1200" with an empty rankValueStr returns handleUnit("1200").
     */
    public String getRankValue() {
        if (TextUtils.isEmpty(rankValue)) {
            return TextUtils.isEmpty(coinsStr) ? CommonUtils.handleUnit(coins) : coinsStr;

        } else {
            return TextUtils.isEmpty(rankValueStr) ? CommonUtils.handleUnit(rankValue) : rankValueStr;
        }


    }

    public String getRoomId() {
        return roomId;
    }

    public String getSex() {
        if (getUser() != null) {
            return getUser().getSex();
        }
        return "";
    }

    public UserBean getUser() {
        if (this.user != null) {
            return this.user;
        }
        return null;
    }

    public String getUserId() {
        return user == null ? "" : user.getUserId();
    }

    public int getUserLevelInt() {
        return user == null ? 0 : user.getUserLevel();
    }

    public String getUserName() {
        return user == null ? "null" : user.getMysteryMenUserName();
    }

    public boolean isOnLine() {
        if (TextUtils.isEmpty(onlineState)) {
            return false;
        }
        return TextUtils.equals("1", onlineState) || TextUtils.equals("true", onlineState.toLowerCase());
    }

    /**
     * True only for a ranked entry (rank not 0) whose user is absent or not marked mystery.
     */
    public boolean isShowMysteryMen() {
        return rank != 0 && (user == null || !user.isMysteryMen());
    }

    public void setIsSubscribe(int subscribe) {
        this.isSubscribe = String.valueOf(subscribe);
    }

    public void setLocalBuild(boolean localBuild) {
        isLocalBuild = localBuild;

    }
}
