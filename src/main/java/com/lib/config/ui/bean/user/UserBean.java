/*
 * Holds one user's profile and status and turns raw server text and numbers into the answers the
 * UI asks for. Level comes back as an int, and anchor, VIP, noble, nice-id, visitor, mystery and
 * log-off states come back as booleans, with fallbacks for phone, channel group and titles. Gson
 * annotations let avatar and subscription arrive under either of two JSON names. The Parcel
 * constructor must read in exactly the order and types writeToParcel writes. hiddenTelephone,
 * isAnchor, fansCount, userIdentityTitles, vipTitleInUse and shenHaoTitleInUse are not parceled,
 * so a rebuilt copy has them null, false or 0.
 */
package com.lib.config.ui.bean.user;

import app.labels.GenderMapper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class UserBean implements Parcelable {
    private String userId;
    private String userCode;
    private String userName;
    private String sex;
    private String tendency;
    private String autograph;
    private String constellation;
    private String vipType;
    private String userLevel;
    private String usertype;
    private String avatarSkinExpireDate;
    private String pDeerAvatarSkin;
    private int hasAvLive;
    private String niceIdType;
    private String niceIdIcon;
    //神号
    private String shenHaoType;
    private String shenHaoIcon;
    private String sexTendency;
    private String telephone;
    private String internationalCode;
    /**
     * 区号+隐藏后手机号，id获取手机号 调用
     */
    private String hiddenTelephone;
    private String birthday;
    private String age;
    private List<UserTitleBean> titles;
    /**
     * When reading, Gson fills this from either "avatar" or "headPicture"; when writing JSON it
     * uses "avatar".
     */
    @SerializedName(value = "avatar", alternate = "headPicture")
    private String avatar;
    private String vipExpire;
    private boolean ifVisitor;
    private String isAnchor;
    /**
     * Read from "isSubscribe" or "subscribe". Only 1 means subscribed, as hasAttention and
     * setHasAttention show.
     */
    @SerializedName(value = "isSubscribe", alternate = {"subscribe"})
    private int isSubscribe;
    private int fansCount;
    /**
     * 够实力的用户身份
     */
    private List<UserTitleBean> userIdentityTitles;
    private String usualCityCodes;
    private List<UsualCitysBean> usualCitys;
    /**
     * 是否已修改生日，true已修改
     */
    private boolean birthdayIsUpdate;
    /**
     * 是否已修改性别，true已修改
     */
    private boolean genderIsUpdate;
    /**
     * 已修改昵称的次数
     */
    private int nameModifyTimes;
    /**
     * 1:正常 2:注销中
     */
    private String usableFlg;
    /**
     * 用户渠道
     */
    private String userQdGroup;
    private int mysteryMen;
    /**
     * 剩余免费次数
     */
    private int modifyNameCardCount;
    private boolean vipTitleInUse;
    private boolean shenHaoTitleInUse;

    /**
     * Each read here mirrors one write in writeToParcel, at the same position and with the same
     * type. Inserting or reordering a field on one side only shifts every later value.
     */
    protected UserBean(Parcel in) {
        userId = in.readString();
        userCode = in.readString();
        userName = in.readString();
        sex = in.readString();
        tendency = in.readString();
        autograph = in.readString();
        constellation = in.readString();
        vipType = in.readString();
        userLevel = in.readString();
        usertype = in.readString();
        avatarSkinExpireDate = in.readString();
        pDeerAvatarSkin = in.readString();
        hasAvLive = in.readInt();
        niceIdType = in.readString();
        niceIdIcon = in.readString();
        shenHaoType = in.readString();
        shenHaoIcon = in.readString();
        sexTendency = in.readString();
        birthday = in.readString();
        // A list comes back null when a null list was written, so titles can still be null until
        // getTitleList fills it.
        titles = in.createTypedArrayList(UserTitleBean.CREATOR);
        avatar = in.readString();
        ifVisitor = in.readByte() != 0;
        age = in.readString();
        isSubscribe = in.readInt();
        telephone = in.readString();
        internationalCode = in.readString();
        usualCitys = in.createTypedArrayList(UsualCitysBean.CREATOR);
        usualCityCodes = in.readString();
        birthdayIsUpdate = in.readByte() != 0;
        genderIsUpdate = in.readByte() != 0;
        nameModifyTimes = in.readInt();
        usableFlg = in.readString();
        userQdGroup = in.readString();
        vipExpire = in.readString();
        mysteryMen = in.readInt();
        modifyNameCardCount = in.readInt();
    }

    public String getAge() {
        return age;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getAvatarSkinUrl() {
        return pDeerAvatarSkin;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getFansCount() {
        return fansCount;
    }

    /**
     * Falls back to the full telephone when no hidden form is present. A bean rebuilt from a
     * Parcel always takes this fallback, because hiddenTelephone is not parceled.
     */
    public String getHiddenTelephone() {
        if (TextUtils.isEmpty(hiddenTelephone)) {
            return telephone;
        }
        return hiddenTelephone;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    /**
     * Plain concatenation with no separator: "+1" and "5550100" give "+15550100", and a null part
     * becomes the text "null".
     */
    public String getInternationalPhone() {
        return internationalCode + telephone;
    }

    /**
     * Exact, case-sensitive match: "1" or "true" give true, while "TRUE", "0" or null give false.
     */
    public boolean getIsAnchor() {
        return TextUtils.equals("1", isAnchor) || TextUtils.equals("true", isAnchor);
    }

    /**
     * Returns the same value as getUserMysteryMen.
     */
    public int getMen() {
        return mysteryMen;
    }

    public int getModifyNameCardCount() {
        return modifyNameCardCount;
    }

    /**
     * Passes the mystery level, id and name to CommonUtils, which decides the name to show.
     */
    public String getMysteryMenUserName() {
        return CommonUtils.getMysteryMenUserName(mysteryMen, userId, userName);
    }

    public int getNameModifyTimes() {
        return nameModifyTimes;
    }

    public String getNiceIdIcon() {
        return niceIdIcon;
    }

    public String getNiceIdType() {
        return niceIdType;
    }

    /**
     * Writes "NONE" into shenHaoType when it is empty, so afterwards getShenHaoType also returns
     * "NONE" and the value is parceled that way.
     */
    public String getNobleCode() {  /*默认noble  ,这样值不为空*/
        if (TextUtils.isEmpty(shenHaoType)) {
            shenHaoType = "NONE";
        }
        return shenHaoType;
    }

    public String getSex() {
        return sex;
    }

    public String getSexCode() {
        return GenderMapper.getGenderCode(sex);
    }

    public String getSexTendency() {
        return sexTendency;
    }

    public String getShenHaoIcon() {
        return shenHaoIcon;
    }

    public String getShenHaoType() {
        return shenHaoType;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTendency() {
        return tendency;
    }

    /**
     * Lazily stores an empty list, so the result is never null. Callers get the stored list
     * itself, so any changes they make stay in this bean and go into the parcel.
     */
    @NonNull
    public List<UserTitleBean> getTitleList() {
        if (titles == null) {
            titles = new ArrayList<>(0);
        }
        return titles;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses the same lazy empty list as getTitleList, but this list is not written to the parcel.
     */
    public List<UserTitleBean> getUserIdentityTitles() {
        if (userIdentityTitles == null) {
            userIdentityTitles = new ArrayList<>();
        }
        return userIdentityTitles;
    }

    /**
     * Null or empty gives 0; other text is parsed, so "7" gives 7, and a non-numeric value throws
     * NumberFormatException. setUserLevel stores numbers as text that parses back here.
     */
    public int getUserLevel() {
        if (TextUtils.isEmpty(userLevel)) {
            return 0;
        }
        return Integer.parseInt(userLevel);
    }

    public int getUserMysteryMen() {
        return mysteryMen;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Replaces null with "" and keeps it, so callers never see null; LoginInfoBean.getUserQdGroup
     * uses this as its fallback.
     */
    public String getUserQdGroup() {
        if (userQdGroup == null) {
            userQdGroup = "";
        }
        return userQdGroup;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getUsualCityCodes() {
        return usualCityCodes;
    }

    /**
     * Returns only the first city's name; a null or empty list gives "".
     */
    public String getUsualCitys() {
        if (usualCitys == null || usualCitys.isEmpty()) {
            return "";
        }
        return usualCitys.get(0).getName();
    }

    public String getVipExpire() {
        return vipExpire;
    }

    public String getVipType() {
        return vipType;
    }

    /**
     * Only 1 counts; setHasAttention stores 1 or 0.
     */
    public boolean hasAttention() {
        return isSubscribe == 1;
    }

    /**
     * Compares case-insensitively: "NONE" or "None" give false and any other non-empty type gives
     * true. Null or empty gives false.
     */
    public boolean hasNiceIdIcon() {
        if (!TextUtils.isEmpty(niceIdType)) {
            return !TextUtils.equals("none", niceIdType.toLowerCase());
        }
        return false;
    }

    /**
     * Upper-cases the value first, so "m", "s", "1" and "2" (and their upper-case forms) give
     * true. Any other value, null or empty gives false.
     */
    public boolean hasShowTendency() {
        if (!TextUtils.isEmpty(tendency)) {
            switch (tendency.toUpperCase()) {
                case "M":
                case "1":
                case "S":
                case "2":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Only a usertype of exactly "3" gives true; null gives false.
     */
    public boolean isAdministrators() {
        return "3".equals(usertype);
    }

    /**
     * mysteryMen 2 satisfies both isAllHide and isMysteryMen, 1 satisfies only isMysteryMen, and 0
     * or a negative value satisfies neither.
     */
    public boolean isAllHide() {
        return mysteryMen == 2;
    }

    public boolean isBirthdayIsUpdate() {
        return birthdayIsUpdate;
    }

    public boolean isGenderIsUpdate() {
        return genderIsUpdate;
    }

    /**
     * Needs both this user's hasAvLive of 1 and the stored extend parameter showLiveing of 1. Any
     * other value in either gives false.
     */
    public boolean isLiving() {
        return hasAvLive == 1 && SPUtil.getExtendParams().getShowLiveing() == 1;
    }

    /**
     * 是否在注销中
     */
    public boolean isLogOff() {
        return TextUtils.equals("2", usableFlg);
    }

    public boolean isMysteryMen() {
        return mysteryMen > 0;
    }

    /**
     * Also writes "NONE" when the value is empty. Unlike hasNiceIdIcon, the check is
     * case-sensitive: "none" counts as noble, and only the exact text "NONE" does not.
     */
    public boolean isNoble() { /*默认noble  ,这样值不为空*/
        if (TextUtils.isEmpty(shenHaoType)) {
            shenHaoType = "NONE";
        }
        return !"NONE".equals(shenHaoType);
    }

    public boolean isShenHaoTitleInUse() {
        return shenHaoTitleInUse;
    }

    /**
     * Null, empty or exactly "vip_none" give false; any other type gives true.
     */
    public boolean isVIP() {
        if (TextUtils.isEmpty(vipType)) {
            return false;
        }
        return !"vip_none".equals(vipType);
    }

    public boolean isVipTitleInUse() {
        return vipTitleInUse;
    }

    public boolean isVisitor() {
        return ifVisitor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHasAttention(boolean hasAttention) {
        this.isSubscribe = hasAttention ? 1 : 0;
    }

    /**
     * Stored as 1 or 0 so that isLiving's check for 1 matches.
     */
    public void setHasAvLive(boolean hasAvLive) {
        this.hasAvLive = hasAvLive ? 1 : 0;
    }

    public void setModifyNameCardCount(int t) {
        this.modifyNameCardCount = t;
    }

    public void setMysteryMen(int mysteryMen) {
        this.mysteryMen = mysteryMen;
    }

    public void setNiceIdIcon(String niceIdIcon) {
        this.niceIdIcon = niceIdIcon;
    }

    public void setNiceIdType(String niceIdType) {
        this.niceIdType = niceIdType;
    }

    public void setShenHaoIcon(String shenHaoIcon) {
        this.shenHaoIcon = shenHaoIcon;
    }

    public void setShenHaoTitleInUse(boolean shenHaoTitleInUse) {
        this.shenHaoTitleInUse = shenHaoTitleInUse;
    }

    public void setShenHaoType(String shenHaoType) {
        this.shenHaoType = shenHaoType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdentityTitles(List<UserTitleBean> userIdentityTitles) {
        this.userIdentityTitles = userIdentityTitles;
    }

    /**
     * Kept as text so getUserLevel can parse it back: 7 becomes "7".
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = String.valueOf(userLevel);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipTitleInUse(boolean vipTitleInUse) {
        this.vipTitleInUse = vipTitleInUse;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format the Parcel constructor reads. Nested titles and
     * cities go through their own types' writeToParcel, and null lists are written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeString(sex);
        dest.writeString(tendency);
        dest.writeString(autograph);
        dest.writeString(constellation);
        dest.writeString(vipType);
        dest.writeString(userLevel);
        dest.writeString(usertype);
        dest.writeString(avatarSkinExpireDate);
        dest.writeString(pDeerAvatarSkin);
        dest.writeInt(hasAvLive);
        dest.writeString(niceIdType);
        dest.writeString(niceIdIcon);
        dest.writeString(shenHaoType);
        dest.writeString(shenHaoIcon);
        dest.writeString(sexTendency);
        dest.writeString(birthday);
        dest.writeTypedList(titles);
        dest.writeString(avatar);
        dest.writeByte((byte) (ifVisitor ? 1 : 0));
        dest.writeString(age);
        dest.writeInt(isSubscribe);
        dest.writeString(telephone);
        dest.writeString(internationalCode);
        dest.writeTypedList(usualCitys);
        dest.writeString(usualCityCodes);
        dest.writeByte((byte) (birthdayIsUpdate ? 1 : 0));
        dest.writeByte((byte) (genderIsUpdate ? 1 : 0));
        dest.writeInt(nameModifyTimes);
        dest.writeString(usableFlg);
        dest.writeString(userQdGroup);
        dest.writeString(vipExpire);
        dest.writeInt(mysteryMen);
        dest.writeInt(modifyNameCardCount);
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public UserBean() {

    }
}
