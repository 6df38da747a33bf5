/*
 * Holds one owned prop item, with plain mutable fields and a getter and setter for each.
 */
package com.altelin.me.bean;

public class PropBean {
    private int count;
    private String expireDates;
    private String imgPath;
    private int inuse;//是否开启使用。 1开启
    private String name;
    private String paidDate;
    private int pkgId;
    private String skuCode;

    /**
     * Returns display text rather than the number: a count of 3 gives "x3". The raw int can only
     * be set, never read back.
     */
    public String getCount() {
        return "x"+count;
    }

    public String getExpireDates() {
        return expireDates;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * Returns the raw flag, where 1 means the prop is switched on according to the field note. Any
     * other value is returned unchanged.
     */
    public int getInuse() {
        return inuse;
    }

    public String getName() {
        return name;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public int getPkgId() {
        return pkgId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpireDates(String expireDates) {
        this.expireDates = expireDates;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setInuse(int inuse) {
        this.inuse = inuse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public void setPkgId(int pkgId) {
        this.pkgId = pkgId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
