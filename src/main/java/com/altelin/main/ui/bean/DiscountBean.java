/*
 * Holds a discount package: a list of replay videos plus a VIP type.
 */
package com.altelin.main.ui.bean;

import com.google.gson.annotations.SerializedName;
import com.lib.config.ui.bean.ReplayBean;

import java.util.List;

/**
 * @description: 优惠套餐
 **/
public class DiscountBean {

    /**
     * Gson fills this field from either a "videos" or a "list" key in the JSON.
     */
    @SerializedName(value = "videos",alternate = "list")
    private List<ReplayBean> videos;
    private String vipType;

    public List<ReplayBean> getVideos() {
        return videos;
    }

    public String getVipType() {
        return vipType;
    }
}
