/*
 * Carries four strings, App_Version, Login_Type, Phone_Model and System_Model, each with a getter
 * and a setter, so a caller can build the object up field by field; none of the setters checks its
 * input, so null or empty values pass through unchanged.
 */
package com.lib.config.ui.bean;

public class CustomerFieldBean {
    private String channel;
    private String App_Version;
    private String Login_Type;
    private String Phone_Model;
    private String System_Model;

    public String getApp_Version() {
        return App_Version;
    }

    public String getLogin_Type() {
        return Login_Type;
    }

    public String getPhone_Model() {
        return Phone_Model;
    }

    public String getSystem_Model() {
        return System_Model;
    }

    public void setApp_Version(String app_Version) {
        App_Version = app_Version;
    }

    public void setLogin_Type(String login_Type) {
        Login_Type = login_Type;
    }

    public void setPhone_Model(String phone_Model) {
        Phone_Model = phone_Model;
    }

    public void setSystem_Model(String system_Model) {
        System_Model = system_Model;
    }
}
