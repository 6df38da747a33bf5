/*
 * Describes one product in a feed: its media, author, pay and like state, and attached topics.
 * Most flags arrive as strings and are compared with literal values such as "1", so null or any
 * other value reads as false. setIfPraise and setLikeCount change the like state locally, and
 * getLikeCountStr reads it to build the shown count. reqTime is set from outside, for example by
 * ProductDetailBean.
 */
package com.lib.config.ui.bean.find.product;

import android.text.TextUtils;

import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

import java.util.List;

public class ProductBean {

    private int likeCount;
    private boolean playUrlEncypt;
    private String dataType;
    private String hasPayed;
    private int openComment;
    private String formatCreateTime;
    private String ifPraise;
    private String productionType;
    private String productionDesc;
    private String productionUrl;
    private int imgWidth;
    private int imgHeight;
    private List<ImgBean> productionImgs;
    private UserBean user;
    private String subType;
    private String productionImg;
    private String thumbnailView;
    private String isNeedPay;
    private String productionId;
    private String showId;
    private String likeCountStr;
    private List<SquareTopicBean> talks;
    public String reqTime;

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public boolean isPlayUrlEncypt() {
        return playUrlEncypt;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean hasPayed() {
        return "1".equals(hasPayed);
    }

    public boolean isVideo() {
        return TextUtils.equals("2", productionType);
    }

    /**
     * True only when strictly taller than wide, so unset sizes (both 0) give false.
     */
    public boolean isBigImage() {
        return imgHeight > imgWidth;
    }

    /**
     * Needs isNeedPay "1" and hasPayed exactly "0", so a null hasPayed gives false here, just as
     * hasPayed() also gives false.
     */
    public boolean isShowBlur() {
        return "1".equals(isNeedPay) && "0".equals(hasPayed);
    }

    public String getFormatCreatedTime() {
        return formatCreateTime;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getProductionImg() {
        return productionImg;
    }

    /**
     * The first entry of productionImgs wins over the top-level thumbnailView; a null or empty
     * list falls back to it.
     */
    public String getThumbnailView() {
        if (productionImgs != null && productionImgs.size() > 0) {
            return productionImgs.get(0).thumbnailView;
        }
        return thumbnailView;
    }

    public boolean isLike() {
        return TextUtils.equals(ifPraise, "1");
    }

    /**
     * A zero count gives an empty string. A stored "0" is replaced by the count and kept. Empty
     * text, or text that CommonUtils.isNum accepts, is then rebuilt from the count through
     * handleUnit, so only non-numeric text is returned as it is.
     */
    public String getLikeCountStr() {
        if (getLikeCount() == 0) return "";
        if (TextUtils.equals(likeCountStr, "0") && CommonUtils.isNum(likeCountStr)) {
            likeCountStr = String.valueOf(getLikeCount());
        }
        if (TextUtils.isEmpty(likeCountStr) || CommonUtils.isNum(likeCountStr))
            return CommonUtils.handleUnit("" + getLikeCount());
        return likeCountStr;
    }

    /**
     * When a user is attached and AccountManager reports it as the current account, this is false
     * even if isNeedPay is "1". With no user, only isNeedPay counts.
     */
    public boolean isShowNeedPay() {
        if (user != null) {
            return !AccountManager.getInstance().isCurrentUser(user.getUserId()) && "1".equals(isNeedPay);
        }
        return "1".equals(isNeedPay);
    }

    public void setHasPayed(String hasPayed) {
        this.hasPayed = hasPayed;
    }

    public void setIfPraise(String ifPraise) {
        this.ifPraise = ifPraise;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Any value other than 1, including the default 0, counts as open.
     */
    public boolean isOpenComment() {
        return (openComment != 1);
    }

    public String getSubType() {
        return subType;
    }

    public String getProductionType() {
        return productionType;
    }

    public String getProductionDesc() {
        return productionDesc;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public String getShowId() {
        return showId;
    }

    public UserBean getUser() {
        return user;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getReqTime() {
        return reqTime;
    }

    public int getOpenComment() {
        return openComment;
    }

    public List<SquareTopicBean> getTalks() {
        return talks;
    }

    private static class ImgBean {
        private String imageUrl;
        private String thumbnailView;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getThumbnailView() {
            return thumbnailView;
        }
    }
}
