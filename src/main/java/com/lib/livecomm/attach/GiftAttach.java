/*
 * Carries one gift event for display. Three constructors copy gift and sender data from a shop
 * item plus room state, from a gift bean plus a user, or from a naming-gift server attachment. The
 * getters then turn the stored strings into UI decisions such as animation kind, fan badge level
 * and shown sender name. Several getters fall back to fromUser when a copied field is empty,
 * getFromUser never returns null, and getType always reports the gift code.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.ShopBean;

public class GiftAttach extends BaseAttach {
    private String gift_id;
    private String gift_num;
    private String gift_name;
    private String gift_image;
    private String giftSkin;
    private int giftAddition;
    private String user_name;
    private String user_level;
    private String user_image;
    private String gift_popularity;
    private String animationType;

    private String giftType;
    //是否出现动画效果
    private int popEffect;
    private UserBean fromUser;
    private int ifPrivate;
    private String  existStatus;
    private String giftCode;
    private String svgaUrl;
    private int giftCount;

    /**
     * Builds a single-gift message from a shop item, with the animation type fixed to pic and the
     * count fixed to 1. If either argument is null every field keeps its default, so getFromUser
     * returns an empty UserBean. Sender fields are copied only when the room has a user.
     */
    public GiftAttach(ShopBean giftBean, LiveBean liveBean) {
        if (null == giftBean || null == liveBean) {
            return;
        }
        this.gift_id = giftBean.getCode();
        this.gift_num = "1";
        this.gift_name = giftBean.getName();
        this.gift_image = giftBean.getShowImgUrl();//混合图
        this.animationType = "pic";
        this.svgaUrl = giftBean.getSourceImgUrl1();//动画图
        UserBean user = liveBean.getUserBean();
        if (user != null) {
            this.user_name = user.getUserName();
            this.user_level = String.valueOf(user.getUserLevel());
            this.user_image = user.getAvatarUrl();
            this.fromUser = user;
        }
        ifPrivate = liveBean.getIfPrivate();
        giftSkin = liveBean.getGiftSkin();
        giftAddition = liveBean.getGiftAddition();
        // Fan status is read only when the room reports a fan membership. Otherwise existStatus
        // stays null and getFansType returns 0.
        if (liveBean.getFansMember() != null) {
            existStatus = liveBean.getFansMember().getExistStatus();
        }

    }

    /**
     * Both giftBean and userBean must be non-null, because both are dereferenced at once. A
     * gift_num of 0 is stored as "1".
     */
    public GiftAttach(GiftBean giftBean, UserBean userBean, int ifPrivate) {
        this.user_name = userBean.getUserName();
        this.user_level = String.valueOf(userBean.getUserLevel());
        this.user_image = userBean.getAvatarUrl();
        this.gift_id = giftBean.getGiftId();
        this.gift_num = String.valueOf(giftBean.getGift_num() == 0 ? 1 : giftBean.getGift_num());
        this.gift_name = giftBean.getGiftName();
        this.gift_image = giftBean.getImageUrl();
        this.giftType = giftBean.getGiftType();
        this.gift_popularity = String.valueOf(giftBean.getGiftPopularity());
        this.animationType = giftBean.getAnimationType();
        this.svgaUrl = giftBean.getSvgaUrl();
        this.popEffect = giftBean.getPopEffect();
        this.fromUser = userBean;
        this.ifPrivate = ifPrivate;
        giftSkin = giftBean.getGiftSkin();
        giftAddition = giftBean.getGiftAddition();
        existStatus = giftBean.getExistStatus();
    }

    /**
     * Converts a naming-gift server message into a one-gift attachment, and the sender must be
     * non-null because its fields are read directly. Gift type and SVGA URL come only from the
     * naming bean, so they stay null when it is absent. popEffect and existStatus keep their
     * defaults.
     */
    public GiftAttach(ServerNamingGiftAttach  namingGiftAttach) {
        this.fromUser = namingGiftAttach.getFromUser();
        this.user_name = fromUser.getUserName();
        this.user_level = String.valueOf(fromUser.getUserLevel());
        this.user_image = fromUser.getAvatarUrl();
        this.gift_id = namingGiftAttach.getGiftId();
        this.gift_num = String.valueOf(1);
        this.gift_name = namingGiftAttach.getGiftName();
        this.gift_image = namingGiftAttach.getIconUrl();
        this.animationType= namingGiftAttach.getAnimationType();
        if(namingGiftAttach.getNamingBean()!=null){
            this.giftType = namingGiftAttach.getNamingBean().getGiftType();
            this.svgaUrl = namingGiftAttach.getNamingBean().getSvgaUrl();
        }
        giftSkin = namingGiftAttach.getGiftSkin();
        giftAddition = namingGiftAttach.getGiftAddition();
    }

    /**
     * 获取头像壳
     * @return 头像壳链接
     */
    public String getAvatarSkin() {
        if (fromUser == null) {
            return null;
        }
        return fromUser.getAvatarSkinUrl();
    }

    /**
     * Prefers the copied image URL and asks fromUser only when that copy is empty.
     */
    public String getAvatarUrl() {
        if (TextUtils.isEmpty(user_image) && fromUser != null) {
            return fromUser.getAvatarUrl();
        }
        return user_image;
    }

    /**
     * Maps existStatus to a badge level: monthly gives 1, forever gives 2, and anything else gives
     * 0. A hidden badge (ifPrivate 2) also gives 0.
     */
    public int getFansType() {
        if(isFansVisible()){ //是否显示粉丝身份
            if("monthly".equals(existStatus)){
                return  1;
            }else if("forever".equals(existStatus)){
                return 2;
            }
        }
        return 0;
    }

    public UserBean getFromUser() {
        return fromUser == null ? new UserBean() : fromUser;
    }

    public int getGiftAddition() {
        return giftAddition;
    }

    /**
     * An unset count of 0 reads as 1.
     */
    public int getGiftCount() {
        return giftCount == 0 ? 1 : giftCount;
    }

    public String getGiftId() {
        return gift_id;
    }

    public String getGiftName() {
        return gift_name;
    }

    public String getGiftSkin() {
        return giftSkin;
    }

    public String getGift_image() {
        return gift_image;
    }

    @Override
    public String getType() {
        return AttachType.GIFT;
    }

    public int getPopEffect() {
        return popEffect;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    /**
     * 获取用户ID
     * @return userId
     */
    public String getUserId() {
        if (fromUser == null) {
            return null;
        }
        return fromUser.getUserId();
    }

    public String getUserLevel() {
        if (TextUtils.isEmpty(user_level) && fromUser != null) {
            return fromUser.getUserLevel() + "";
        }
        return user_level;
    }

    /**
     * Ignores the copied user_name and builds the shown name from fromUser through
     * CommonUtils.getMysteryMenUserName, passing its mystery flag, id and name. Returns an empty
     * string when no user is attached.
     */
    public String getUserName() {
        if(fromUser!=null){
            return CommonUtils.getMysteryMenUserName(fromUser.getUserMysteryMen(),fromUser.getUserId(),fromUser.getUserName()) ;
        }else {
            return "";
        }

    }

    public boolean isFansVisible() {
        return ifPrivate != 2;
    }

    public boolean isGifType() {
        return "gif".equals(animationType);
    }


    /**
     * True only when giftCode equals "king".
     */
    public boolean isKingGift(){
        return (!TextUtils.isEmpty(giftCode))&&(TextUtils.equals("king",giftCode));
    }

    public boolean isNamingGift(){
        return  "naming".equals(giftType);
    }

    /**
     * popEffect 1 turns on the pop animation; any other value, including the default 0, does not.
     */
    public boolean isShowGif() {
        return popEffect == 1;
    }

    public boolean isSvgaType() {
        return "svga".equals(animationType);
    }

    public void setExistStatus(String existStatus) {
        this.existStatus = existStatus;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
