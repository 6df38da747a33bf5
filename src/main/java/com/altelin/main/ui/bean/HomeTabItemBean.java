/*
 * Holds one tab of the live home page: a subarea name and code. The no-argument constructor leaves
 * both null.
 */
package com.altelin.main.ui.bean;

import android.text.TextUtils;

/**
 * @description: 直播首页顶部的tab
 **/
public class HomeTabItemBean {

    private String subareaName;
    private String subareaCode;
    public HomeTabItemBean(){

    }

    public HomeTabItemBean(String name,String code){
        subareaName = name;
        subareaCode = code;
    }

    public String getSubareaCode() {
        return subareaCode;
    }
    public String getSubareaName() {
        return subareaName;
    }

    public boolean isRecommendArea(){
        // TextUtils.equals is null-safe, so a null code simply returns false.
        return TextUtils.equals(subareaCode,"recommend");
    }
}
