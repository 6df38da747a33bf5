/*
 * Describes one selectable bitrate option for SelBean-based lists, with normal, min and max values
 * plus a code and name. Selection lives in defaultFlag, which isSel and setSel translate to and
 * from a boolean, and the whole object can travel through a Parcel.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.config.ui.bean.SelBean;

public class BitrateBean extends SelBean implements Parcelable {

    private int max;
    private int min;
    private int normal;

    @Override
    public String setSId() {
        return code;
    }

    @Override
    public String showName() {
        return name;
    }

    @Override
    public String showIconUrl() {
        return null;
    }

    private String code;
    private String name;
    //1 选中
    private int defaultFlag;

    @Override
    public boolean isSel(){
        // Besides answering, this copies defaultFlag into the inherited ifDefault field so both
        // stay in step; only the value 1 counts as selected.
        return 1==(ifDefault = defaultFlag);
    }

    @Override
    public void setSel(boolean isSel) {
        // Stores 1 or 0 before passing the flag to SelBean, so a later isSel returns the same
        // answer.
        defaultFlag = isSel ? 1:0;
        super.setSel(isSel);
    }

    /**
     * Sets only the three numbers: code and name stay null and defaultFlag stays 0, so setSId and
     * showName return null and isSel is false for such a bean.
     */
    public BitrateBean(int normal, int min, int max) {
        this.max = max;
        this.min = min;
        this.normal = normal;
    }

    public String getCode() {
        return code;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getName(){
        return name;
    }

    public int getNormal() {
        return normal;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order max, min, normal, code, name, defaultFlag must match the Parcel constructor read for read.
        dest.writeInt(this.max);
        dest.writeInt(this.min);
        dest.writeInt(this.normal);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.defaultFlag);
    }

    protected BitrateBean(Parcel in) {
        this.max = in.readInt();
        this.min = in.readInt();
        this.normal = in.readInt();
        this.code = in.readString();
        this.name = in.readString();
        this.defaultFlag = in.readInt();
    }

    public static final Parcelable.Creator<BitrateBean> CREATOR = new Parcelable.Creator<BitrateBean>() {
        @Override
        public BitrateBean createFromParcel(Parcel source) {
            return new BitrateBean(source);
        }

        @Override
        public BitrateBean[] newArray(int size) {
            return new BitrateBean[size];
        }
    };
}
