/*
 * Carries one bank entry; getName reads bankName and getCode reads bank, so the getter names
 * differ from the field names.
 */
package com.altelin.me.bean;

public class BankNameBean {

    public String getName() {
        return bankName;
    }

    public String getCode() {
        return bank;
    }

    private String bank;
    private String bankName;
    private String cardType;
    private String key;
    private String logo;
    private String stat;
    private boolean validated;
}
