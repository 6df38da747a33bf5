/*
 * Parcelable holder for one ID-wear item: message, icon, a used flag kept as an int, user code
 * type and value, tid, expiry date and its text, choose-time values and a day count. The Parcel
 * constructor and writeToParcel must handle all eleven fields in the same order and with matching
 * read and write types, because a Parcel carries no field names.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IDWearItemBean implements Parcelable {

    private String msg;
    private String icon;
    private int used;
    private String userCodeType;
    private String userCode;
    private String tid;
    private String expirationDate;
    private String expirationDatemsg;
    private String chooseTime;
    private String chooseTimeDesc;
    private int day;

    /**
     * This is the only constructor, and it is protected, so instances come from CREATOR reading a
     * Parcel. Adding a field means adding a read here at the same position as its write in
     * writeToParcel.
     */
    protected IDWearItemBean(Parcel in) {
        msg = in.readString();
        icon = in.readString();
        used = in.readInt();
        userCodeType = in.readString();
        userCode = in.readString();
        tid = in.readString();
        expirationDate = in.readString();
        expirationDatemsg = in.readString();
        chooseTime = in.readString();
        chooseTimeDesc = in.readString();
        day = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild objects from a Parcel; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<IDWearItemBean> CREATOR = new Creator<IDWearItemBean>() {
        @Override
        public IDWearItemBean createFromParcel(Parcel in) {
            return new IDWearItemBean(in);
        }

        @Override
        public IDWearItemBean[] newArray(int size) {
            return new IDWearItemBean[size];
        }
    };

    public String getChooseTime() {
        return chooseTime;
    }

    public String getChooseTimeDesc() {
        return chooseTimeDesc;
    }

    public int getDay() {
        return day;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpirationDatemsg() {
        return expirationDatemsg;
    }

    public String getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Maps the stored int to a boolean: 1 gives true, and 0, 2 or any other value gives false.
     */
    public boolean getUsed() {
        return used == 1;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserCodeType() {
        return userCodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(icon);
        dest.writeInt(used);
        dest.writeString(userCodeType);
        dest.writeString(userCode);
        dest.writeString(tid);
        dest.writeString(expirationDate);
        dest.writeString(expirationDatemsg);
        dest.writeString(chooseTime);
        dest.writeString(chooseTimeDesc);
        dest.writeInt(day);
    }
}
