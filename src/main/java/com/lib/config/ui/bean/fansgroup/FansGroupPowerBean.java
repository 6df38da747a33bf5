/*
 * Read-only fan-group benefit made of icon, name and remark strings; unset fields read as null.
 */
package com.lib.config.ui.bean.fansgroup;

/**
 * 粉丝团权益
 */
public class FansGroupPowerBean {
    private String icon;
    private String name;
    private String remark;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
