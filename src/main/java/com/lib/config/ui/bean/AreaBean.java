/*
 * Tree node for a region picker. Each area has a code, a name and child areas, shows its name as
 * the picker text, and is Parcelable with its children nested inside it.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaBean implements IPickerViewData, Parcelable {


    private String code;
    private String name;
    private Boolean isAirborne;
    private List<AreaBean> areas;

    /**
     * Reads code, name and the child list in the same order writeToParcel writes them.
     */
    protected AreaBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        // createTypedArrayList rebuilds each child through CREATOR, so nested levels are restored
        // recursively.
        areas = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public boolean isAirborne() {
        // Null-safe unboxing: an absent value reads as false instead of throwing.
        return isAirborne != null && isAirborne;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeTypedList(areas);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            return new AreaBean(in);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
