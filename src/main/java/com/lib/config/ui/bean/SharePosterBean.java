/*
 * Holds the description, title, cover image and QR code for a share poster, with a plain getter
 * and setter per field. No getter derives or checks a value, so null fields are returned as is.
 */
package com.lib.config.ui.bean;

public class SharePosterBean extends CallReqTime {

    private String shareDese;  //描述信息
    private String shareIcon;  //分享封面
    private String shareQr;  //二维码
    private String shareTitle; //标题

    public String getShareDese() {
        return shareDese;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareQr() {
        return shareQr;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareDese(String shareDese) {
        this.shareDese = shareDese;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareQr(String shareQr) {
        this.shareQr = shareQr;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
