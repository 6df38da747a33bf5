/*
 * Holds one withdrawal record. Most getters return fields as received, while a few derive display
 * values: a currency-prefixed amount, a status code mapped from drawStatus, and a shortened time.
 */
package com.altelin.me.bean;

public class PickRecordBean {

    private String accountsName;
    private String drawDate;
    private String drawIdcard;
    private String drawMoney;//收款金额
    //    1已通过
//    2已拒绝
//    3已处理
//    4待处理
    private String drawStatus;
    private String drawStatusName;
    private String drawSum;
    private String drawTime;
    private String drawTypeName;
    private String dueAccounts;
    private String telephone;

    public String getAccountsName() {
        return accountsName;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public String getDrawIdcard() {
        return drawIdcard;
    }

    public String getDrawStatusName() {
        return drawStatusName;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public String getDrawTypeName() {
        return drawTypeName;
    }

    public String getDueAccounts() {
        return dueAccounts;
    }

    public String getPickMoneyStr() {
        // Prefixes the fullwidth yen sign U+FFE5 to the raw string. A null drawMoney produces the
        // sign followed by "null".
        return "\uffe5" + drawMoney;
    }

    /**
     * A null status, or "1", gives 1. Both "2" and "4" give 2, "3" gives 3, and any other string
     * gives 5. No input ever yields 4.
     */
    public int getStatus() {
        if (drawStatus == null) {
            return 1;
        }

        switch (drawStatus) {
            case "1":
                return 1;
            case "2":
            case "4":
                return 2;
            case "3":
                return 3;
            default:
                return 5;
        }
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTimeStr() {
        if (drawTime == null) {
            return "";
        }
        // Only a value exactly 19 characters long is cut. For text shaped like yyyy-MM-dd
        // HH:mm:ss, substring(5, 10) keeps the MM-dd part. Any other length is returned whole.
        if (drawTime.length() == 19) {
            return drawTime.substring(5, 10);
        } else {
            return drawTime;
        }
    }


}
