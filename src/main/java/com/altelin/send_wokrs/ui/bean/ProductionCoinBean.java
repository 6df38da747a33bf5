/*
 * Holds a coin price range and its selectable price options; getMaxPriceStr gives the upper bound
 * as text, so 50 becomes "50".
 */
package com.altelin.send_wokrs.ui.bean;

import java.util.List;

public class ProductionCoinBean {

    private int maxPrice;
    private int minPrice;

    private List<ProductionCoinItemBean> priceList;

    public int getMaxPrice() {
        return maxPrice;
    }

    public String getMaxPriceStr() {
        return String.valueOf(maxPrice);
    }

    public int getMinPrice() {
        return minPrice;
    }

    public List<ProductionCoinItemBean> getPriceList() {
        return priceList;
    }
}
