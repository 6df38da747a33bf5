/*
 * Holds the naming-gift details shown with a gift: id, type, image, the naming user's name with a
 * mystery flag, and a follow-up flag kept as text. Both constructors fill only that core. The
 * animation, SVGA, user, coin and total fields are read by getters but assigned by neither
 * constructor.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.ui.bean.GiftBean;

public class NamingBean {
    private String giftId;
    private String giftType;
    private String giftImg;
    private String namingUserName;
    private int mysteryMen;

    private String giftName;
    private String animationType;
    private String svgaUrl;
    private String userId;
    private String userName;
    private int consume;
    private int coin;
    private String avatar;
    private String desc;
    private int total;
    private String isFollowUp;


    /**
     * Stores the int follow-up flag as decimal text, so 1 becomes "1" and isFollowUp returns true.
     */
    public NamingBean(String giftId, String giftType, String giftImg, int isFollowUp, String namingUserName, int mysteryMen) {
        this.giftId = giftId;
        this.giftType = giftType;
        this.giftImg = giftImg;
        this.isFollowUp = String.valueOf(isFollowUp);
        this.namingUserName = namingUserName;
        this.mysteryMen = mysteryMen;
    }

    public String getAnimationType() {
        return animationType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public int getConsume() {
        return consume;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Accepts both "1" and "true"; null, "0" or any other text gives false.
     */
    public boolean isFollowUp() {

        return TextUtils.equals("1",isFollowUp) ||  TextUtils.equals("true",isFollowUp);

    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    /**
     * Any positive mysteryMen value counts as anonymous.
     */
    public boolean isMysteryMen() {
        return mysteryMen > 0;
    }
    public int getMysteryMen() {
        return mysteryMen;
    }

    /**
     * Passes a null user id, so the shown name depends only on the mystery flag and
     * namingUserName.
     */
    public String getNamingUserName() {
        return CommonUtils.getMysteryMenUserName(mysteryMen,null,namingUserName);
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public int getTotal() {
        return total;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * A null giftBean leaves every field at its default, so mysteryMen is 0 and the null follow-up
     * text reads as false. Otherwise the boolean follow-up flag is stored as "1" or "0".
     */
    public NamingBean(GiftBean giftBean, String nickname, int mysteryMen) {
        if(giftBean!=null){
            this.giftId = giftBean.getGiftId();
            this.giftType = giftBean.getGiftType();
            this.giftImg = giftBean.getImageUrl();
            this.isFollowUp = String.valueOf(giftBean.isFollowUp()?1:0);
            this.namingUserName = nickname;
            this.mysteryMen = mysteryMen;
        }
    }
}
