/*
 * Describes one item in a user's package, read from JSON through Gson, and supplies its image as
 * the icon ShowBean shows. Flags arrive either as ints (inuse, carViewType) or as the string
 * pkgUse, and count as set when equal to 1 or "1".
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PkgItemBean
        extends ShowBean {
    /**
     * Gson also accepts a "deseCarId" key for this field, so records using that name parse into
     * the same bean.
     */
    @SerializedName(alternate = {"deseCarId"}, value = "pkgId")
    private String pkgId;

    private String expireDate;

    private String skuCode;

    private String expireDates;

    private String filePath;

    private String prodDesc;

    private int inuse;

    private String viewImgPath;

    private String spuCode;

    private String spuRemark;
    /**
     * 背包使用 1是 非1否
     */
    private String pkgUse;

    private int carViewType;

    private int count;

    /**
     * Formats the quantity for display, so a count of 3 becomes "x3" and an absent count "x0".
     */
    public String getCount() {
        return "x" + count;
    }

    public String getExpireDates() {
        return expireDates;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Also read from "deseCarName"; getTitleName returns it.
     */
    @SerializedName(alternate = {"deseCarName"}, value = "name")
    private String name;

    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public String getPkgId() {
        return pkgId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public String getSpuRemark() {
        return spuRemark;
    }

    public String getTitleName() {
        return name;
    }

    public String getViewImgPath() {
        return viewImgPath;
    }

    public void setInuse(int inuse) {
        this.inuse = inuse;
    }

    public boolean isInuse() {
        return inuse == 1;
    }

    public boolean isShowRules() {
        return carViewType == 1;
    }

    public boolean isUse() {
        return TextUtils.equals(pkgUse,"1");
    }

    @Override
    public String showIconUrl() {
        return getImgPath();
    }
}
