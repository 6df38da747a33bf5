/*
 * Mutable pair of a subscription flag and a save-status string. isIsSubscribe and setIsSubscribe
 * read and write isSubscribe, which is false until set.
 */
package com.lib.config.ui.bean;

public class JoinFansGroupStateBean {

    private boolean isSubscribe;
    private String saveStatus;

    public String getSaveStatus() {
        return saveStatus;
    }

    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public void setSaveStatus(String saveStatus) {
        this.saveStatus = saveStatus;
    }
}
