/*
 * Holds the chat price configuration: a coin range, preset coin values, display and rule tips, a
 * default message and the user's own settings in UserConfigPriceBean. The auto-reply flag is not a
 * field of its own. It is read from and written to userConfig's msgType, as "customReply" for on
 * and "defaultReply" for off.
 */
package com.altelin.setting.ui.bean;

import java.util.List;

public class ChatPriceSetBean {

    private int minCoin;
    private int maxCoin;
    private String showPrivateMsgModel;
    private List<String> defaultCoin;
    private String privateMsgRuleTips;
    private UserConfigPriceBean userConfig;

    private String defaultMessage;

    public List<String> getDefaultCoin() {
        return defaultCoin;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public int getMaxCoin() {
        return maxCoin;
    }

    public int getMinCoin() {
        return minCoin;
    }

    /**
     * Exposes privateMsgRuleTips under a shorter name; there is no matching setter.
     */
    public String getRuleTips() {
        return privateMsgRuleTips;
    }

    public String getShowPrivateMsgModel() {
        return showPrivateMsgModel;
    }

    public UserConfigPriceBean getUserConfig() {
        return userConfig;
    }

    /**
     * False when userConfig is missing or its msgType is anything other than "customReply",
     * including null.
     */
    public boolean isAutoReplyOpen() {
        if (userConfig != null) {
            return "customReply".equals(userConfig.getMsgType());
        }
        return false;
    }

    public void setAutoReplyOpen(boolean is) {
        // Creates userConfig on demand so the flag can be set even when no userConfig was
        // assigned.
        if (userConfig == null) userConfig = new UserConfigPriceBean();
        userConfig.setMsgType(is ? "customReply" : "defaultReply");
    }

    public void setDefaultCoin(List<String> defaultCoin) {
        this.defaultCoin = defaultCoin;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public void setMaxCoin(int maxCoin) {
        this.maxCoin = maxCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setShowPrivateMsgModel(String showPrivateMsgModel) {
        this.showPrivateMsgModel = showPrivateMsgModel;
    }

    public void setUserConfig(UserConfigPriceBean userConfig) {
        this.userConfig = userConfig;
    }
}
