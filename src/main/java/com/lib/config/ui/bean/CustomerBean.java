/*
 * Holds the nickname given to the customer-service page; set once in the constructor, with no
 * setter.
 */
package com.lib.config.ui.bean;

/**
 * 客服页面的自定义用户信息（otherParams）
 */
public class CustomerBean {
    private String nickName;

    public CustomerBean(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
