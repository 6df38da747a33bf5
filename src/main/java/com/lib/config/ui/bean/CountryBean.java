/*
 * Holds one country entry (code, first character, nameCn, nameEn, phone code), readable only
 * through getters; the class declares no setters and no constructor that takes these values.
 */
package com.lib.config.ui.bean;

public class CountryBean {

    private String countryCode;
    private String firstChar;
    private String nameCn;
    private String nameEn;
    private String phoneCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
