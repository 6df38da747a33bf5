/*
 * Holds a user's live-streaming permission state, an audit status code and an auth status string,
 * along with default country data. It travels between Android components as a Parcelable, so the
 * Parcel constructor and writeToParcel must keep the same field order. canReleaseLive, underReview
 * and auditFailure each decide from the two status fields.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionBean implements Parcelable {

    private final Integer auditStatus;
    private final String authStatus;
    private String authRemark;
    private String defaultCountryCode;
    private String defaultCountryName;

    /**
     * Reads in the order writeToParcel writes: authStatus, auditStatus, country code, country
     * name. Reordering one side without the other mismatches the fields.
     */
    protected PermissionBean(Parcel in) {
        authStatus = in.readString();
        auditStatus = in.readInt();
        defaultCountryCode = in.readString();
        defaultCountryName = in.readString();

    }

    public static final Creator<PermissionBean> CREATOR = new Creator<PermissionBean>() {
        @Override
        public PermissionBean createFromParcel(Parcel in) {
            return new PermissionBean(in);
        }

        @Override
        public PermissionBean[] newArray(int size) {
            return new PermissionBean[size];
        }
    };

    public boolean auditFailure(){
        return auditStatus != null && auditStatus == -1;
    }

    /**
     * authStatus 为 2 时可直播，否则需 auditStatus 为 1
     */
    public boolean canReleaseLive() {
        // Auth status "2" alone allows it; otherwise audit status must be 1. So authStatus "1"
        // with auditStatus 1 is allowed, and with auditStatus 0 it is not.
        return "2".equals(authStatus) || (auditStatus != null && auditStatus == 1);
    }

    public String getAuthRemark() {
        return authRemark;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public String getDefaultCountryName() {
        return defaultCountryName;
    }

    /**
     *  auditStatus字段 -1 为审核失败
     */
    public boolean underReview() {
        // 0审核中、-1审核失败
        return auditStatus != null && (auditStatus == 0 || auditStatus == -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authStatus);
        dest.writeInt(auditStatus);
        dest.writeString(defaultCountryCode);
        dest.writeString(defaultCountryName);

    }
}
