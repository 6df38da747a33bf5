/*
 * Holds one shop home category with its type code, display name, jump link and list of ShopBean
 * items; the link and list getters turn a missing value into an empty one, so callers need no null
 * checks.
 */
package com.altelin.shop.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.ui.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeBean {

    private String classifyType;
    private String classifyTypeName;
    private String jumpUrl;
    private List<ShopBean> shopList;

    @NonNull
    public String getJumpUrl() {
        if (jumpUrl == null) {
            jumpUrl = "";
        }
        return jumpUrl;
    }

    @Nullable
    public ShopBean getShopBean(int position) {
        // Positions at or past the end give null instead of throwing, but a negative position
        // still goes to list.get.
        List<ShopBean> list = getShopList();
        return position >= list.size() ? null : list.get(position);
    }

    @NonNull
    public List<ShopBean> getShopList() {
        if (shopList == null) {
            shopList = new ArrayList<>(0);
        }
        return shopList;
    }

    public String getTitleName() {
        return classifyTypeName;
    }

    public String getTypeCode() {
        return classifyType;
    }

    public boolean isPutNew() {
        return "new".equals(classifyType);
    }
}
