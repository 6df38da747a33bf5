/*
 * Parent of all notice classes; NoticeResult.getData fills type and subType, and each subclass
 * decides what its getters report.
 */
package com.lib.config.notice;

public abstract class BaseNotice {
    String type = "";
    String subType = "";

    public abstract String getSubType();

    void setSubType(String subType) {
        this.subType = subType;
    }

    public abstract String getType();

    void setType(String type) {
        this.type = type;
    }
}
