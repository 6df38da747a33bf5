/*
 * Holds the profile fields shown for a noble user; MyNoble builds one from a UserBean and
 * toUserBean turns it back into one. The mystery flag decides how the name is presented.
 * getUserName passes the raw name through CommonUtils together with the flag and the id, and
 * isMysteryMen treats any positive flag as set.
 */
package com.lib.livecomm.ui.bean;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.utils.CommonUtils;

import java.util.List;

public class NobleUserBean {
    String shenHaoType, headPicture, userName, userId, shenHaoIcon;
    int userLevel, mysteryMen;
    String pDeerAvatarSkin;
    private List<UserTitleBean> userIdentityTitles;

    /**
     * A null source still yields a bean, with every field at its default.
     */
    public static NobleUserBean MyNoble(UserBean data) {
        NobleUserBean noble = new NobleUserBean();
        if (data != null) {
            noble.userLevel = data.getUserLevel();
            noble.userId = data.getUserId();
            noble.userName = data.getUserName();
            noble.headPicture = data.getAvatarUrl();
            noble.shenHaoType = data.getNobleCode();
            noble.mysteryMen = data.getUserMysteryMen();
            noble.shenHaoIcon = data.getShenHaoIcon();
            noble.pDeerAvatarSkin = data.getAvatarSkinUrl();
            noble.userIdentityTitles = data.getUserIdentityTitles();
        }

        return noble;
    }

    /**
     * Copies only the id, name, avatar, level, noble type, icon and titles; the mystery flag and
     * avatar skin are not carried over. The name passed on is getUserName's output, not the raw
     * stored name. Null input gives an empty UserBean.
     */
    public static UserBean toUserBean(NobleUserBean nobleUser) {
        UserBean userBean = new UserBean();
        if (nobleUser != null) {
            userBean.setUserId(nobleUser.getUserId());
            userBean.setUserName(nobleUser.getUserName());
            userBean.setAvatar(nobleUser.getHeadPicture());
            userBean.setUserLevel(nobleUser.getUserLevel());
            userBean.setShenHaoType(nobleUser.getShenHaoType());
            userBean.setShenHaoIcon(nobleUser.getShenHaoIcon());
            userBean.setUserIdentityTitles(nobleUser.getUserIdentityTitles());
        }
        return userBean;
    }

    public String getAvatarSkin() {
        return pDeerAvatarSkin;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getShenHaoIcon() {
        return shenHaoIcon;
    }

    public String getShenHaoType() {
        return shenHaoType;
    }

    public String getUserId() {
        return userId;
    }

    public List<UserTitleBean> getUserIdentityTitles() {
        return userIdentityTitles;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return CommonUtils.getMysteryMenUserName(mysteryMen, userId, userName);
    }

    public boolean isMysteryMen() {
        return mysteryMen > 0;
    }
}
