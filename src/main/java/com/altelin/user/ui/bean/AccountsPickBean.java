/*
 * Carries one account candidate (avatar, token, numeric uid, user id and code, level, name,
 * device-bound flag, phone and international code) between screens as an Android Parcelable. The
 * Parcel constructor and writeToParcel must handle the same ten fields in the same order, because
 * a Parcel is read back positionally. Phone, international code and the device-bound flag have no
 * setters: they come only from a constructor or from a parcel.
 */
package com.altelin.user.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountsPickBean implements Parcelable {
    private String headPicture;
    private String token;
    private int uid;
    private String userCode;
    private String userId;
    private String userLevel;
    private String userName;
    private boolean deviceBindFlag;
    private String phone;
    private String internationalCode;

    /**
     * Reads fields strictly in the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only shifts every later read onto the wrong value.
     */
    protected AccountsPickBean(Parcel in) {
        headPicture = in.readString();
        token = in.readString();
        uid = in.readInt();
        userCode = in.readString();
        userId = in.readString();
        userLevel = in.readString();
        userName = in.readString();
        // The flag travels as one byte, so any non-zero byte reads back as true and 0 reads back
        // as false.
        deviceBindFlag = in.readByte() != 0;
        phone = in.readString();
        internationalCode = in.readString();
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDeviceBindFlag() {
        return deviceBindFlag;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Android's Parcelable contract requires this static field. The framework calls
     * createFromParcel when rebuilding the bean, for example from a Bundle extra.
     */
    public static final Creator<AccountsPickBean> CREATOR = new Creator<AccountsPickBean>() {
        @Override
        public AccountsPickBean createFromParcel(Parcel in) {
            return new AccountsPickBean(in);
        }

        @Override
        public AccountsPickBean[] newArray(int size) {
            return new AccountsPickBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    /**
     * The write order here is the read order the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPicture);
        dest.writeString(token);
        dest.writeInt(uid);
        dest.writeString(userCode);
        dest.writeString(userId);
        dest.writeString(userLevel);
        dest.writeString(userName);
        // Encodes true as 1 and false as 0.
        dest.writeByte((byte) (deviceBindFlag ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(internationalCode);
    }

    /**
     * Sets only token and user id. Other strings stay null, uid stays 0 and deviceBindFlag stays
     * false.
     */
    public AccountsPickBean(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /**
     * Sets phone and international code in addition to token and user id. A bean built this way
     * still reports deviceBindFlag as false.
     */
    public AccountsPickBean(String token, String userId, String phone, String internationalCode) {
        this.token = token;
        this.userId = userId;
        this.phone = phone;
        this.internationalCode = internationalCode;
    }
}
