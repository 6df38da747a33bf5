/*
 * Holds one discount menu entry. Only its code and name can be read back.
 */
package com.altelin.main.ui.bean;

/**
 * @description: 优惠套餐菜单
 **/
public class DiscountMenuBean {

    private String orderCount;
    private String code;
    private String name;
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
