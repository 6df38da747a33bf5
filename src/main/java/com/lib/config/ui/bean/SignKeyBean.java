/*
 * Holds a security key with its expiry time and validity period in minutes, and can be passed
 * through a Parcel. The protected Parcel constructor and writeToParcel use the same order (key
 * string, expiry long, minutes int), and the two must stay in step. getValidSecond converts the
 * minute count for callers that need seconds.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传头像key
 */

public class SignKeyBean extends CallReqTime implements Parcelable {


    public static final Creator<SignKeyBean> CREATOR = new Creator<SignKeyBean>() {
        @Override
        public SignKeyBean createFromParcel(Parcel in) {
            return new SignKeyBean(in);
        }

        @Override
        public SignKeyBean[] newArray(int size) {
            return new SignKeyBean[size];
        }
    };
    private String securityKey;  //身份验证只
    private long expireTime; //过期时间
    private int validMinute; //有效时间

    /**
     * The only declared constructor; it reads the fields in writeToParcel's order.
     */
    protected SignKeyBean(Parcel in) {
        securityKey = in.readString();
        expireTime = in.readLong();
        validMinute = in.readInt();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public int getValidMinute() {
        return validMinute;
    }

    /**
     * @return 返回秒
     */
    public int getValidSecond() {
        // Multiplies by 60, so 5 minutes gives 300 seconds and 0 gives 0.
        return validMinute * 60;
    }

    /**
     * Takes an int and widens it to the long field.
     */
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setValidMinute(int validMinute) {
        this.validMinute = validMinute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(securityKey);
        dest.writeLong(expireTime);
        dest.writeInt(validMinute);
    }
}
