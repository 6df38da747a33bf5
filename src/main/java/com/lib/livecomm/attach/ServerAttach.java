/*
 * Generic server-pushed chat attachment whose displayed text depends on the sub-type. It also
 * exposes the sender and receiver, a coin amount, icon URLs and the server time. A link
 * description (h5 or app type, a code, an id and a presence flag) lets callers decide where a tap
 * leads. Subclasses reuse the protected name field for their own content.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class ServerAttach extends BaseServerAttach {
    /**
     * Protected so that subclasses such as the prop attachment can return it as their content.
     */
    protected String name;                  //自定义消息内容
    private UserBean fromUser, toUser;
    private int coin;
    private String treasureName;
    private String content;
    private String starName;
    private String userName;                //小号名
    private String title;
    private IconData icon;
    private List<String> giftCodeList;      //封面卡片是背包那边的礼物code列表。
    private long nowTime;   //服务端时间
    private String linkType;//h5 app
    private String linkCode;//点击code
    private String linkId;//id
    private int hasLink;
    private String roomId;
    private IconData smallIcon;
    private int giftRank;      //礼物排名
    private int giftAddition;  //送礼物增益效果


    @Override
    public String getContent() {
        // NOBLE_OPEN, PDEER_PROP_USE, NOBLE_LEVEL_KEEP and NOBLE_LEVEL_UP read name, and
        // STAR_GUARD reads starName. Everything else reads content. A switch on a null string
        // throws NullPointerException, so the sub-type must be set before this is called.
        switch (getSubType()) {
            case "NOBLE_OPEN":
            case "PDEER_PROP_USE":
            case "NOBLE_LEVEL_KEEP":
            case "NOBLE_LEVEL_UP":
                return name;
            case "STAR_GUARD":
                return starName;
            default:
                return content;
        }
    }

    @Override
    public UserBean getFromUser() {
        return fromUser;
    }

    @Override
    public int getFansType() {
        return 0;
    }


    public String getTreasureName() {
        return treasureName;
    }

    //系统消息显示 小号
    public String getUserName() {
        return userName;
    }

    // 自定义警告消息 直播间id
    public String getWarningRoomId() {
        return roomId;
    }

    // 自定义警告消息 文字内容
    public String getWarningTitle() {
        return title;
    }

    public String getIconUrl() {
        // Returns an empty string, not null, when the icon object is absent. getSmallIconUrl
        // follows the same rule.
        if (icon == null) {
            return "";
        }
        return icon.url;
    }

    public String getSmallIconUrl() {
        if (smallIcon == null) {
            return "";
        }
        return smallIcon.url;
    }

    public boolean isNobleMsg() {
        // This set differs from the one getContent uses for name. Here BIG_HORN counts as a noble
        // message and PDEER_PROP_USE does not.
        switch (getSubType()) {
            case "NOBLE_OPEN":
            case "BIG_HORN":
            case "NOBLE_LEVEL_KEEP":
            case "NOBLE_LEVEL_UP":
                return true;
            default:
                return false;
        }

    }

    public int getReceiveCoin() {
        return coin;
    }

    public UserBean getToUser() {
        return toUser;
    }

    //封面卡片是背包那边的礼物code列表。
    public List<String> giftCodeList() {
        return giftCodeList;
    }

    public long getServerTime() {
        return nowTime;
    }

    public boolean hasLink() {
        // Only the value 1 means a link is attached; 0 and any other value mean none.
        return hasLink == 1;
    }

    public boolean isH5Link() {
        return "h5".equals(linkType);
    }

    public boolean isAPPLink() {
        return "app".equals(linkType);
    }

    public String getH5LinkUrl() {
        // linkCode is preferred as the H5 address. linkId is used when linkCode is null or empty;
        // for example, linkCode "" and linkId "abc" give "abc".
        if (TextUtils.isEmpty(linkCode)) {
            return linkId;
        }
        return linkCode;
    }


    /**
     * 是否为进房，跳转视频
     */
    public boolean isVideo() {
        // True only when linkCode is exactly "intoLiveRoom". A null code gives false because the
        // literal is never null.
        if (TextUtils.equals("intoLiveRoom", linkCode)) {
            return true;
        }
        return false;
    }

    /**
     * 获取礼物连击加成
     */
    public int getGiftAddition() {
        return giftAddition;
    }

    public String getAppLinkCode() {
        return linkCode;
    }


    public String getLinkType() {
        return linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    /**
     * Holder for the icon and smallIcon objects. Only its url is read, by the two icon URL
     * getters.
     */
    private static class IconData {
        private String url;
    }
}
