/*
 * Extends ReplayBean with the viewer's own state for one replay: praise, fan group, trial, follow
 * and payment. These are stored as ints or "1"/"0" strings and read and written as booleans. It
 * also adds counters from a nested room-detail object, a favourite count and fan-group data.
 * Getters such as price, duration, image, name and owner prefer the inherited liveRoom and fall
 * back to ReplayBean when it is null. The count-string getters return a label for a zero count and
 * otherwise a display string, and they may rewrite the stored string while doing so.
 */
package com.evvitra.live_replay.ui.bean;

import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.bean.RoomBaseBean;
import com.lib.config.ui.bean.RoomBean;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.ui.bean.GuardUserBean;

import java.util.List;

public class ReplayDetailBean extends ReplayBean {
    private int ifPraise;
    private int ifFansGroup;
    private int hasTry;
    private String isAttention;
    private String isPayed;

    /**
     * A display string already present is returned as is. Otherwise the numeric count goes through
     * CommonUtils.handleUnit.
     */
    public String getRoomPopularityCount() {
        return TextUtils.isEmpty(roomPopularityCountStr)?
                CommonUtils.handleUnit("" + roomPopularityCount) : roomPopularityCountStr;
    }

    private int screencap;
    public boolean canCapScreen() {
        // Only the value 1 allows screen capture; 0 or any other number denies it.
        return screencap == 1;
    }

    private int giftAddition = 0;//礼物加成

    public int getGiftAddition() {
        return giftAddition;
    }

    private String  giftSkin;

    public String getGiftSkin() {
        return giftSkin;
    }

    /**
     * Takes the price from liveRoom when it is present; ReplayBean's own value is used only when
     * liveRoom is null.
     */
    @Override
    public int getPayMoney() {
        RoomBaseBean liveRoom = this.liveRoom;
        if (liveRoom != null) {
            return liveRoom.getPriceDefault();
        }
        return super.getPayMoney();
    }

    @Override
    public int getPayMoneyFans() {
        RoomBaseBean liveRoom = this.liveRoom;
        if (liveRoom != null) {
            return liveRoom.getPriceFans();
        }
        return super.getPayMoneyFans();
    }

    /**
     * Holds the per-room counters: praise, comment and purchase counts, plus the display strings
     * for praise and comments.
     */
    private static class RoomDetail {
        private int praiseCount;
        private int commentCount;
        private int payTimes;
        private String praiseCountStr;
        private String commentCountStr;
    }

    private RoomDetail avLiveRoomDetail;

    public boolean hasPraise() {
        return ifPraise == 1;
    }

    public boolean setFansMember(boolean isFansMember) {
        return ifFansGroup == (isFansMember ? 1 : 0);
    }

    public boolean isFansMember() {
        return ifFansGroup == 1;
    }

    /**
     * Returns true when the field is 0, so setHasTry(0) makes this report true.
     */
    public boolean hasTry() {
        return hasTry == 0;
    }

    public boolean hasAttention() {
        // Only the exact string "1" counts as followed; null or "0" give false. hasPayed uses the
        // same rule.
        return TextUtils.equals(isAttention, "1");
    }

    public boolean hasPayed() {
        return "1".equals(isPayed);
    }

    public void setHasTry(int hasTry) {
        this.hasTry = hasTry;
    }

    /**
     * The setters store the same encodings the getters read: 1/0 for ints and "1"/"0" for strings.
     */
    public void setIsFansMember(boolean isFansMember) {
        this.ifFansGroup = isFansMember ? 1 : 0;
    }

    public void setHasAttention(boolean hasAttention) {
        this.isAttention = hasAttention ? "1" : "0";
    }

    public void setHasPayed(boolean hasPayed) {
        this.isPayed = hasPayed ? "1" : "0";
    }

    public void setHasPraise(boolean hasPraise) {
        this.ifPraise = hasPraise ? 1 : 0;
    }

    /**
     * Unlike getPraiseCountStr, this and the other plain counter getters read avLiveRoomDetail
     * without a null check, so they require it to be present.
     */
    public int getPraiseCount() {
        return avLiveRoomDetail.praiseCount;
    }

    public String getPraiseCountStr() {
        // A missing detail or a zero count shows the localized "praise" label instead of a number.
        if (avLiveRoomDetail == null || avLiveRoomDetail.praiseCount == 0) {
            return CommonUtils.getString(R.string.praise);
        }

        // When the stored string is "0" or isNum accepts it, it is replaced by the raw count and
        // kept, so a later call returns that count directly. An empty string falls through to
        // handleUnit on the count.
        if (TextUtils.equals(avLiveRoomDetail.praiseCountStr, "0") || CommonUtils.isNum(avLiveRoomDetail.praiseCountStr) ) {
            avLiveRoomDetail.praiseCountStr = String.valueOf(avLiveRoomDetail.praiseCount);
        }

        return TextUtils.isEmpty(avLiveRoomDetail.praiseCountStr)?
                CommonUtils.handleUnit("" + avLiveRoomDetail.praiseCount) : avLiveRoomDetail.praiseCountStr;
    }

    public void setPraiseCount(int count) {
        avLiveRoomDetail.praiseCount = count;
    }


    public int getCommentCount() {
        return avLiveRoomDetail.commentCount;
    }

    public String getCommentCountStr() {
        // Same rules as getPraiseCountStr, with the comment label and counts.
        if (avLiveRoomDetail == null || avLiveRoomDetail.commentCount == 0) {
            return CommonUtils.getString(R.string.rp_comment);
        }

        if (TextUtils.equals(avLiveRoomDetail.commentCountStr, "0") || CommonUtils.isNum(avLiveRoomDetail.commentCountStr) ) {
            avLiveRoomDetail.commentCountStr = String.valueOf(avLiveRoomDetail.commentCount);
        }

        return TextUtils.isEmpty(avLiveRoomDetail.commentCountStr)?
                CommonUtils.handleUnit("" + avLiveRoomDetail.commentCount) : avLiveRoomDetail.commentCountStr;
    }

    public void setCommentCount(int count) {
        avLiveRoomDetail.commentCount = count;
    }

    public int getBuyCount() {
        return avLiveRoomDetail.payTimes;
    }

    private List<GuardUserBean> rankList;

    public List<GuardUserBean> getRankList() {
        return rankList;
    }

    /**
     * Uses the anchor's head URL from liveRoom when it is present.
     */
    @Override
    public String getHeadPicture() {
        if (getRoomData() != null) {
            return getRoomData().getAnchorHeadUrl();
        }
        return super.getHeadPicture();
    }

    @Override
    public String getVedioDuration() {
        RoomBaseBean liveRoom = this.liveRoom;
        if (liveRoom != null) {
            return liveRoom.getVideoDurationStr();
        }
        return super.getVedioDuration();
    }

    @Override
    public String getRoomImage() {
        RoomBaseBean liveRoom = this.liveRoom;
        if (liveRoom != null) {
            return liveRoom.getRoomImageUrl();
        }
        return super.getRoomImage();
    }

    @Override
    public String getUserName() {
        RoomBaseBean liveRoom = this.liveRoom;
        if (liveRoom != null) {
            return liveRoom.getAnchorName();
        }
        return super.getUserName();
    }

    /**
     * getRoomData() returns liveRoom, so the check and the read use the same object.
     */
    @Override
    public String getOwnerId() {
        if (getRoomData() != null) {
            return liveRoom.getAnchorId();
        }
        return super.getOwnerId();
    }

    /**
     * Returns the inherited liveRoom unchanged, which is null when the replay has no room data.
     */
    @Override
    public RoomBean getRoomData() {
        return liveRoom;
    }

    private FansGroupMember fansMemberMy;
    private FansGroupBean fansGroup;

    public FansGroupBean getFansGroup() {
        return fansGroup;
    }

    public FansGroupMember getFansMemberMy() {
        return fansMemberMy;
    }

    private int  favouriteCount;
    private String favouriteCountStr;

    public int getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(int favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public String getFavouriteCountStr() {
        // Unlike praise and comments, the favourite count lives directly on this bean, so only a
        // zero count needs the label.
        if (favouriteCount == 0) {
            return CommonUtils.getString(R.string.favourite);
        }

        // Same rule as for praise: "0" or numeric strings are replaced by the raw favourite count
        // and stored back into the field.
        if (TextUtils.equals(favouriteCountStr, "0") || CommonUtils.isNum(favouriteCountStr) ) {
            favouriteCountStr = String.valueOf(favouriteCount);
        }

        return TextUtils.isEmpty(favouriteCountStr) ? CommonUtils.handleUnit("" + favouriteCount) : favouriteCountStr;
    }

    /**
     * Depends only on whether fansGroup data is present, not on ifFansGroup. A viewer can be
     * outside a group that exists.
     */
    public boolean hasFansGroup() {
        return fansGroup != null;
    }
}
