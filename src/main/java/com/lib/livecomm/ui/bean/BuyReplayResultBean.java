/*
 * Carries the response of a replay purchase: three playback addresses, each with its own
 * encryption flag, the purchase outcome and message, and userGold.
 */
package com.lib.livecomm.ui.bean;

import com.lib.config.ui.bean.CallReqTime;

public class BuyReplayResultBean extends CallReqTime {

    private boolean avFileEncypt;
    private String avFile;
    private String avUrl;
    private boolean avUrlEncypt;
    private String pullUrl;
    private boolean pullUrlEncypt;
    private String purchaseSuccess;
    private String purchaseMsg;
    private int userGold;

    public String getAvFile() {
        return avFile;
    }


    public String getPlayUrl() {
        return avUrl;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getBuyResultMsg() {
        return purchaseMsg;
    }

    public boolean isAvFileEncypt() {
        return avFileEncypt;
    }

    public boolean isAvUrlEncypt() {
        return avUrlEncypt;
    }

    public boolean isPullUrlEncypt() {
        return pullUrlEncypt;
    }

    public boolean isBuySuccess(){
        // True only when purchaseSuccess is exactly "1" or "2"; null or any other string counts as
        // failure, and purchaseMsg is exposed through getBuyResultMsg.
        return "1".equals(purchaseSuccess)||"2".equals(purchaseSuccess);
    }

    public int getUserGold() {
        return userGold;
    }
}
