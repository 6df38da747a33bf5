/*
 * Describes a shop item built on ChatBubbleBean, with its SKU price list, rarity, limit and type
 * codes. Most codes arrive as strings, and the int getters parse them with a fixed fallback when a
 * code is empty or cannot be parsed. A few boolean checks compare the raw string instead. The
 * price list is created lazily, so callers never get a null list.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lib.config.ui.bean.ChatBubbleBean;

import java.util.ArrayList;
import java.util.List;

public class ShopBean extends ChatBubbleBean {
    private String backgroundColor, shopType, shopTypeName, viewTypeName, spuName, remark;
    private String viewImgPath;//商品的静态图
    private String imgPath, filePath, prodType; // 图片地址，动画地址
    private String prodDesc;
    private String payType, buyType, specialType;//payType（1：金币 2：礼物） buyType(1永久 2限时 3限量) specialType（1.普通商品 2 陌生人 3主题）
    private int residueCount;
    private String rareOrder;//1：普通2：稀有4：大神器3：王者5：傲世
    private List<ShopPriceBean> skuList;
    private boolean ifLimit;//true 限量商品，会出现限量标签
    private int limitCount;//库存，限量商品总数
    private int isDicount;//是否会出现打折标签 0:否，1：是（卡片）

    public String getBackgroundColor() {
        // Falls back to the colour string #F7F2FE when no background colour is set.
        return TextUtils.isEmpty(backgroundColor) ? "#F7F2FE" : backgroundColor;
    }

    public int getBuyType() {
        // An empty or non-numeric buyType reads as 1, so "x" gives 1 and "3" gives 3; getPayType
        // and getProdType use the same fallback.
        if (TextUtils.isEmpty(buyType)) {
            return 1;
        }
        try {
            return Integer.parseInt(buyType);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public int getCount() {
        // Returns the first SKU's pack count, or 0 when there are no SKUs.
        return getPrice(0) != null ? getPrice(0).getUserPackCount() : 0;
    }

    public String getDesc() {
        return prodDesc;
    }

    public int getInventory() {
        return limitCount;
    }

    public String getName() {
        return spuName;
    }

    public int getPayType() {
        if (TextUtils.isEmpty(payType)) {
            return 1;
        }
        try {
            return Integer.parseInt(payType);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public ShopPriceBean getPrice(int index) {
        List<ShopPriceBean> prices = getPriceList();
        // An index past the end returns null rather than throwing.
        if (index >= prices.size())
            return null;
        return prices.get(index);
    }

    @NonNull
    public List<ShopPriceBean> getPriceList() {
        if (skuList == null) {
            skuList = new ArrayList<>(0);
        }
        return skuList;
    }

    public int getProdType() {
        if (TextUtils.isEmpty(prodType)) {
            return 1;
        }
        try {
            return Integer.parseInt(prodType);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public int getRareType() { //1：普通2：稀有3：王者4：大神器5：傲世
        // Unlike the other code getters, a missing or unparseable rarity falls back to 0.
        if (TextUtils.isEmpty(rareOrder)) {
            return 0;
        }
        try {
            return Integer.parseInt(rareOrder);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getResidueCount() {
        // Whenever limitCount is 0, each call overwrites residueCount with -1. A value from
        // setResidueCount therefore survives only while limitCount is non-zero.
        if (limitCount == 0) {
            residueCount = -1;
        }
        return residueCount;
    }

    public int getShopType() {
        // An empty or unparseable shopType becomes 99. isBigHorn, isSmallHorn and isFocusCardType
        // compare this parsed value against 3, 4 and 13.
        if (TextUtils.isEmpty(shopType)) {
            return 99;
        }
        try {
            return Integer.parseInt(shopType);
        } catch (NumberFormatException e) {
            return 99;
        }
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getShowImgUrl() {
        return imgPath;
    }

    public String getSourceImgUrl1() { // 静态背景图
        return viewImgPath;
    }

    public String getSourceImgUrl2() {
        return filePath;
    }

    public String getViewTypeName() {
        return viewTypeName;
    }

    public boolean hasLimitIcon() {// 是否有限量标记（剩余 n 件）
        // Items whose raw prodType is 2 never show the limit mark. Otherwise the mark shows when
        // either the item-level ifLimit or the first SKU's limit-buy flag is set.
        if ("2".equals(prodType)) {
            return false;
        }
        return this.ifLimit || (getPriceList().size() > 0 && getPriceList().get(0).isLimitBuy());
    }

    public boolean hasRareLabel() {
        // Null, empty and the exact value 0 get no label; any other text does, even if it is not
        // numeric.
        return !TextUtils.isEmpty(rareOrder) && !"0".equals(rareOrder);
    }

    public boolean isBigHorn() {
        return getShopType() == 3;
    }

    /**
     * 是否为外观皮肤
     */
    public boolean isDress() {
        return "2".equals(prodType);
    }

    /**
     * 是否是关注卡
     */
    public boolean isFocusCardType() {
        return getShopType() == 13;
    }

    public boolean isGift() {
        // Compares the raw string, so "02" is not a gift here even though getPayType parses it as
        // 2.
        return "2".equals(payType);
    }

    public boolean isLimitCount() {
        return ifLimit;
    }

    public boolean isSmallHorn() {
        return getShopType() == 4;
    }

    public void setResidueCount(int count) {
        this.residueCount = count;
    }
}
