/*
 * Holds private-message settings: the user's price and reply choice from a nested config, plus
 * server defaults for the reply text and price bounds. Getters fall back to an empty string when
 * the nested config is absent.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import java.util.List;

public class PrivateChatSetBean {

    private UserConfig userConfig;
    private String defaultMessage;
    private List<Integer> defaultCoin;
    private int maxCoin;
    private int minCoin;


    /**
     * A null messageCoin is replaced in the config with an empty string, so repeated calls return
     * the same object.
     */
    public String getCurrentPrice() {
        if (userConfig == null) {
            return "";
        }
        if (userConfig.messageCoin == null) {
            userConfig.messageCoin = "";
        }
        return userConfig.messageCoin;
    }

    public String getDefaultReply() {
        return defaultMessage;
    }

    public int getMaxPrice() {
        return maxCoin;
    }

    public int getMinPrice() {
        return minCoin;
    }

    /**
     * Positions outside the list return 0. With defaults [10, 50, 100], position 3 or -1 gives 0
     * and position 1 gives 50.
     */
    public int getRecommendPrice(int position) {
        if (position < 0 || position >= defaultCoin.size()) {
            return 0;
        }

        return defaultCoin.get(position);
    }

    public String getReplyMsg() {
        if (userConfig == null) {
            return "";
        }
        // Custom reply mode returns the user's own text; any other msgType returns the server
        // default message.
        return isSelectCustom() ? userConfig.msg : getDefaultReply();
    }

    public boolean hasReplyMsg() {
        return userConfig != null && !TextUtils.isEmpty(userConfig.msg);
    }

    public boolean isSelectCustom() {
        return userConfig != null && "customReply".equals(userConfig.msgType);
    }

    private static class UserConfig {
        /** customReply自定义设置 */
        private String msgType;
        private String msg;
        private String messageCoin;

    }
}
