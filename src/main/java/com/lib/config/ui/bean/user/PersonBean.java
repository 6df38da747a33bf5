/*
 * Carries the data a profile page shows for one user: the UserBean, relationship flags, counts,
 * online state, privacy and fan-group data, and the top contributor. The attention, fans and
 * popularity counts each arrive as prepared text plus a raw int. Their getters return the text
 * when present and otherwise format the int through CommonUtils.handleUnit. Only the ban,
 * subscribe and fan-group flags have setters, so those three are the only values that can change
 * after the bean is filled in.
 */
package com.lib.config.ui.bean.user;

import android.text.TextUtils;

import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.bean.PrivacySettingsBean;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.utils.CommonUtils;

import java.util.List;

public class PersonBean {
    private UserBean userInfo;
    private String remark;
    private boolean ifBan;
    private boolean ifSubscribe;
    /**
     * 直播间id
     */
    private String roomId;
    private boolean ifJoinFansGroup;
    private int fansGroupCount;
    private int contributeVal;
    /**
     * 自定义判断是不是主播
     */
    private boolean ifAnchor;
    private int attentionCount;
    private String attentionCountStr;
    private int fansCount;
    private String fansCountStr;
    private List<PkgItemBean> cars;
    private String onlineState;
    private int onlineFlag;
    private String pDeerHomePageSkin;
    private int popularityCount;
    private String popularityCountStr;
    private String popularityCountUnit;
    private PrivacySettingsBean privacySettings;
    private FansGroupTotalData selfFansGroup;
    private AnchorBossTotalListBean contributeFirstUser;
    private String contributeFirstUserAvatar;
    /**
     * 修改昵称卡的金额
     */
    private String modifyNameCardPrice;

    /**
     * An empty string counts as missing, the same as null. For example, with attentionCountStr
     * null and attentionCount 12500, "12500" is passed to handleUnit, and that helper's formatting
     * decides the result.
     */
    public String getAttentionCount() {
        if (TextUtils.isEmpty(attentionCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(attentionCount));
        }
        return attentionCountStr;
    }

    public List<PkgItemBean> getCars() {
        return cars;
    }

    /**
     * contributeFirstUser and contributeFirstUserAvatar are stored separately; neither getter
     * derives one from the other.
     */
    public AnchorBossTotalListBean getContributeFirstUser() {
        return contributeFirstUser;
    }

    public String getContributeFirstUserAvatar() {
        return contributeFirstUserAvatar;
    }

    public int getContributeVal() {
        return contributeVal;
    }

    public String getFansCount() {
        if (TextUtils.isEmpty(fansCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(fansCount));
        }
        return fansCountStr;
    }

    public int getFansGroupCount() {
        return fansGroupCount;
    }

    public String getModifyNameCardPrice() {
        return modifyNameCardPrice;
    }

    public String getOnlineState() {
        return onlineState;
    }

    /**
     * popularityCountUnit is kept apart and is not appended here.
     */
    public String getPopularityCount() {
        if (TextUtils.isEmpty(popularityCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(popularityCount));
        }
        return popularityCountStr;
    }

    public String getPopularityCountUnit() {
        return popularityCountUnit;
    }

    public PrivacySettingsBean getPrivacySettings() {
        return privacySettings;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomId() {
        return roomId;
    }

    public FansGroupTotalData getSelfFansGroup() {
        return selfFansGroup;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public String getpDeerHomePageSkin() {
        return pDeerHomePageSkin;
    }

    /**
     * Reads this bean's own flag, not userInfo.getIsAnchor(), so the two can disagree.
     */
    public boolean isIfAnchor() {
        return ifAnchor;
    }

    public boolean isIfBan() {
        return ifBan;
    }

    public boolean isIfJoinFansGroup() {
        return ifJoinFansGroup;
    }

    public boolean isIfSubscribe() {
        return ifSubscribe;
    }

    /**
     * Only onlineFlag 1 counts as online; 0, 2 or any other value gives false, and the onlineState
     * text is not consulted.
     */
    public boolean isOnLine() {
        return onlineFlag == 1;
    }

    public void setIfBan(boolean ifBan) {
        this.ifBan = ifBan;
    }

    public void setIfJoinFansGroup(boolean ifJoinFansGroup) {
        this.ifJoinFansGroup = ifJoinFansGroup;
    }

    public void setIfSubscribe(boolean ifSubscribe) {
        this.ifSubscribe = ifSubscribe;
    }
}
