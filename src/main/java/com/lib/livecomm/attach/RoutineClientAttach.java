/*
 * Carries a routine room message about a viewer. The LiveBean constructor copies the sender, admin
 * flag, room id, fan-group flag and fan status, while setters fill the car, content, audience and
 * popularity fields afterwards. The getters then derive the fan badge, level, name and car kind
 * from those strings. getType is always the routine code, and getSubType comes from setSubType.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.LiveBean;

public class RoutineClientAttach extends BaseSubAttach {

    private String user_id;
    private String username;
    private String user_level;
    private String headImg;

    private String carname;
    private String svgcarurl;
    private String carUseTips;//座驾的功效
    private String pDeerUserCarUrl; //座驾动画图片链接
    private String userCarImgUrl; //座驾图片
    private String content;
    private String virtualNum;
    private String hotRank;
    private String popularity; //热度
    private String popularityRank; //用户排行
    private String ifFansGroup;//是否开启了粉丝团 0 否 1开启
    private String existStatus; //粉丝身份
    private String type;
    private String virtualOrReal;
    private UserBean fromUser;
    private String popularityCountStr; //字符串热度
    private String roomPopularityCount;//本场人气值
    private String roomPopularityCountStr; //本场人气值字符串
    private String carProdType;
    private String roomId;

    /**
     * liveBean must be non-null. Sender fields, virtualOrReal "1", the car product type and the
     * admin flag are set only when the room has a user. The admin badge needs both the user's
     * admin status and liveBean.wantShowAdmin().
     */
    public RoutineClientAttach(LiveBean liveBean) {
        UserBean userBean = liveBean.getUserBean();
        if (userBean != null) {
            user_id = userBean.getUserId();
            this.username = userBean.getUserName();
            this.user_level = String.valueOf(userBean.getUserLevel());
            this.headImg = userBean.getAvatarUrl() == null ? "" : userBean.getAvatarUrl();
            fromUser = userBean;
            virtualOrReal = "1";
            carProdType = liveBean.getCarProdType();
            isSuperManager = fromUser.isAdministrators()&&liveBean.wantShowAdmin();
        }
        roomId = liveBean.getRoomData() == null ? null : liveBean.getRoomData().getRoomId();
        // Stores the fan-group flag as "1" for a fan member and "0" otherwise, which is what
        // getFansType and isFansMember compare against.
        ifFansGroup = !liveBean.isFansMember() ? "0" : "1";
        ifPrivate = liveBean.getIfPrivate();

        // Uses an empty string rather than null, so the equality checks in getFansType simply
        // fail.
        if (liveBean.getFansMember() == null) {
            existStatus = "";
        } else {
            existStatus = liveBean.getFansMember().getExistStatus();
        }
        giftSkin = liveBean.getGiftSkin();
    }

    public RoutineClientAttach() {
    }

    public String getAudienceNum() {
        return virtualNum;
    }

    public String getCarName() {
        return carname;
    }

    public String getCarSVGAUrl() {
        return pDeerUserCarUrl;
    }

    public String getCarUseTips() {
        return carUseTips;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getFansType() {
        // Returns 0 when ifFansGroup is "0" or the badge is hidden. For "1" it gives 2 if
        // existStatus is forever and 1 otherwise, so a member with an empty status still shows
        // level 1. For any other flag, including null from the no-argument constructor, monthly
        // gives 1 and forever gives 2.
        if(!"0".equals(ifFansGroup) && isFansVisible()){ //粉丝身份，并且显示
            if ("1".equals(ifFansGroup)) {
                return "forever".equals(existStatus)?2:1;
            }

            if("monthly".equals(existStatus)){
                return  1;
            }else if("forever".equals(existStatus)){
                return 2;
            }
        }
        return 0;
    }

    @Override
    public UserBean getFromUser() {
        return fromUser;
    }

    public String getHotRank() {
        return hotRank;
    }

    public String getHotValue() {
        return popularity;
    }

    public String getPopularityCountStr() {
        return popularityCountStr;
    }

    public String getPopularityRank() {
        return popularityRank;
    }

    public String getRoomPopularityCount() {
        return roomPopularityCount;
    }

    public String getRoomPopularityCountStr() {
        return roomPopularityCountStr;
    }

    @Override
    public String getSubType() {
        return type == null ? AttachType.UNKNOWN : type;
    }

    public String getUserCarImgUrl() {
        return userCarImgUrl;
    }

    /**
     * Falls back to fromUser's level when the copy is empty. Unparsable text gives 0, and so does
     * null with no user, because Integer.parseInt(null) throws NumberFormatException.
     */
    public int getUserLevel() {
        try {
            if (TextUtils.isEmpty(user_level) && fromUser != null) {
                return fromUser.getUserLevel();
            }
            return Integer.parseInt(user_level);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getUserName() {
        // Resolves the name lazily and caches it. When no user name is available it stores the
        // literal text "null".
        if(username==null){
            username = fromUser != null&&fromUser.getUserName()!=null ? fromUser.getUserName(): "null";
        }
        return username;
    }

    /**
     * A car counts as present only when the animation URL from setCarSvgaUrl is non-empty; the
     * static image URL is not checked.
     */
    public boolean hasCar() {
        return !TextUtils.isEmpty(pDeerUserCarUrl);
    }

    /**
     * 主播守护
     */
    public boolean isAnchorGuard() {
        return "anchorGuard".equals(carProdType);
    }

    /**
     * 是否粉丝身份
     */
    public boolean isFansMember() {
        return "1".equals(ifFansGroup);
    }

    public boolean isTopBoss() {
        return "topBoss".equals(carProdType);
    }

    public void setAudienceNum(String audienceNum) {
        this.virtualNum = audienceNum;
    }

    public void setCarName(String carname) {
        this.carname = carname;
    }

    /**
     * Fills userCarImgUrl, which getUserCarImgUrl returns.
     */
    public void setCarSvgaImgUrl(String userCarImgUrl) {
        this.userCarImgUrl = userCarImgUrl;
    }

    /**
     * Sets the animation URL read by getCarSVGAUrl and hasCar, and clears svgcarurl.
     */
    public void setCarSvgaUrl(String carSVGAUrl) {
        this.pDeerUserCarUrl = carSVGAUrl;

        this.svgcarurl="";
    }

    public void setCarUseTips(String carUseTips) {
        this.carUseTips = carUseTips;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public void setHotRank(String hotRank) {
        this.hotRank = hotRank;
    }

    public void setHotValue(String hotValue) {
        this.popularity = hotValue;
    }

    public void setPopularityCountStr(String popularityCountStr) {
        this.popularityCountStr = popularityCountStr;
    }

    public void setPopularityRank(String popularityRank) {
        this.popularityRank = popularityRank;
    }

    public void setRoomPopularityCount(String roomPopularityCount) {
        this.roomPopularityCount = roomPopularityCount;
    }

    public void setRoomPopularityCountStr(String roomPopularityCountStr) {
        this.roomPopularityCountStr = roomPopularityCountStr;
    }

    public void setSubType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return AttachType.ROUTINE;
    }
}
