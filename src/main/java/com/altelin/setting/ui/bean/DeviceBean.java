/*
 * Describes one device entry with id, name, OS type and version, app version, last login time and
 * IP city. Two getters format values for display rather than returning the raw fields.
 */
package com.altelin.setting.ui.bean;

public class DeviceBean {


    private String id;
    private String appVersion;
    private String deviceId;
    private String deviceName;
    private String lastLoginTime;
    private String ipCity;
    private String sysType;
    private String sysVersion;

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Joins sysType and appVersion with a hyphen, e.g. "Android" and "2.1" give "Android-2.1"; a
     * null part prints as "null".
     */
    public String getDeviceClass() {
        return sysType +"-"+appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getId() {
        return id;
    }

    public String getIpCity() {
        return ipCity;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getSysType() {
        return sysType;
    }

    /**
     * Prefixes "V", so "11" becomes "V11" and a null version becomes "Vnull".
     */
    public String getSysVersion() {
        return "V"+sysVersion;
    }
}
