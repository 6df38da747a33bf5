/*
 * Represents one live streaming line offered in a selection list, exposing its code as the
 * selection id and a label made of the line name plus PK and jam details. It travels between
 * components as a Parcelable.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.config.ui.bean.SelBean;
import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.R;

public class LiveRouteBean extends SelBean implements Parcelable {

    public static final Creator<LiveRouteBean> CREATOR = new Creator<LiveRouteBean>() {
        @Override
        public LiveRouteBean createFromParcel(Parcel in) {
            return new LiveRouteBean(in);
        }

        @Override
        public LiveRouteBean[] newArray(int size) {
            return new LiveRouteBean[size];
        }
    };
    private String lineCode; //当前直播线路，加入直播间接口返回
    private String sdkType;
    private String lineName;
    private String pkView;
    private String jamView;
    private int pkFlag; //是否支持 pk 1:支持 0：不支持

    /**
     * Read order must match writeToParcel exactly, including the int pkFlag placed between pkView
     * and jamView.
     */
    protected LiveRouteBean(Parcel in) {
        lineCode = in.readString();
        sdkType = in.readString();
        lineName = in.readString();
        pkView = in.readString();
        pkFlag = in.readInt();
        jamView = in.readString();
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getLineName() {
        return lineName;
    }

    public boolean getPkFlag() {
        // Converts the 1/0 flag to a boolean; any value other than 1 gives false.
        return pkFlag == 1;
    }

    public String getSdkType() {
        return sdkType;
    }

    @Override
    public String setSId() {
        return lineCode;
    }

    @Override
    public String showIconUrl() {
        // Lines carry no icon, so null is returned.
        return null;
    }

    @Override
    public String showName() {
        // Appends the string resource formatted with pkView and jamView to the line name; a null
        // lineName becomes the text null through string concatenation.
        return lineName + CommonUtils.getString(R.string.amain_line_pk_tips, pkView, jamView);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineCode);
        dest.writeString(sdkType);
        dest.writeString(lineName);
        dest.writeString(pkView);
        dest.writeInt(pkFlag);
        dest.writeString(jamView);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
