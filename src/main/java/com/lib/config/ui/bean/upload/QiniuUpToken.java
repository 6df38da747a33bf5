/*
 * Upload token with file name and URL prefixes that can be passed between Android components as a
 * Parcelable.
 */
package com.lib.config.ui.bean.upload;

import android.os.Parcel;
import android.os.Parcelable;

public class QiniuUpToken implements Parcelable {

    private String prefixFileName;
    private String prefixUrl;
    private String uptoken;

    /**
     * Must read the three strings in the same order that writeToParcel writes them; a different
     * order would swap the values.
     */
    protected QiniuUpToken(Parcel in) {
        prefixFileName = in.readString();
        prefixUrl = in.readString();
        uptoken = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<QiniuUpToken> CREATOR = new Creator<QiniuUpToken>() {
        @Override
        public QiniuUpToken createFromParcel(Parcel in) {
            return new QiniuUpToken(in);
        }

        @Override
        public QiniuUpToken[] newArray(int size) {
            return new QiniuUpToken[size];
        }
    };

    public String getPrefixFileName() {
        return prefixFileName;
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public String getUptoken() {
        return uptoken;
    }

    public void setPrefixFileName(String prefixFileName) {
        this.prefixFileName = prefixFileName;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(prefixFileName);
        parcel.writeString(prefixUrl);
        parcel.writeString(uptoken);
    }
}
