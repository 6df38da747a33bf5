/*
 * Wraps a product detail response and hands out its parts. It creates an empty object for a
 * missing detail, production, user or local bean, so those getters never return null; images can
 * still be null.
 */
package com.lib.config.ui.bean.find.product;

import com.lib.config.ui.bean.CallReqTime;
import com.lib.config.ui.bean.find.LocalDetailBean;
import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class ProductDetailBean extends CallReqTime {

    private DetailBean detail;
    private List<ProductImageBean> images;
    private UserBean user;
    private ProductBean production;
    private String isNeedPay;
    private LocalDetailBean localDetailBean;

    public DetailBean getDetail() {
        if (detail == null) {
            detail = new DetailBean();
        }
        return detail;
    }

    public List<ProductImageBean> getImages() {
        return images;
    }


    public ProductBean getProduction() {
        if (production == null) {
            production = new ProductBean();
        }
        // Copied on every call, so the product always carries this response's current request
        // time.
        production.setReqTime(getReqTime());
        return production;
    }

    public String getIsNeedPay() {
        return isNeedPay;
    }

    public UserBean getUser() {
        if (user == null) {
            user = new UserBean();
        }
        return user;
    }

    /**
     * Refreshes the user, creation time, description and id from this response on each call,
     * overwriting whatever the cached local bean held.
     */
    public LocalDetailBean getLocalDetailBean() {
        if (localDetailBean == null) {
            localDetailBean = new LocalDetailBean();
        }
        localDetailBean.setUser(getUser());
        localDetailBean.setCreatedTime(getProduction().getFormatCreatedTime());
        localDetailBean.setProductionDesc(getProduction().getProductionDesc());
        localDetailBean.setProductionId(getProduction().getProductionId());
        return localDetailBean;
    }
}
