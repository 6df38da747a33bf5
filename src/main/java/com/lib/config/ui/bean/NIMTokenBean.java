/*
 * Carries a user id and its instant-messaging token, read from the imtoken field.
 */
package com.lib.config.ui.bean;

public class NIMTokenBean {
    private String userId;
    private String imtoken;

    public String getToken() {
        return imtoken;
    }
    public String getUserId() {return userId;}
}
