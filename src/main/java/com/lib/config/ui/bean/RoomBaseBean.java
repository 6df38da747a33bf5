/*
 * Holds the shared data of a live room or recorded video (owner, prices, type and status flags).
 * It also supplies the Parcel read and write steps that subclasses such as RoomBean call from
 * their own Parcelable code. Names come back with the <em> and </em> highlight tags removed; each
 * is computed on first request and cached in userNameNoEM and roomNameNoEM. writeData and readData
 * must keep the same field order, because a Parcel is read back purely by position.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.text.TextUtils;

public class RoomBaseBean {

    private String headPicture;
    private String liveStatus;//1是直播中
    private String liveType;//1 大直播 2语音聊天室 3 VR直播
    private String ownerId;
    private String roomAnnouncement;
    private String roomId;
    private String roomImage;
    /**
     * Boxed so a missing price stays null; getPriceDefault and getPriceFans turn null into -1.
     */
    private Integer payMoney;
    private Integer payMoneyFans;
    private String section; //地区
    private String userName;
    private int ifFans;
    private String vedioDuration;

    /**
     * Caches the tag-stripped names; null means not yet computed.
     */
    private String userNameNoEM;
    private String roomNameNoEM;

    /**
     * Reads the fourteen values in writeData's order. Prices written as -1 come back as -1, not
     * null, so the getters still return -1 after a round trip.
     */
    static void readData(Parcel in, RoomBaseBean bean) {
        bean.ifFans = in.readInt();
        bean.payMoney = in.readInt();
        bean.payMoneyFans = in.readInt();
        bean.ownerId = in.readString();
        bean.userName = in.readString();
        bean.headPicture = in.readString();
        bean.liveStatus = in.readString();
        bean.liveType = in.readString();
        bean.roomId = in.readString();
        bean.roomAnnouncement = in.readString();
        bean.roomImage = in.readString();
        bean.vedioDuration = in.readString();
        bean.userNameNoEM = in.readString();
        bean.roomNameNoEM = in.readString();
    }

    /**
     * @return 头像地址
     */
    public String getAnchorHeadUrl() {
        return headPicture;
    }

    public String getAnchorId() {
        return ownerId;
    }

    /**
     * @return 用户名称
     */
    public String getAnchorName() {
        // Computed once. A null name becomes "", and a name containing <em> has both tags removed,
        // so "<em>Li</em>Na" becomes "LiNa". A name with only </em> is kept as is.
        if (userNameNoEM == null) {
            if (userName == null) {
                userNameNoEM = "";
            } else if (userName.contains("<em>")) {
                userNameNoEM = userName.replace("<em>", "");
                userNameNoEM = userNameNoEM.replace("</em>", "");
            } else {
                userNameNoEM = userName;
            }
        }
        return userNameNoEM;
    }

    public int getPriceDefault() {
        // -1 signals that no price was sent, while 0 is a real price.
        if (payMoney == null) {
            return -1;
        }
        return payMoney;
    }

    public int getPriceFans() {
        if (payMoneyFans == null) {
            return -1;
        }
        return payMoneyFans;
    }

    /**
     * @return 房间
     */

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImageUrl() {
        return roomImage;
    }

    /**
     * @return 房间名称
     */
    public String getRoomName() {
        // Unlike getAnchorName, strips both tags without checking for <em> first. A null or empty
        // announcement gives "".
        if (roomNameNoEM == null) {
            if (!TextUtils.isEmpty(roomAnnouncement)) {
                roomNameNoEM = roomAnnouncement.replace("<em>", "");
                roomNameNoEM = roomNameNoEM.replace("</em>", "");
            } else {
                roomNameNoEM = "";
            }
        }

        return roomNameNoEM;
    }

    public String getSection() {
        return section;
    }

    public String getVideoDurationStr() {
        return vedioDuration;
    }

    public boolean isLive() {
        return "1".equals(liveStatus);
    }

    public boolean isOnlyFans() {
        return ifFans == 1;
    }

    /**
     * @return 是否VR视频
     */

    public boolean isVR() {
        return "3".equals(liveType);
    }

    /**
     * @return 视频
     */
    public boolean isVideo() {
        // Both plain video ("1") and VR ("3") count as video.
        return "1".equals(liveType) || "3".equals(liveType);
    }

    /**
     * @return 语音聊天室
     */

    public boolean isVoice() {
        return "2".equals(liveType);
    }

    /**
     * Overwrites the cached name, so getRoomName returns this value from now on instead of the
     * stripped announcement.
     */
    public void setRoomName(String name) {
        roomNameNoEM = name;
    }

    void writeData(Parcel dest) {
        dest.writeInt(ifFans);
        dest.writeInt(getPriceDefault());
        // A missing fans price is written as -1, the same as a missing default price.
        dest.writeInt(getPriceFans());
        dest.writeString(ownerId);
        dest.writeString(userName);
        dest.writeString(headPicture);
        dest.writeString(liveStatus);
        dest.writeString(liveType);
        dest.writeString(roomId);
        dest.writeString(roomAnnouncement);
        dest.writeString(roomImage);
        dest.writeString(vedioDuration);
        // The cached, tag-stripped names are written last, so a name set through setRoomName
        // survives parceling.
        dest.writeString(getAnchorName());
        dest.writeString(getRoomName());
    }
}
