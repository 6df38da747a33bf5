/*
 * Holds profile-page display flags and a skin value. Each integer flag counts as on only when
 * equal to 1, and room-management rights come from the nested FansGroupPermit.
 */
package com.lib.config.ui.bean;

import com.lib.config.ui.bean.fansgroup.FansGroupPermit;

public class PersonSkinBean {
    private int hasSkin;
    private String pDeerSkin;
    private int showMsg;
    private int showSubscribe;
    private int showAdmin;
    private int showBlacklist;
    private boolean canSpeak;
    private boolean msgPermit;

    private FansGroupPermit fansPermit;

    public String getpDeerSkin() {
        return pDeerSkin;
    }

    public boolean hasSkin() {
        return hasSkin == 1;
    }

    public boolean isCanSpeak() {
        return canSpeak;
    }

    /**
     * A missing fansPermit means no room-management rights rather than a null error.
     */
    public boolean isRoomManage() {
        if (fansPermit == null){
            return false;
        }else {
            return fansPermit.isRoomManage();
        }
    }

    public boolean isShowAdmin() {
        return showAdmin == 1;
    }

    public boolean isShowAttention() {
        return showSubscribe == 1;
    }

    public boolean isShowBlackList() {
        return showBlacklist == 1;
    }

    public boolean isShowChat() {
        return showMsg == 1;
    }
}
