/*
 * Holds a city's code, name and first character plus a selection flag, and passes it between
 * Android components as a Parcelable.
 */
package com.lib.config.ui.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UsualCitysBean implements Parcelable {

    private String code;
    private String firstChar;
    private String name;
    /**
     * The selection flag lives only in memory: writeToParcel skips it, so a copy rebuilt through
     * CREATOR starts with isSel false.
     */
    boolean isSel;

    /**
     * firstChar is not set here, so beans made by this constructor return null from getFirstChar.
     */
    public UsualCitysBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getName() {
        return name;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written as code, firstChar, name, and the Parcel constructor must read
        // them back in that same order.
        dest.writeString(this.code);
        dest.writeString(this.firstChar);
        dest.writeString(this.name);
    }

    protected UsualCitysBean(Parcel in) {
        this.code = in.readString();
        this.firstChar = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<UsualCitysBean> CREATOR = new Parcelable.Creator<UsualCitysBean>() {
        @Override
        public UsualCitysBean createFromParcel(Parcel source) {
            return new UsualCitysBean(source);
        }

        @Override
        public UsualCitysBean[] newArray(int size) {
            return new UsualCitysBean[size];
        }
    };
}
