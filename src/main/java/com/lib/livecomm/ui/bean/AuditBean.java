/*
 * Holds an identity audit record as six string fields with getters only; AuthenticationActivity
 * reads getPicFront and getPicBack to show the stored ID pictures.
 */
package com.lib.livecomm.ui.bean;

/**
 * 审核中 状态bean
 */
public class AuditBean {

    private String cardNo;
    private String countryCode;
    private String countryName;
    private String picBack;
    private String picFront;
    private String realName;

    public String getCardNo(){
        return cardNo;
    }

    public String getCountryCode(){
        return countryCode;
    }

    public String getCountryName(){
        return countryName;
    }

    public String getPicBack(){
        return picBack;
    }

    public String getPicFront(){
        return picFront;
    }

    public String getRealName(){
        return realName;
    }
}
