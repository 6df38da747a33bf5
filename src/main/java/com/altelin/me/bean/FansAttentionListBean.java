/*
 * Describes one user in a fans or follow list, giving list rows the follow state, level and
 * identity data, and can be passed as a Parcelable. Only userId, username, headPicture, subscribe,
 * hasAvLive and sex go through the parcel. getLevelAndIdentityBean copies the identity fields into
 * one reused UserBean for views that take a UserBean.
 */
package com.altelin.me.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;

import java.util.List;

public class FansAttentionListBean implements Parcelable {

    private String niceIdIcon;
    private String niceIdType;
    private boolean shenHaoTitleInUse;
    private boolean vipTitleInUse;
    private String shenHaoType;
    private String vipType;
    private int mysteryMen;

    public String pDeerAvatarSkin;

    public String userId;
    public String username;
    public String headPicture;
    public String subscribe;
    public String sex;
    public String userLevel;
    public int hasAvLive;//0和1 0：没有 1：有
    private List<UserTitleBean> userIdentityTitles;

    /**
     * Reads must match writeToParcel's order; fields that are not written, such as userLevel, the
     * title flags, mysteryMen and userIdentityTitles, keep their Java defaults (null, false or 0)
     * in a copy rebuilt from a parcel.
     */
    protected FansAttentionListBean(Parcel in) {
        userId = in.readString();
        username = in.readString();
        headPicture = in.readString();
        subscribe = in.readString();
        hasAvLive = in.readInt();
        sex = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(headPicture);
        dest.writeString(subscribe);
        dest.writeInt(hasAvLive);
        dest.writeString(sex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FansAttentionListBean> CREATOR = new Creator<FansAttentionListBean>() {
        @Override
        public FansAttentionListBean createFromParcel(Parcel in) {
            return new FansAttentionListBean(in);
        }

        @Override
        public FansAttentionListBean[] newArray(int size) {
            return new FansAttentionListBean[size];
        }
    };

    public boolean isAttention() {
        // Counts as followed only when subscribe is exactly "1"; null or any other text counts as
        // not followed, and setSubscribe changes the answer in place.
        return TextUtils.equals("1", subscribe);
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public int getUserLevel() {
        // Empty or null userLevel gives 0; other text goes to Integer.parseInt, which throws
        // NumberFormatException for non-numeric text such as "v3".
        return TextUtils.isEmpty(userLevel) ? 0 : Integer.parseInt(userLevel);
    }

    public List<UserTitleBean> getUserIdentityTitles() {
        return userIdentityTitles;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public UserBean getLevelAndIdentityBean() {
        // Creates the UserBean once and refills it on every call, so every caller shares the same
        // instance. The level is copied only when CommonUtils.isNum accepts userLevel; otherwise
        // the cached bean keeps whatever level it held before.
        if (levelAndIdentityBean == null) {
            levelAndIdentityBean = new UserBean();
        }
        if (CommonUtils.isNum(userLevel)) {
            levelAndIdentityBean.setUserLevel(Integer.valueOf(userLevel));
        }
        levelAndIdentityBean.setUserName(username);
        levelAndIdentityBean.setUserId(userId);
        levelAndIdentityBean.setShenHaoType(shenHaoType);
        levelAndIdentityBean.setVipType(vipType);
        levelAndIdentityBean.setNiceIdIcon(niceIdIcon);
        levelAndIdentityBean.setNiceIdType(niceIdType);
        levelAndIdentityBean.setVipTitleInUse(vipTitleInUse);
        levelAndIdentityBean.setShenHaoTitleInUse(shenHaoTitleInUse);
        levelAndIdentityBean.setUserIdentityTitles(userIdentityTitles);
        levelAndIdentityBean.setMysteryMen(mysteryMen);
        return levelAndIdentityBean;
    }

    private UserBean levelAndIdentityBean;

    public boolean isShenHaoTitleInUse() {
        return shenHaoTitleInUse;
    }

    public boolean isVipTitleInUse() {
        return vipTitleInUse;
    }

    public boolean getHasAvLive() {
        // True only for hasAvLive 1; 0 and any other value give false.
        return hasAvLive == 1 ? true : false;
    }

    public String getUserId() {
        return userId;
    }

    public String getpDeerAvatarSkin() {
        return pDeerAvatarSkin;
    }

    public String getSex() {
        // Logs username and sex through KLog.e on every call before returning sex.
        KLog.e(username + "=" + sex);
        return sex;
    }

}
