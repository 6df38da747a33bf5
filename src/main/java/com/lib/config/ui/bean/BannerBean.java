/*
 * Banner entry with an image and link details, where getId chooses the link target according to
 * the link type.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

public class BannerBean {

    private String imgUrl;
    private String linkType;
    private String dataId;
    private String linkCode;
    private String detailPageUrl;
    private String name;
    private BannerParams params;

    // 本地banner
    public BannerBean(String imgUrl) {
        // Only imgUrl is set by this constructor; every other field stays null, so getId returns
        // an empty string.
        this.imgUrl = imgUrl;
    }


    public String getDetailPageUrl() {
        return detailPageUrl;
    }

    public String getId() {
        // For linkType h5 the detail page URL serves as the id. Otherwise the nested params id is
        // used, or an empty string when params is absent.
        return TextUtils.equals(linkType, "h5") ? detailPageUrl : (params == null ? "" : params.getId());
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    private class BannerParams {
        String id;

        private String getId() {
            return id;
        }
    }
}
