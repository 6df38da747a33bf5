/*
 * Extends room creation data with what a client needs inside a live room: anchor and viewer
 * identity, permissions, vehicle and gift options, fans group state and several user lists. Most
 * yes/no flags are stored as an int or string where 1 or "1" means yes, and the matching setters
 * write 1/0 or "1"/"0" back so getters and setters stay symmetric. Speaking rights combine two
 * flags that are changed separately through setCanSpeakByUser and setCanSpeakBySys and read
 * together by isCanSpeak.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.AppUtils;
import com.lib.livecomm.attach.RectificationAttach;

import java.util.ArrayList;
import java.util.List;

//视频房
public class LiveBean extends RoomCreateBean {
    private String userName;                    //直播用户名（昵称）
    private String userLevel;                   //直播用户等级
    private String userQdGroup;                 //当前是否在渠道群 '0' 不在 '1' 在
    private String userCarUrl;
    private String userCarImgUrl;
    private String trailAvailable;              // 用户是否可以试看
    private String noAuthUserFreeChat;          // 未认证用户是否可以发言
    private String carProdType;                 // 载具奖品类别  face活体扫脸活动  rectification整改活动业务码
    private String carName;                     // 载具名称
    private String carCode;                     // 载具code
    private String carCarType;
    private String hotRank;                     //热度排行
    private String isAttention;                 //当前用户是否关注该用户
    private String isPayed;                     //是否已付费   0未付费签到 1已付费签到
    private String forbidCommentMsg;            //禁止评论提示
    private String failChatMsg;                 //是否能发言 根据api返回错误提示自行处理
    private String levelCar1;                   //查看更多等级所需的载具1
    private String levelCar2;                   //查看更多等级所需的载具2
    private String vipType;
    private String carUseTips;                  //车辆的使用提示
    private int authStatus;                     //认证状态
    private int screencap;                      //是否能截屏
    private int showAdmin;                      //在线人数列表是否展示管理员
    private int roomIndexRank;                  //是否可看房间内排行榜
    private int giftAddition;                   //赠送礼物返分文案是否生效
    private int hasCar;                         //是否有载具
    private int ifFansGroup;                    //是否有粉丝团
    private int ifPrivate;                      //主播类型 1 公开主播不需进入粉丝团房间弹粉丝加入引导 2 粉丝团主播需要加入粉丝团房间引导页面
    private int payTotal;                       //房费
    private int hasNotice;                      //是否设置房间公告
    private int fullScreen;                     //是否横屏
    private int isBanInteract;
    private int hasSendPresent;                 //执行发送礼物功能 1执行 其他不执行
    private int ifNewRedPacket;
    private int guardRank;                      //用户在房间贡献水果的排名
    private int firstChargeFlag;                //是否达成提示充值方案金额
    private boolean canSpeak;
    private boolean systemCanSpeak;
    private boolean isForbidComment;            //账号是否禁言
    private boolean starGuard;                  //是否星守护
    private long pullExpireTime;                //播流鉴权过期时间
    private List<UserBean> audienceList;        //观众
    private List<GuardUserBean> rankList;       //守护排行榜
    private List<GuardUserBean> anchorUsers;    //像主播贡献过的用户
    private List<GuardUserBean> clientUsers;    //主播贡献过的守护用户
    private FansGroupBean fansGroup;            //主播粉丝团
    private FansMemberBean fansMember;          //用户粉丝团
    private UserBean fromUser;
    private GiftBean gift;                      //礼物
    private LiveNoticeBean notice;              //房间公告
    private RectificationAttach modifyData;     //信用分
    private String giftSkin;                    //礼物皮肤
    private String sendPresentMethod;           //执行送礼物方法 old老方式 new新方式

    protected LiveBean(Parcel in) {
        super(in);
    }

    public boolean canCapScreen() {
        return screencap == 1;
    }

    public boolean canLookRoomRank() {
        return roomIndexRank == 1;
    }

    public boolean canWatch() {
        return "1".equals(trailAvailable);
    }

    /**
     * Reads the id from the superclass's toUser through getAnchorUser, so that user must be set
     * before this is called.
     */
    public String getAnchorId() {
        return getAnchorUser().getUserId();
    }

    public UserBean getAnchorUser() {
        return toUser;
    }

    public List<GuardUserBean> getAnchorUsers() {
        return anchorUsers;
    }

    public List<UserBean> getAudienceList() {
        return audienceList;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarProdType() {
        return carProdType;
    }

    public String getCarSvgaUrl() {
        return userCarUrl;
    }

    public String getCarUseTips() {
        return carUseTips;
    }

    public List<GuardUserBean> getClientUsers() {
        return clientUsers;
    }

    /**
     * Returns an empty string rather than null when the room data is absent.
     */
    public String getCoverFile() {
        if (getRoomData() != null) {
            return getRoomData().getCoverFile();
        }
        return "";
    }

    public FansGroupBean getFansGroupData() {
        return fansGroup;
    }

    public FansMemberBean getFansMember() {
        return fansMember;
    }

    public int getFirstChargeFlag() {
        return firstChargeFlag;
    }

    public String getForbidCommentMsg() {
        return forbidCommentMsg;
    }

    public int getGiftAddition() {
        return giftAddition;
    }

    public GiftBean getGiftData() {
        return gift;
    }

    public String getGiftSkin() {
        return giftSkin;
    }

    @NonNull
    public List<GuardUserBean> getGuardRankingList() {
        if (rankList == null) {
            rankList = new ArrayList<>(0);
        }
        return rankList;
    }

    public String getHotRank() {
        return hotRank;
    }

    public int getIfPrivate() {
        return ifPrivate;
    }

    public String getLevelCarUrl1() {
        return levelCar1;
    }

    public String getLevelCarUrl2() {
        return levelCar2;
    }

    public RectificationAttach getModifyData() {
        return modifyData;
    }

    public LiveNoticeBean getNoticeBean() {
        return notice;
    }

    public String getPayUrl() {
        // Builds the playable stream URL from the room's pull URL and room id plus the
        // superclass's encryption flag and request time; AppUtils.getVideoUrl decides how they
        // combine, and getRoomData must not be null here.
        return AppUtils.getVideoUrl(isPlayUrlEncypt(), getRoomData().getPullUrl(), getRoomData().getRoomId(), super.getReqTime());
    }

    public long getPullExpireTime() {
        return pullExpireTime;
    }

    public UserBean getUserBean() {
        return fromUser;
    }

    public String getUserCarImgUrl() {
        return userCarImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserQdGroup() {
        return userQdGroup;
    }

    public boolean hasAttention() {
        return "1".equals(isAttention);
    }

    public boolean hasCar() {
        return hasCar == 1;
    }

    public boolean hasFansGroup() {
        // A fans group object whose id is null still counts as no group.
        if (fansGroup == null) {
            return false;
        }
        return fansGroup.getId() != null;
    }

    public boolean hasNotice() {
        return hasNotice == 1;
    }

    public boolean hasPayed() {
        return "1".equals(isPayed);
    }

    public boolean hasPullBlack() {
        return isBanInteract == 1;
    }

    public boolean hasSendPresent() {
        return hasSendPresent == 1;
    }

    public boolean isAnchorOrAdmin() {
        // The current account is matched against the anchor's id first; only a viewer who is not
        // the anchor falls through to the fans group admin check, and without fan membership data
        // the answer is false.
        if (getAnchorUser().getUserId().equals(AccountManager.getInstance().getUserId2())) {
            return true;
        }
        if (fansMember == null) {
            return false;
        }
        return fansMember.isFansAdmin();
    }

    public boolean isCanSpeak() {
        // Both flags must allow speech: for example canSpeak true with systemCanSpeak false gives
        // false.
        return canSpeak && systemCanSpeak;
    }

    public boolean isCanSpeakBySys() {
        return systemCanSpeak;
    }

    public boolean isFansMember() {
        return ifFansGroup == 1;
    }

    public boolean isFansVisible() {
        // Only ifPrivate 2 hides fan content; 1, 0 or any other value counts as visible.
        return ifPrivate != 2;
    }

    public boolean isForbidComment() {
        return isForbidComment;
    }

    public boolean isFullScreen() {
        return fullScreen == 1;
    }

    @Override
    public boolean isRePlay() {
        // A liveStatus of "2" marks the room as a replay, overriding the superclass's rule.
        return TextUtils.equals("2", liveStatus);
    }

    public boolean isStarGuard() {
        return starGuard;
    }

    public boolean noAuthUserFreeChat() {
        return TextUtils.equals("1", noAuthUserFreeChat);
    }

    public void refreshUserBean(UserBean userBean) {
        this.fromUser = userBean;
    }

    public void refreshUserLevel(int level) {

        if (fromUser != null) {
            fromUser.setUserLevel(level);
        }
        userLevel = String.valueOf(level);
    }

    public void setCanSpeakBySys(boolean canSpeak) {
        this.systemCanSpeak = canSpeak;
    }

    public void setCanSpeakByUser(boolean can) {
        this.canSpeak = can;
    }

    public void setFansGroup(FansGroupBean fansGroup) {
        this.fansGroup = fansGroup;
    }

    public void setFirstChargeFlag(int firstChargeFlag) {
        this.firstChargeFlag = firstChargeFlag;
    }

    public void setGiftAddition(int giftAddition) {
        this.giftAddition = giftAddition;
    }

    public void setGiftSkin(String giftSkin) {
        this.giftSkin = giftSkin;
    }

    public void setGuardRankingList(List<GuardUserBean> list) {
        this.rankList = list;
    }

    public void setHasAttention(boolean has) {
        // Writes the string form that hasAttention tests against "1".
        isAttention = has ? "1" : "0";
    }

    public void setHasPayed(boolean payed) {
        isPayed = payed ? "1" : "0";
    }

    public void setHasPullBlack(boolean has) {
        // Writes the int that hasPullBlack tests against 1.
        isBanInteract = has ? 1 : 0;
    }

    public void setHasSendPresent(boolean status) {
        this.hasSendPresent = status ? 1 : 0;
    }

    public void setIsFansMember(boolean member) {
        this.ifFansGroup = member ? 1 : 0;
    }

    public void setIsFullScreen(boolean full) {
        this.fullScreen = full ? 1 : 0;
    }

    public void setNoticeBean(LiveNoticeBean notice) {
        this.notice = notice;
    }

    public void setPullExpireTime(long pullExpireTime) {
        this.pullExpireTime = pullExpireTime;
    }

    public boolean useOldMethod() {
        // Only the exact string old selects the old gift-sending path; null or any other value
        // gives false.
        return "old".equals(sendPresentMethod);
    }

    public boolean wantShowAdmin() {
        return showAdmin == 1;
    }
}
