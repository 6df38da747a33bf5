/*
 * Carries withdrawal figures as public fields and, as a Parcelable, can be passed between Android
 * components; the constructor reads back, in the same order, the ten values that writeToParcel
 * writes.
 */
package com.altelin.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawInfoBean implements Parcelable {

    public String currentTotalRate;
    public String drawRuleSuccessTip;
    public int drawableMoney;
    public int unaccountedCoins;
    public int todayCoins;

    public String drawableMoneyYuan;

    public int canDraw;
    public String drawDesc;
    public int avDays;
    public String drawRuleInfo;

    /**
     * Reads must follow writeToParcel's order exactly (avDays, unaccountedCoins, todayCoins,
     * drawableMoney, drawableMoneyYuan, canDraw, then the four remaining strings); reordering
     * either side shifts every later value into the wrong field.
     */
    protected DrawInfoBean(Parcel in) {
        avDays = in.readInt();
        unaccountedCoins = in.readInt();
        todayCoins = in.readInt();
        drawableMoney = in.readInt();
        drawableMoneyYuan = in.readString();
        canDraw = in.readInt();
        drawDesc = in.readString();
        drawRuleInfo = in.readString();
        drawRuleSuccessTip = in.readString();
        currentTotalRate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(avDays);
        dest.writeInt(unaccountedCoins);
        dest.writeInt(todayCoins);
        dest.writeInt(drawableMoney);
        dest.writeString(drawableMoneyYuan);
        dest.writeInt(canDraw);
        dest.writeString(drawDesc);
        dest.writeString(drawRuleInfo);
        dest.writeString(drawRuleSuccessTip);
        dest.writeString(currentTotalRate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<DrawInfoBean> CREATOR = new Creator<DrawInfoBean>() {
        @Override
        public DrawInfoBean createFromParcel(Parcel in) {
            return new DrawInfoBean(in);
        }

        @Override
        public DrawInfoBean[] newArray(int size) {
            return new DrawInfoBean[size];
        }
    };
}
