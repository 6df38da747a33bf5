/*
 * Carries the server-issued parameters for running a live stream: app ids, signature and token
 * values, a server address list, the CDN choice, the announcement and the cover image. These sit
 * on top of the room data inherited from LiveReplayPosterBean. Numeric ids arrive as strings and
 * are parsed on demand, falling back to 0 when they cannot be parsed. The class is Parcelable, so
 * the Parcel constructor and writeToParcel must keep exactly the same field order.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.ui.bean.LiveReplayPosterBean;
import com.lib.config.ui.bean.RoomBean;

public class RoomCreateBean extends LiveReplayPosterBean implements Parcelable {
    private int sdkappid, audienceCount;
    private long timestamp;
    //腾讯直播间服务器参数
    private String userSig, bizid, appid, appId, uid, nonce, token, pubicMessage, avCdn, lineCode;//pubicMessage:公告，avCdn:直播片cdn
    /**
     * Holds several server addresses, returned as-is by getServerUrlArray and possibly null.
     */
    private String[] gslb;
    private boolean playUrlEncypt;
    private boolean resumeLive;//是否是恢复直播
    private String roomImage;//直播封面

    /**
     * Fields are read in the same order writeToParcel writes them, starting with the inherited
     * liveRoom. The two booleans are stored as single bytes, and any non-zero byte reads as true.
     */
    protected RoomCreateBean(Parcel in) {
        liveRoom = in.readParcelable(RoomBean.class.getClassLoader());
        sdkappid = in.readInt();
        timestamp = in.readLong();
        userSig = in.readString();
        bizid = in.readString();
        appid = in.readString();
        appId = in.readString();
        uid = in.readString();
        nonce = in.readString();
        token = in.readString();
        gslb = in.createStringArray();
        audienceCount = in.readInt();
        avCdn = in.readString();
        pubicMessage = in.readString();
        playUrlEncypt = in.readByte() != 0;
        resumeLive = in.readByte() != 0;
        lineCode = in.readString();
        roomImage = in.readString();
    }

    public static final Creator<RoomCreateBean> CREATOR = new Creator<RoomCreateBean>() {
        @Override
        public RoomCreateBean createFromParcel(Parcel in) {
            return new RoomCreateBean(in);
        }

        @Override
        public RoomCreateBean[] newArray(int size) {
            return new RoomCreateBean[size];
        }
    };

    public String getAnnounce() {
        return pubicMessage;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public String getBDAppId() {
        return appId;
    }

    /**
     * Parses uid as a long. Null, empty or non-numeric text raises NumberFormatException and
     * yields 0, so "12345" gives 12345 and "abc" gives 0.
     */
    public long getBDUid() {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Checks avCdn against a fixed set of five names and returns a matching name unchanged. Null
     * or any other value, including a name in different letter case, becomes unknown.
     */
    public String getCDNType() {
        if (avCdn == null)
            return "unknown";
        switch (avCdn) {
            case "tencent"://tencent代表腾讯云,ali代表阿里云,qn代表七牛
                return "tencent";
            case "ali":
                return "ali";
            case "qn":
                return "qn";
            case "aliRtc":
                return "aliRtc";
            case "baidu":
                return "baidu";
            default:
                return "unknown";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLineCode() {
        return lineCode;
    }

    /**
     * Uses the same parse-or-0 rule as getBDUid but as an int, so text beyond the int range also
     * gives 0; getRTCBizId behaves the same.
     */
    public int getRTCAppId() {
        try {
            return Integer.parseInt(appid);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public int getRTCBizId() {
        try {
            return Integer.parseInt(bizid);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public String getRandomCode() {
        return nonce;
    }

    public String getRoomImage() {
        // An empty own cover falls back to the inherited room data's image URL. If that room data
        // is absent, the own value is returned, which may be null or empty.
        return TextUtils.isEmpty(roomImage) && getRoomData() != null ? getRoomData().getRoomImageUrl() : roomImage;
    }

    public int getSDKAppId() {
        return sdkappid;
    }

    public String[] getServerUrlArray() {// 多个服务地址
        return gslb;
    }

    public long getTimeStamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isPlayUrlEncypt() {
        return playUrlEncypt;
    }

    /**
     * 设置是否是恢复直播
     *
     * @param resumeLive true：恢复直播， false：非恢复直播
     */
    public void setResumeLive(boolean resumeLive) {
        this.resumeLive = resumeLive;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(liveRoom, flags);
        dest.writeInt(sdkappid);
        dest.writeLong(timestamp);
        dest.writeString(userSig);
        dest.writeString(bizid);
        dest.writeString(appid);
        dest.writeString(appId);
        dest.writeString(uid);
        dest.writeString(nonce);
        dest.writeString(token);
        dest.writeStringArray(gslb);
        dest.writeInt(audienceCount);
        dest.writeString(avCdn);
        dest.writeString(pubicMessage);
        dest.writeByte((byte) (playUrlEncypt ? 1 : 0));
        dest.writeByte((byte) (resumeLive ? 1 : 0));
        dest.writeString(lineCode);
        dest.writeString(roomImage);
    }
}
