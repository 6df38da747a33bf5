/*
 * Describes one gift offered in a live room: price, popularity, image and animation data, a type
 * string tested by several predicates, and flags for horn, king and flower effects. compareTo
 * orders gifts by coin price, then popularity, and counts king gifts as zero on both, so they sort
 * first in ascending order. A few setters adjust per-user state such as existStatus, follow-up and
 * skin.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.attach.NamingBean;

public class GiftBean implements Comparable<GiftBean> {

    private NamingBean tips;//提示
    private String giftId;
    private String giftName;
    private int giftCoin;
    private String giftImage;
    private int popEffect;
    // 主题
    private String giftSkin;
    private int giftPopularity;
    private int giftAddition;
    private int gift_num;
    private String giftCode;
    private String animationType;//svga效果
    private String svgaUrl;
    private String buyTips;
    private int ifKingPlay;//是否播放大王 1:播放
    private int ifFlowerPlay;//是否播放赠送鲜花 1:播放
    @Override
    public int compareTo(GiftBean o) {
        // Example: A costs 100 with popularity 5 and B costs 100 with popularity 8, so the coin
        // difference is 0 and the result is 5 - 8 = -3, placing A first. A king gift compares as 0
        // and 0 whatever its stored values.
        int coin = isKingGift() ? 0 : giftCoin;
        int pop = isKingGift() ? 0 : giftPopularity;
        int oCoin = o.isKingGift() ? 0 : o.giftCoin;
        int oPop = o.isKingGift() ? 0 : o.giftPopularity;
        int go = coin - oCoin;
        return go==0?pop-oPop:go;
    }

    private String existStatus;
    private String giftType;
    private boolean isFollowUp;


    public String getAnimationType() {
        return animationType;
    }

    public String getBuyTips() {
        return buyTips;
    }

    public String getExistStatus() {
        return existStatus;
    }

    public int getGiftAddition() {
        return giftAddition;
    }


    public String getGiftCode() {
        return giftCode;
    }

    public int getGiftPopularity() {
        return giftPopularity;
    }


    public GiftBean() {
    }

    public boolean isSvgaType() {
        return "svga".equals(animationType);
    }

    public boolean isMsgType() {
        return "msg".equals(giftType);
    }

    public boolean isTriggerHorn() {
        // Only isHorn equal to 1 triggers; 0 or any other value does not.
        return isHorn == 1;
    }

    private int isHorn;//是否触发大喇叭 1是 0否

    public boolean isOnlyNoble() {
        return "shenhao".equals(giftType);
    }

    public boolean isOnlyVip() {
        return "vip".equals(giftType);
    }

    public boolean isOnlyFans() {
        return "fans".equals(giftType);
    }

    public boolean isNamingGift() {
        return "naming".equals(giftType);
    }

    public boolean isKingGift() {
        // Matches giftCode "king" exactly; the empty check makes a null or empty code false.
        return !TextUtils.isEmpty(giftCode) && TextUtils.equals("king", giftCode);
    }

    public boolean isFlowerBoxGift() {
        return !TextUtils.isEmpty(giftCode) && TextUtils.equals("flowerBox", giftCode);
    }

    public String getGitfCacheName(){
        // The cache name is derived from svgaUrl by CommonUtils.
        return CommonUtils.getGitfCacheName(svgaUrl);
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public boolean ifFlowerPlay() {
        return 1 == ifFlowerPlay;
    }

    public boolean ifKingPlay() {
        return 1 == ifKingPlay;
    }

    /**
     * 设置期限标识
     */
    public void setExistStatus(String existStatus) {
        this.existStatus = existStatus;
    }

    public void setFollowUp(boolean isFollowUp) {
        this.isFollowUp = isFollowUp;
    }

    public void setGiftAddition(int giftAddition) {
        this.giftAddition = giftAddition;
    }


    public void setGiftSkin(String giftSkin) {
        // The skin is set only while the current value is null or empty. Calling with "a" and then
        // "b" keeps "a", but an empty first value still lets the next call replace it.
        if (TextUtils.isEmpty(this.giftSkin))
            this.giftSkin = giftSkin;
    }

    public boolean isFollowUp() {
        return isFollowUp;
    }


    /**
     * Fills only id, name, price and image. Every flag and type stays at its default, so all
     * predicates return false and compareTo uses the given price.
     */
    public GiftBean(String giftId, String giftName, int price, String image) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftCoin = price;
        this.giftImage = image;
    }

    public String getImageUrl() {
        return giftImage;
    }

    public int getPopEffect() {
        return popEffect;
    }

    public int getPrice() {
        return giftCoin;
    }

    public int getGift_num() {
        return gift_num;
    }


    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }


    public String getGiftType() {
        return giftType;
    }


    public String getGiftSkin() {
        return giftSkin;
    }

    public NamingBean getTips() {
        return tips;
    }
}
