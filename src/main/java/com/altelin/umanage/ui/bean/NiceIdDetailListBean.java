/*
 * Carries the three strings of one config row. They are exposed through getters only and written
 * to and read from a Parcel in a fixed order. NiceIdDetailBean rebuilds its list of these rows
 * through the CREATOR below.
 */
package com.altelin.umanage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NiceIdDetailListBean implements Parcelable {
    private String boldFont;
    private String niceIdType;
    private String rechargeAmount;

    protected NiceIdDetailListBean(Parcel in) {
        // The read order must match writeToParcel: boldFont, niceIdType, rechargeAmount. A
        // mismatch would silently put values into the wrong fields.
        boldFont = in.readString();
        niceIdType = in.readString();
        rechargeAmount = in.readString();
    }

    /**
     * createTypedArrayList in NiceIdDetailBean calls this to rebuild each element of its list.
     */
    public static final Creator<NiceIdDetailListBean> CREATOR = new Creator<NiceIdDetailListBean>() {
        @Override
        public NiceIdDetailListBean createFromParcel(Parcel in) {
            return new NiceIdDetailListBean(in);
        }

        @Override
        public NiceIdDetailListBean[] newArray(int size) {
            return new NiceIdDetailListBean[size];
        }
    };

    public String getBoldFont() {
        return boldFont;
    }

    public String getNiceIdType() {
        return niceIdType;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(boldFont);
        dest.writeString(niceIdType);
        dest.writeString(rechargeAmount);
    }
}
