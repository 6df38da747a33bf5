/*
 * Keeps the signed-in session (tokens, channel values, sign key, the user and the current
 * live-room ids) and carries it across Android Parcels. The Parcel constructor reads the same
 * twelve values, in the same order and with the same types, that writeToParcel writes, and CREATOR
 * is the entry Android uses to rebuild an instance. setLiveRoomInfo and clearLiveRoomInfo manage
 * the room context. The level and channel-group getters add fallbacks to the raw fields.
 */
package com.lib.config.ui.bean.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.ui.bean.CallReqTime;
import com.lib.config.ui.bean.SignKeyBean;

public class LoginInfoBean extends CallReqTime implements Parcelable {
    private String userLevel;
    private String token;
    private String userQdGroup;
    private String qd;
    private SignKeyBean signKey;
    private String bindToken;
    private String bundleId;
    private String anchorId;
    private String roomId;
    private UserBean user;
    private String dataId;
    private boolean deviceBindFlag; // 是否已绑定过用户信息

    protected LoginInfoBean(Parcel in) {
        userLevel = in.readString();
        token = in.readString();
        userQdGroup = in.readString();
        qd = in.readString();
        user = in.readParcelable(UserBean.class.getClassLoader());
        dataId = in.readString();
        signKey = in.readParcelable(SignKeyBean.class.getClassLoader());
        bindToken = in.readString();
        bundleId = in.readString();
        anchorId = in.readString();
        roomId = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads back as true.
        this.deviceBindFlag = in.readByte() != 0;
    }

    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel in) {
            return new LoginInfoBean(in);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };

    /**
     * Clears only the anchor and room ids; bundleId, which setLiveRoomInfo also sets, keeps its
     * value.
     */
    public void clearLiveRoomInfo() {
        anchorId = null;
        roomId = null;
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getDataId() {
        return dataId;
    }

    public String getQd() {
        return qd;
    }

    public SignKeyBean getSignKey() {
        return signKey;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * A null or empty level gives 0; otherwise the text is parsed, so "12" gives 12, and a
     * non-numeric value such as "abc" throws NumberFormatException.
     */
    public int getUserLevel() {
        if (TextUtils.isEmpty(userLevel)) {
            return 0;
        }
        return Integer.parseInt(userLevel);
    }

    public boolean isSetPwd() {
        return false;
    }

    /**
     * The own value comes first. When it is null or empty and a user is present, the user's group
     * is used instead, and UserBean turns that into "" if it is also null. With no user, the own
     * null or empty value is returned as is.
     */
    public String getUserQdGroup() {
        if (TextUtils.isEmpty(userQdGroup)) {
            if (user != null) {
                return user.getUserQdGroup();
            }
        }
        return userQdGroup;
    }

    public boolean isDeviceBindFlag() {
        return deviceBindFlag;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setLiveRoomInfo(String bundleId, String anchorId, String roomId) {
        this.bundleId = bundleId;
        this.anchorId = anchorId;
        this.roomId = roomId;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserQdGroup(String userQdGroup) {
        this.userQdGroup = userQdGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userLevel);
        dest.writeString(token);
        dest.writeString(userQdGroup);
        dest.writeString(qd);
        // A null user or sign key is written as a null marker and reads back as null in the Parcel
        // constructor.
        dest.writeParcelable(user, flags);
        dest.writeString(dataId);
        dest.writeParcelable(signKey, flags);
        dest.writeString(bindToken);
        dest.writeString(bundleId);
        dest.writeString(anchorId);
        dest.writeString(roomId);
        dest.writeByte((byte) (this.deviceBindFlag ? 1 : 0));
    }
}
