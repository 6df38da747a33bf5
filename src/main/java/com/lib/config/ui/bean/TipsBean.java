/*
 * Holds two prompt texts, one for adding a travel city and one for renaming the user, returned as
 * received.
 */
package com.lib.config.ui.bean;

public class TipsBean {
    private String addTravelNotice;   //添加旅游城市提示
    private String modifyUserName; //修改用户名称提示

    public String getAddTravelNotice() {
        return addTravelNotice;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }
}
