/*
 * Maps a poster payload of three nested parts. user gives the content text, cover, avatar and
 * name; activity gives the banner and detail link; bottom gives the QR content, title and
 * description. Each getter reads straight through to its part.
 */
package com.lib.config.ui.bean;

public class PosterBean {

    private CenterInfo user;
    private BottomInfo bottom;
    private TopInfo activity;

    public String getContentText() {
        return user.title;
    }

    public String getContentUrl() {
        return user.cover;
    }

    public String getHeadPicture() {
        return user.headPicture;
    }

    public String getProjectH5Url() {
        return activity.detailUrl;
    }

    public String getProjectImageUrl() {
        return activity.banner;
    }

    public String getQRContent() {
        return bottom.qr;
    }

    public String getQRDesc() {
        return bottom.dese;
    }

    public String getQRTitle() {
        return bottom.title;
    }

    public String getUsername() {
        return user.name;
    }

    /**
     * Nothing in this class assigns the nested fields; they are read only through the outer
     * getters.
     */
    private static class BottomInfo {
        private String qr;
        private String dese;
        private String title;

    }

    private static class CenterInfo {
        private String title;
        private String cover;
        private String name;
        private String headPicture;
    }

    private static class TopInfo {
        private String banner;
        private String jumpType;
        private String detailUrl;
    }
}
