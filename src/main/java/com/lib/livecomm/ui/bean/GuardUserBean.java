/*
 * Holds one ranked user shown in a live room's guard or contribution lists and passes it between
 * Android components as a Parcelable. Identity is the user id alone, so equals and hashCode let
 * list lookups and removals match the same user across refreshed copies. Several getters derive
 * display values instead of returning the raw field: the contribution text falls back to a
 * unit-formatted coin count, the avatar skin is blanked once its expiry has passed, and the rank
 * picks a medal image.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;

public class GuardUserBean implements Parcelable {
    public static final Creator<GuardUserBean> CREATOR = new Creator<GuardUserBean>() {
        @Override
        public GuardUserBean createFromParcel(Parcel in) {
            return new GuardUserBean(in);
        }

        @Override
        public GuardUserBean[] newArray(int size) {
            return new GuardUserBean[size];
        }
    };
    private String userId;                  //用户Id
    private String userName;                //用户名(昵称)
    private String headPicture;             //用户头像
    private String coins;
    /**
     * 贡献度
     */
    private String coinsStr;
    private String vipType;
    /**
     * 贵族
     */
    private String shenHaoType;
    /**
     * 当前用户是否关注该用户
     */
    private String isAttention;
    /**
     * 皮肤
     */
    private String pDeerAvatarSkin;
    /**
     * 皮肤有效时间截至
     */
    private String avatarSkinExpireDate;
    private int rank;           //排名 （房间排行榜上使用）
    /**
     * 神秘人 0:非神秘人 >0 展示方式
     */
    private int mysteryMen;

    /**
     * Builds a copy through the source's getters rather than its fields, so the copy stores
     * derived values: coinsStr becomes the unit-formatted coins when the source had none, and
     * pDeerAvatarSkin becomes an empty string when the source skin had expired. Fields not
     * assigned here, such as vipType, shenHaoType, isAttention and avatarSkinExpireDate, keep
     * their defaults.
     */
    public GuardUserBean(GuardUserBean user) {
        this.rank = user.getRank();
        this.coins = user.getCoins();
        this.coinsStr = user.getCoinsStr();
        this.userId = user.getUserId();
        this.userName = user.getUserName();
        this.headPicture = user.getHeadURL();
        this.mysteryMen = user.getMysteryMen();
        this.pDeerAvatarSkin = user.getpDeerAvatarSkin();
    }

    /**
     * Two beans are equal when their user ids match by TextUtils.equals, which also treats two
     * null ids as equal; rank, coins and every other field are ignored.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof GuardUserBean) {
            return TextUtils.equals(((GuardUserBean) obj).getUserId(), userId);
        }
        return false;
    }

    /**
     * Hashes only userId, with null giving 0, to stay consistent with equals so beans behave
     * correctly as HashMap or HashSet keys.
     */
    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    public String getCoins() {
        return coins;
    }

    public String getCoinsStr() {
        // When no preformatted text is present, the raw coins value is formatted through
        // CommonUtils.handleUnit on every call; the result is not stored back.
        if (TextUtils.isEmpty(coinsStr)) {
            return CommonUtils.handleUnit(coins);
        }
        return coinsStr;
    }

    public String getHeadURL() {
        return headPicture;
    }

    /**
     * Takes a contribution amount and a UserBean; with a null user the bean keeps just the coins
     * and has a null id, name and avatar.
     */
    public GuardUserBean(String contribute, UserBean user) {
        this.coins = contribute;
        if (user != null) {
            this.userName = user.getUserName();
            this.userId = user.getUserId();
            this.headPicture = user.getAvatarUrl();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with the int rank;
     * adding or moving a field needs the same change in both places.
     */
    public GuardUserBean(Parcel in) {
        rank = in.readInt();
        coins = in.readString();
        coinsStr = in.readString();
        userId = in.readString();
        userName = in.readString();
        headPicture = in.readString();
        vipType = in.readString();
        shenHaoType = in.readString();
        isAttention = in.readString();
        pDeerAvatarSkin = in.readString();
        avatarSkinExpireDate = in.readString();
    }

    public int getMysteryMen() {
        return mysteryMen;
    }

    public String getNobleCode() {
        return shenHaoType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Ranks 1 to 3 pick their own medal image; any other rank, including 0, gets the first-place
     * image.
     */
    public int getRankImg() {
        switch (rank) {
            case 1:
                return R.mipmap.diyi;
            case 2:
                return R.mipmap.dier;
            case 3:
                return R.mipmap.disan;
            default:
                return R.mipmap.diyi;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getpDeerAvatarSkin() {
        try {
            // Long.parseLong runs first, so a null or non-numeric expiry throws before the
            // empty-skin check; the catch logs it and the stored skin is returned unchanged. For
            // example an expiry of 1000 is earlier than the current epoch millis, so an empty
            // string is returned.
            if (Long.parseLong(avatarSkinExpireDate) < System.currentTimeMillis() || TextUtils.isEmpty(pDeerAvatarSkin)) {
                return "";
            }
        } catch (Exception exception) {
            KLog.e("皮肤头像有效时间转换格式错误：" + avatarSkinExpireDate);
        }
        return pDeerAvatarSkin;
    }

    public boolean hasAttention() {
        return "1".equals(isAttention);
    }

    public boolean isMysteryMen() {
        return mysteryMen > 0;
    }

    public boolean isNoble() {
        // Both the literal NONE and a null or empty code count as not noble.
        if ("NONE".equals(shenHaoType)) {
            return false;
        }
        return !TextUtils.isEmpty(shenHaoType);
    }

    public void setCoins(String contribute) {
        // Keeps the formatted text in step with the new amount, so getCoinsStr returns the fresh
        // value instead of older text.
        this.coins = contribute;
        this.coinsStr = CommonUtils.handleUnit(contribute);
    }

    public void setHasAttention(boolean has) {
        // Stores the string form that hasAttention tests against "1".
        isAttention = has ? "1" : "0";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(coins);
        dest.writeString(coinsStr);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headPicture);
        dest.writeString(vipType);
        dest.writeString(shenHaoType);
        dest.writeString(isAttention);
        dest.writeString(pDeerAvatarSkin);
        dest.writeString(avatarSkinExpireDate);
    }
}
