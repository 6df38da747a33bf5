package com.altelin.main.ui.bean;

/**
 * A followed anchor who is live now, as listed by /tl/userFans/getUserLivingAnchors. The home
 * header shows the avatar and name; a tap opens the anchor's live room.
 */
public class RecommendAnchorBean {

    private String userId;//主播ID
    private String userName;//主播名称
    private String headPicture;//主播头像
    private String roomId;//直播间ID

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
