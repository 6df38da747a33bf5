/*
 * Carries one product's detail stats (counts, income, pay figures) and turns the like and comment
 * counts into display text. Both text getters return a string resource when the count is zero.
 * Otherwise they prefer the stored text over a value built from the count.
 */
package com.lib.config.ui.bean.find.product;

import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;

public class DetailBean {

    private String userId;
    private String userName;
    private int ifFans;
    private int payMoneyFans;
    String likeCountStr;
    int likeCount;
    String commentCountStr;
    int commentCount;
    int favouCount;
    int dislikeCount;
    int totalIncome;
    private int payMoney;
    int payTimes;
    int payTotal;
    private String isNeedPay;
    private String productionId;
    private String detailId;
    int rewardCoin;
    int rewardCount;
    private int totalWatchCount;
    private int flowerCount;
    private int popularityCount;


    /**
     * A stored "0" is overwritten with the real count: likeCount 12 with likeCountStr "0" stores
     * and returns "12". Null or empty text instead returns CommonUtils.handleUnit of the count,
     * without storing it.
     */
    public String getLikeCountStr() {
        if (getLikeCount() == 0) {
            return CommonUtils.getString(R.string.praise);
        }
        if (TextUtils.equals(likeCountStr, "0") && CommonUtils.isNum(likeCountStr)) {
            likeCountStr = String.valueOf(getLikeCount());
        }
        if (TextUtils.isEmpty(likeCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(getLikeCount()));
        }
        return likeCountStr;
    }

    /**
     * Same steps as getLikeCountStr, using commentCount and the rp_comment resource.
     */
    public String getCommentCountStr() {
        if (commentCount == 0) {
            return CommonUtils.getString(R.string.rp_comment);
        }
        if (TextUtils.equals(commentCountStr, "0") && CommonUtils.isNum(commentCountStr)) {
            commentCountStr = String.valueOf(commentCount);
        }
        if (TextUtils.isEmpty(commentCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(commentCount));
        }
        return commentCountStr;
    }

    public int getPayTimes() {
        return payTimes;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getPayMoney() {
        return String.valueOf(payMoney);
    }
}
