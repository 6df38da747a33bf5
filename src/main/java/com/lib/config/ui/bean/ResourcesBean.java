/*
 * Read-only holder of a resource item's type, code and icon; with no setters or defaults, each
 * getter may return null.
 */
package com.lib.config.ui.bean;

/**
 * 守护、VIP 等资源项
 */
public class ResourcesBean {
    private String type;
    private String code;
    private String icon;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }
}
