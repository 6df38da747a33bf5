/*
 * Holds one hide setting's options as a list of NobleConfigBean plus a tip text. data may be null,
 * which NobleHideBean's list getters turn into an empty list.
 */
package com.altelin.setting.ui.bean;

import java.util.List;

public class NobleHideConfigBean {

    private List<NobleConfigBean> data;
    private String tips;

    public List<NobleConfigBean> getData() {
        return data;
    }

    public String getTips() {
        return tips;
    }

    public void setData(List<NobleConfigBean> data) {
        this.data = data;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
