/*
 * Wraps a ranking list for a room together with the logged-in user's id, name, level and avatar,
 * all read from AccountManager at construction. The constructor form and the type decide which
 * list field holds the data: guard for the two-argument form, or one of the three HEART lists.
 * getSubType returns that type, while getType stays the guard-rank code.
 */
package com.lib.livecomm.attach;

import com.lib.config.manager.AccountManager;
import com.lib.livecomm.ui.bean.GuardUserBean;

import java.util.List;

public class GuardRankAttach extends BaseAttach {
    private String type;
    private String roomId;
    private String user_id;
    private String username;
    private String user_level;
    private String headImg;
    private int user_type;
    private boolean canSpeak;
    private List<GuardUserBean> guard;
    private List<GuardUserBean> myContributeRank;
    private List<GuardUserBean> clientUsers;
    private List<GuardUserBean> toContributeRank;
    private boolean ifFansGroup;//主播是否开启 增加粉丝团标识
    private int roomStatus;//直播间状态码 >0 在直播 == 0 直播结束
    private boolean isSuperManager;
    private String coverFile;

    /**
     * Tags the message with subtype "9" and stores the list in guard. Needs a logged-in account,
     * because the login info and its user are dereferenced without checks.
     */
    public GuardRankAttach(String liveRoomId, List<GuardUserBean> bean) {
        this.roomId = liveRoomId;
        this.guard = bean;
        this.type = "9";
        user_id = AccountManager.getInstance().getUserId2();
        username = AccountManager.getInstance().getLoginInfo().getUser().getUserName();
        user_level = String.valueOf(AccountManager.getInstance().getLoginInfo().getUserLevel());
        headImg = AccountManager.getInstance().getLoginInfo().getUser().getAvatarUrl();

    }

    public List<GuardUserBean> getClientUsers() {
        return clientUsers;
    }

    public String getCoverFile() {
        return coverFile;
    }

    public List<GuardUserBean> getMyContributeRank() {
        return myContributeRank;
    }

    /**
     * Returns the guard list, which only the two-argument constructor fills.
     */
    public List<GuardUserBean> getRankList() {
        return guard;
    }

    public String getSubType() {
        return type;
    }

    public List<GuardUserBean> getToContributeRank() {
        return toContributeRank;
    }

    @Override
    public String getType() {
        return AttachType.GUARD_RANK_CHANGE;
    }

    /**
     * Routes the list by type: HEART_MYCONTRIBUTERANK fills myContributeRank, HEART_CLIENTUSERS
     * fills clientUsers and HEART_TOCONTRIBUTERANK fills toContributeRank. Any other type keeps
     * the subtype but stores no list, so every list getter returns null. type must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public GuardRankAttach(String liveRoomId, String type, List<GuardUserBean> bean) {
        this.roomId = liveRoomId;
        this.type = type;
        switch (type){
            case AttachType.HEART_MYCONTRIBUTERANK:
                myContributeRank=bean;
                break;
            case AttachType.HEART_CLIENTUSERS:
                clientUsers=bean;
                break;
            case AttachType.HEART_TOCONTRIBUTERANK:
                toContributeRank=bean;
                break;
            default:break;
        }
        user_id = AccountManager.getInstance().getUserId2();
        username = AccountManager.getInstance().getLoginInfo().getUser().getUserName();
        user_level = String.valueOf(AccountManager.getInstance().getLoginInfo().getUserLevel());
        headImg = AccountManager.getInstance().getLoginInfo().getUser().getAvatarUrl();

    }

    /**
     * Uses the same routing as the three-argument form and also keeps the cover image URL for
     * getCoverFile.
     */
    public GuardRankAttach(String liveRoomId, String type, String coverFileUrl, List<GuardUserBean> bean) {
        this.roomId = liveRoomId;
        this.type = type;
        switch (type){
            case AttachType.HEART_MYCONTRIBUTERANK:
                myContributeRank=bean;
                break;
            case AttachType.HEART_CLIENTUSERS:
                clientUsers=bean;
                break;
            case AttachType.HEART_TOCONTRIBUTERANK:
                toContributeRank=bean;
                break;
            default:break;
        }
        user_id = AccountManager.getInstance().getUserId2();
        username = AccountManager.getInstance().getLoginInfo().getUser().getUserName();
        user_level = String.valueOf(AccountManager.getInstance().getLoginInfo().getUserLevel());
        headImg = AccountManager.getInstance().getLoginInfo().getUser().getAvatarUrl();
        this.coverFile = coverFileUrl;

    }
}
