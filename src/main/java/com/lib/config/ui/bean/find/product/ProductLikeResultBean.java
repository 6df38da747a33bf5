/*
 * Holds the result of a like action: a status code, like and dislike counts, and a like count
 * text.
 */
package com.lib.config.ui.bean.find.product;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class ProductLikeResultBean {
    private String statusCode;
    private int likeCount;
    private int dislikeCount;
    private String likeCountStr;

    public int getDislikeCount() {
        return dislikeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getLikeCountStr() {
        // Empty when the count is 0 or the text is "0". Non-numeric text is returned as it is;
        // otherwise handleUnit formats the count.
        if (TextUtils.equals(likeCountStr, "0") || likeCount == 0) return "";
        if (!TextUtils.isEmpty(likeCountStr) && !CommonUtils.isNum(likeCountStr))
            return likeCountStr;
        return CommonUtils.handleUnit(String.valueOf(likeCount));
    }
}
