/*
 * Parcelable carrier for a map of string pairs, an order string and an integer flag, so the three
 * can travel together through an Intent or Bundle.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class AliPayBean implements Parcelable {

    private int isLucky;
    private Map<String, String> map;
    private String orderString;

    public AliPayBean(Map<String, String> map, String orderString, int isLucky) {
        this.map = map;
        this.orderString = orderString;
        this.isLucky = isLucky;
    }

    public int getIsLucky() {
        return isLucky;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setIsLucky(int isLucky) {
        this.isLucky = isLucky;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is orderString, isLucky, map; the Parcel constructor must read in exactly
        // this order or every value shifts.
        dest.writeString(this.orderString);
        dest.writeInt(this.isLucky);
        dest.writeMap(this.map);
    }

    protected AliPayBean(Parcel in) {
        this.orderString = in.readString();
        this.isLucky = in.readInt();
        // The field has no initializer and the constructor has only just started, so a fresh
        // HashMap is always created here to receive the entries.
        if (this.map == null) {
            this.map = new HashMap<>();
        }
        // readMap adds the written entries into the existing map instead of returning a new one,
        // which is why the map has to exist first.
        in.readMap(this.map, Map.class.getClassLoader());
    }

    public static final Creator<AliPayBean> CREATOR = new Creator<AliPayBean>() {
        @Override
        public AliPayBean createFromParcel(Parcel source) {
            return new AliPayBean(source);
        }

        @Override
        public AliPayBean[] newArray(int size) {
            return new AliPayBean[size];
        }
    };
}
