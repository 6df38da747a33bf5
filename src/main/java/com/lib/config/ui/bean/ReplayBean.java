/*
 * Holds one entry of a replay list, where an entry may be an anchor video, a post, a goods item or
 * a recommended video. Gson maps each kind's JSON keys onto shared fields through SerializedName
 * alternates. Most getters return fields as read, but getCoverFile, getRoomId and getSection fall
 * back to the room data from getRoomData() when their own value is null or empty. Flags sent as
 * strings become booleans by comparing with "1", so any other value, null included, reads as
 * false. isReviewed also depends on AppUtils.isAnchorClient(), so its answer varies with the
 * running client.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lib.config.utils.AppUtils;

/**
 * 回放列表数据
 */
public class ReplayBean extends LiveReplayPosterBean {

    private String anchorIcon;//直播房间主播头像
    private String coverFile;//回放封面
    private String dataType;//0:主播视频 1:帖子 2:商品 3:推荐视频
    private int discountCoin;//折扣猪币
    /**
     * On deserialization Gson accepts either headPicture or userPicture here, while serialization
     * writes headPicture.
     */
    @SerializedName(alternate = {"userPicture"}, value = "headPicture")
    private String headPicture;//用户头像
    private String hasFavourite;//0:没关注 1:关注
    private String hasPay;//0:没付费 1:已付费
    private int isRecomm;//是否推荐视频, 0:否 1:是
    private String liveStartTime;//开始直播时间
    private String liveType;//1:大直播, 2:语音聊天室
    @SerializedName(alternate = {"coin"}, value = "payMoney")
    private int payMoney;//付费金额
    private int payMoneyFans;//粉丝付费金额
    private String payMoneyText;//付费猪币折扣描述, 优先显示
    private String recommendLabel;//相关标签
    private String recommendLabelColor;//资源列表标签背景色值
    private String recommendLabelImage;   //推荐标签图片, 传了显示图片, 否则显示文字
    private int recommendType;//1:PK秀, 2:区间热力
    /**
     * One field carries the room announcement for rooms and the content text for posts, through
     * the content alternate.
     */
    @SerializedName(alternate = {"content"}, value = "roomAnnouncement")
    private String roomAnnouncement;//房间公告/个人介绍/帖子的内容,推荐视频的标题
    /**
     * roomId doubles as the generic item id, so a dataId key from the JSON lands here too.
     */
    @SerializedName(alternate = {"dataId"}, value = "roomId")
    private String roomId;//直播间ID/帖子ID/商品ID/推荐视频ID
    @SerializedName(alternate = {"dataImage"}, value = "roomImage")
    private String roomImage;//房间图片/帖子的封面/商品/推荐视频
    private String section;//地区名称
    private String subType;//推荐视频类型，为WEB_RECOMM时，需要生成文件播放回放
    private String type;//1:直播间 2:帖子 3:商品
    private String userName;//用户名称
    /**
     * Accepts both the vedioDuration key and videoDuration.
     */
    @SerializedName(alternate = {"videoDuration"}, value = "vedioDuration")
    private String vedioDuration;//显示时常
    private int auditStatus;               //视频审核状态
    /**
     * Boxed so an absent value stays null; isTop treats null like zero.
     */
    private Integer topUserIndex;           //置顶数据

    private boolean isUserDel;//是否用户已删除

    private String ownerId;             //视频创建人id

    public String getAnchorIcon() {
        return anchorIcon;
    }

    public String getCoverFile() {
        // A null or empty own value defers to the room data, if there is any. With no room data,
        // the empty value itself is returned.
        if (TextUtils.isEmpty(coverFile) && getRoomData() != null) {
            return getRoomData().getCoverFile();
        }
        return coverFile;
    }

    public String getDataType() {
        return dataType;
    }

    public int getDiscountCoin() {
        return discountCoin;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public int getPayMoneyFans() {
        return payMoneyFans;
    }

    public String getPayMoneyText() {
        // With no ready-made text, shows the discount price when it is positive and the plain
        // price otherwise. For example, discountCoin 0 with payMoney 30 gives "30", and
        // discountCoin 20 gives "20".
        if (TextUtils.isEmpty(payMoneyText)) {
            int money = discountCoin > 0 ? discountCoin : payMoney;
            return String.valueOf(money);
        }
        return payMoneyText;
    }

    public String getRecommendLabel() {
        return recommendLabel;
    }

    public String getRecommendLabelColor() {
        return recommendLabelColor;
    }

    public String getRecommendLabelImage() {
        return recommendLabelImage;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getRoomAnnouncement() {
        return roomAnnouncement;
    }

    public String getRoomId() {
        // Same fallback as getCoverFile: an empty id is replaced by the room data's id.
        if (TextUtils.isEmpty(roomId) && getRoomData() != null) {
            return getRoomData().getRoomId();
        }
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getSection() {
        // Falls back to the room data's region in the same way.
        if (TextUtils.isEmpty(section) && getRoomData() != null) {
            return getRoomData().getSection();
        }
        return section;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getVedioDuration() {
        return vedioDuration;
    }

    public boolean hasFavourite() {
        return TextUtils.equals(hasFavourite, "1");
    }

    public boolean hasPay() {
        return TextUtils.equals(hasPay, "1");
    }

    public boolean isAreaHot() {
        // True only for the region-heat type 2 when a label color was sent. For example, type 2
        // with no color gives false.
        return recommendType == 2 && !TextUtils.isEmpty(recommendLabelColor);
    }

    /**
     * @return 直播中
     */
    public boolean isLive() {
        if (!TextUtils.isEmpty(liveStatus)) {
            return TextUtils.equals("1", liveStatus);
        }
        return false;
    }

    public boolean isPk() {
        // Any type other than 2 counts as PK, including 0 when recommendType was never set.
        return recommendType != 2;
    }

    public boolean isRecommend() {
        return isRecomm == 1;
    }

    /**
     * @return 主播端且视频待审核
     */
    public boolean isReviewed() {
        // auditStatus defaults to 0, so an entry sent with no status also counts as pending on the
        // anchor client.
        return auditStatus == 0 && AppUtils.isAnchorClient();
    }

    public boolean isTop() {
        // Null-checked before unboxing; only a positive index marks the entry as pinned.
        return topUserIndex != null && topUserIndex > 0;
    }

    /**
     * @return 用户数据是否删除
     */
    public boolean isUserDel() {
        return isUserDel;
    }

    /**
     * @return 视频
     */
    public boolean isVideo() {
        // Only liveType "1" counts as video here, unlike RoomBaseBean.isVideo, which also accepts
        // "3".
        if (!TextUtils.isEmpty(liveType)) {
            return TextUtils.equals("1", liveType);
        }
        return false;
    }

    /**
     * @return 视频违规
     */
    public boolean isVideoViolation() {
        // liveStatus "3" marks a violation, while "1" (see isLive) marks live.
        if (!TextUtils.isEmpty(liveStatus)) {
            return TextUtils.equals("3", liveStatus);
        }
        return false;
    }

    public void setHasFavourite(String hasFavourite) {
        this.hasFavourite = hasFavourite;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPayMoneyFans(int payMoneyFans) {
        this.payMoneyFans = payMoneyFans;
    }

    public void setPayMoneyText(String payMoneyText) {
        this.payMoneyText = payMoneyText;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
