/*
 * Read-only record with a type string, two int coin amounts (coin and discountCoin), a nested
 * UserBean, and room details: live type, room id, user id, name and image. No setters exist, and
 * nothing here computes one coin value from the other.
 */
package com.lib.config.ui.bean;

import com.lib.config.ui.bean.user.UserBean;

public class DiscountItemBean {

    private String type;
    private int coin;
    private int discountCoin;
    private UserBean user;
    private String liveType;
    private String roomId;
    private String userId;
    private String roomName;
    private String roomImage;

    public int getCoin() {
        return coin;
    }

    public int getDiscountCoin() {
        return discountCoin;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }
}
