/*
 * One selectable coin price: a display name, a value, and a mutable selected flag that starts as
 * false.
 */
package com.altelin.send_wokrs.ui.bean;

public class ProductionCoinItemBean {
    public ProductionCoinItemBean(String priceName, int priceValue) {
        this.priceName = priceName;
        this.priceValue = priceValue;
    }

    private String priceName;
    private int priceValue;

    public String getPriceName() {
        return priceName;
    }

    public int getPriceValue() {
        return priceValue;
    }


    /**
     * Only a value of exactly zero counts as free; any other value, negative included, does not.
     */
    public boolean isFree() {
        return priceValue == 0;
    }

    private  boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
