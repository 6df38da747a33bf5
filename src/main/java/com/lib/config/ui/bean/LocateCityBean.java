/*
 * Parcelable city record with a name, a code and an isAirborne flag. Its only constructor takes a
 * Parcel, and CREATOR calls it to rebuild instances.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocateCityBean implements Parcelable {

    private String cityName;
    private boolean isAirborne;
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isAirborne() {
        return isAirborne;
    }

    protected LocateCityBean(Parcel in) {
        // Reads the fields in their write order: name, flag byte, code. A change to this
        // constructor or to writeToParcel needs the same change in the other.
        cityName = in.readString();
        byte tmpIsAirborne = in.readByte();
        isAirborne = tmpIsAirborne == 0 ? null : tmpIsAirborne == 1;
        cityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        // The flag travels as a byte, 1 for true and 2 for false; the reader maps 1 back to true
        // and 2 to false.
        dest.writeByte((byte) (isAirborne ? 1 : 2));
        dest.writeString(cityCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocateCityBean> CREATOR = new Creator<LocateCityBean>() {
        @Override
        public LocateCityBean createFromParcel(Parcel in) {
            return new LocateCityBean(in);
        }

        @Override
        public LocateCityBean[] newArray(int size) {
            return new LocateCityBean[size];
        }
    };
}
