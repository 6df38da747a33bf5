/*
 * Holds a bank account and identity record along with validation states and messages. It is
 * Serializable, so the object can be passed as a whole, and it adds isSel, a selection flag kept
 * on the local side.
 */
package com.altelin.me.bean;

import com.lib.config.utils.DateUtil;

import java.io.Serializable;

public class UserBankBean implements Serializable {

    private String accountNo;
    private int bankType;
    private int bankValid;
    private String bankValidInfo;
    private long createTime;
    private int id;

    private String idcard;
    private int idcardValid;
    private String idcardValidInfo;
    private String name;
    private String telephone;
    /**
     * isSel is not transient, so it is serialized with the other fields and the selection state
     * travels with the object.
     */
    private boolean isSel;//本地，是否被选中标识
    public String getAccountNo() {
        return accountNo;
    }

    public int getBankType() {
        return bankType;
    }

    public int getBankValid() {
        return bankValid;
    }

    public String getBankValidInfo() {
        return bankValidInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        // The formatting is delegated to DateUtil with the pattern yyyy/MM/dd, which shows year,
        // month and day only.
        return DateUtil.getFormatTimeStr(createTime, "yyyy/MM/dd");
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getIdcardValid() {
        return idcardValid;
    }

    public String getIdcardValidInfo() {
        return idcardValidInfo;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
