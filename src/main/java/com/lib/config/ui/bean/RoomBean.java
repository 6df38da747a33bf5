/*
 * Extends the shared room data with push and pull stream addresses, a cover image and a start
 * time, and makes the whole object Parcelable. writeToParcel writes the base fields through
 * writeData and then its own four strings. CREATOR reads them back in that same order, so a new
 * field must be added to both places at the same position.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * cs 类型支持 聊天室
 */
public class RoomBean extends RoomBaseBean implements Parcelable {

    /**
     * Builds the bean with the no-argument constructor and fills the base fields through readData,
     * because RoomBaseBean's fields are private to that class.
     */
    public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel in) {
            RoomBean bean = new RoomBean();
            // Base fields first, then the two stream URLs, the cover and the start time, matching
            // writeToParcel's order.
            RoomBaseBean.readData(in, bean);
            bean.pushUrl = in.readString();
            bean.rtmpPullUrl = in.readString();
            bean.coverFile = in.readString();
            bean.liveStartTimeStr = in.readString();
            return bean;
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };
    private String coverFile;//视频封面
    private String liveStartTimeStr;//开始直播时间

    private String pushUrl; //推流
    private String rtmpPullUrl; //拉流

    /**
     * @return 视频封面
     */

    public String getCoverFile() {
        return coverFile;
    }

    public String getLiveStartTimeStr() {
        return liveStartTimeStr;
    }

    public String getPullUrl() {
        return rtmpPullUrl;
    }

    /**
     * @return 推流地址
     */

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeData(dest);
        dest.writeString(pushUrl);
        dest.writeString(rtmpPullUrl);
        dest.writeString(coverFile);
        dest.writeString(liveStartTimeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
