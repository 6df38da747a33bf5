/*
 * Wraps a UserBankBean together with the drawMoneyCheckInfo text that comes with it.
 */
package com.altelin.me.bean;

public class LastUserBankBean {

    private String drawMoneyCheckInfo;
    private UserBankBean userBank;

    public String getDrawMoneyCheckInfo() {
        return drawMoneyCheckInfo;
    }

    public UserBankBean getUserBank() {
        return userBank;
    }

}
