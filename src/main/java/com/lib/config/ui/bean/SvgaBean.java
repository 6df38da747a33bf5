/*
 * Describes one animation resource (a gift, a noble prop, a mount or a noble badge) by id, URL,
 * type and animation format, and can be passed through a Parcel. Every public constructor sets
 * type, id and URL. Two of them default the format to "svga" and one takes it as an argument. Only
 * the first sets the kingSvgaType flag, which otherwise stays false. isGif and getCacheName hand
 * the URL handling to CommonUtils.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SvgaBean implements Parcelable {

    /**
     * Values stored in svgaType to tell the kinds of animation apart.
     */
    public static final int TYPE_GIFT = 0;
    public static final int TYPE_PROP = 1; //贵族道具
    public static final int TYPE_CAR = 2; //坐骑
    public static final int TYPE_SHENHAO = 3; //贵族神豪标志

    public static final Creator<SvgaBean> CREATOR = new Creator<SvgaBean>() {
        @Override
        public SvgaBean createFromParcel(Parcel in) {
            return new SvgaBean(in);
        }

        @Override
        public SvgaBean[] newArray(int size) {
            return new SvgaBean[size];
        }
    };
    private String id;
    private String url;
    private int svgaType;  //坐骑类型
    /**
     * Stored as a boolean but parceled as one byte, 1 for true and 0 for false.
     */
    private boolean kingSvgaType; //破圈0否 1是
    private String svgaAnimationType; //svga动态图类型 svga gif


    /**
     * Private, so code outside this class creates instances through the other constructors.
     */
    private SvgaBean() {
    }

    /**
     * @param svgaType 坐骑类型
     */
    public SvgaBean(int svgaType, boolean kingSvgaType, String id, String url) {
        this.svgaType = svgaType;
        this.kingSvgaType = kingSvgaType;
        this.id = id;
        this.url = url;
        svgaAnimationType = "svga";
    }

    public SvgaBean(int svgaType, String id, String url) {
        this.svgaType = svgaType;
        this.id = id;
        this.url = url;
        this.svgaAnimationType = "svga";
    }

    public SvgaBean(int svgaType, String svgaAnimationType, String id, String url) {
        this.svgaType = svgaType;
        this.id = id;
        this.url = url;
        this.svgaAnimationType = svgaAnimationType;
    }

    protected SvgaBean(Parcel in) {
        // Order must match writeToParcel: flag byte, type, id, url, animation type.
        kingSvgaType = in.readByte() != 0;
        svgaType = in.readInt();
        id = in.readString();
        url = in.readString();
        svgaAnimationType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return 带 gif的缓存文件
     */
    public String getCacheName() {
        // The cache name is derived from the URL alone by CommonUtils.getGitfCacheName.
        return CommonUtils.getGitfCacheName(url);
    }

    public String getId() {
        return id;
    }

    /**
     * @return 获取svga类型
     */
    public int getType() {
        return svgaType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGif() {
        // Both conditions must hold: the format must be "gif", and the value
        // CommonUtils.getUniqueValue derives from the URL must contain ".gif". A "gif" format
        // whose derived value lacks ".gif" still gives false.
        return TextUtils.equals("gif", svgaAnimationType)
                && CommonUtils.getUniqueValue(url).contains(".gif");
    }

    public boolean isKingSvgaType() {
        return kingSvgaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int svgaType) {
        this.svgaType = svgaType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // kingSvgaType goes first as a byte, and the Parcel constructor reads it back with
        // readByte() != 0.
        dest.writeByte((byte) (kingSvgaType ? 1 : 0));
        dest.writeInt(svgaType);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(svgaAnimationType);
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface SvgaType {
    }
}
