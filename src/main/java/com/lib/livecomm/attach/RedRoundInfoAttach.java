/*
 * Holds a red-packet-rain round message: message and round ids, status code, category, jump target
 * and a vibrate flag. All of them are exposed only through getters.
 */
package com.lib.livecomm.attach;

public class RedRoundInfoAttach extends ServerAttach {
    private String msgId;//消息id
    private int status;//红包雨状态
    private String roundId;//红包雨 轮次id
    private String jumpUrl;//跳转地址
    /**
     * 红包雨分类
     */
    private String roundClassify;
    private boolean shake;//是否震动

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getRoundClassify() {
        return roundClassify;
    }

    public String getRoundId() {
        return roundId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShake() {
        return shake;
    }

}
