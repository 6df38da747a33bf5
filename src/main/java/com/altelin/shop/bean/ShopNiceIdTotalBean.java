/*
 * Groups a shop's name, image path and type with its list of ShopNiceIdBean items; the list getter
 * creates and stores an empty list when none was set, so later additions to it are kept.
 */
package com.altelin.shop.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShopNiceIdTotalBean {

    private String shopName;
    private String imgPath;
    private String shopType;
    private List<ShopNiceIdBean> spuList;

    public String getImgPath() {
        return imgPath;
    }

    @NonNull
    public List<ShopNiceIdBean> getNiceIdList() {
        if (spuList == null) {
            spuList = new ArrayList<>(0);
        }
        return spuList;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns 13 when shopType is null, empty or not an integer.
     */
    public int getShopType() {
        if (TextUtils.isEmpty(shopType)) {
            return 13;
        }

        try {
            return Integer.parseInt(shopType);
        } catch (NumberFormatException e) {
            return 13;
        }
    }
}
