/*
 * Describes a live room announcement, its text, whether it is shown, its skin code, background
 * image and font color, and carries it across components as a Parcelable. The parcel holds
 * display, content, skin and the two timestamps; the five SKIN_TYPE constants name skin codes.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 直播房间公告
 */

public class LiveNoticeBean implements Parcelable {
    public static final String SKIN_TYPE_BEAR = "xx";       //可爱熊熊
    public static final String SKIN_TYPE_DOG_HEAD = "mjj"; //梦境狗头
    public static final String SKIN_TYPE_DOG_HIP = "xfh";  //妹妹屁股
    public static final String SKIN_TYPE_LOLLIPOP = "bbt"; //棒棒糖
    public static final String SKIN_TYPE_TL = "tl"; //天路
    public static final Creator<LiveNoticeBean> CREATOR = new Creator<LiveNoticeBean>() {
        @Override
        public LiveNoticeBean createFromParcel(Parcel in) {
            return new LiveNoticeBean(in);
        }

        @Override
        public LiveNoticeBean[] newArray(int size) {
            return new LiveNoticeBean[size];
        }
    };
    private long updateTime; //	修改时间
    private long createTime; //	录入时间
    private String noticeContent;
    private String skin;
    private String backGroundImage;
    private String fontColor;
    private int display;//	是否显示 0:不显示 1:显示

    /**
     * Builds a notice from display state and text alone, leaving skin, colors and times unset, so
     * getFontColor yields the default color.
     */
    public LiveNoticeBean(int display, String noticeContent) {
        this.display = display;
        this.noticeContent = noticeContent;
    }

    /**
     * Read order must mirror writeToParcel: display int, content, skin, then createTime and
     * updateTime.
     */
    public LiveNoticeBean(Parcel in) {
        display = in.readInt();
        noticeContent = in.readString();
        skin = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
    }

    public String getBackGroundImge() {
        return backGroundImage;
    }

    public String getFontColor() {
        // Ensures the color starts with #: FF0000 becomes #FF0000, #00FF00 is kept, and null or
        // empty gives the default #FF7800. The trim runs after the prefix check.
        if (!TextUtils.isEmpty(fontColor)) {
            if (fontColor.startsWith("#")) {
                return fontColor.trim();
            } else {
                return "#" + fontColor.trim();
            }
        } else {
            return "#FF7800";
        }
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getSkinType() {
        return skin;
    }

    /**
     * Only display 1 shows the notice; 0 and any other value hide it.
     */
    public boolean isNeedShow() {
        return display == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(display);
        dest.writeString(noticeContent);
        dest.writeString(skin);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
    }
}
