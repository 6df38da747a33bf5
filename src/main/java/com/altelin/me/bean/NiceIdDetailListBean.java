/*
 * Holds one entry of the nice-id configuration list: three strings with read-only getters. It is
 * Parcelable so that NiceIdDetailBean can write the whole list with writeTypedList and rebuild it
 * through this CREATOR.
 */
package com.altelin.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 喵喵号信息
 */
public class NiceIdDetailListBean implements Parcelable {

    /**
     * 昵称
     */
    private String boldFont;
    /**
     * 喵喵号
     */
    private String niceIdType;
    /**
     * 钱数
     */
    private String rechargeAmount;

    /**
     * The fields are read in the order boldFont, niceIdType, rechargeAmount, the same order
     * writeToParcel uses.
     */
    protected NiceIdDetailListBean(Parcel in) {
        boldFont = in.readString();
        niceIdType = in.readString();
        rechargeAmount = in.readString();
    }

    /**
     * NiceIdDetailBean's Parcel constructor calls createTypedArrayList with this CREATOR to
     * rebuild each element.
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

    /**
     * The amount is kept as the received string, with no numeric parsing or formatting.
     */
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(boldFont);
        parcel.writeString(niceIdType);
        parcel.writeString(rechargeAmount);
    }
}
