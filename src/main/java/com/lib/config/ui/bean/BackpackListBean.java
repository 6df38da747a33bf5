/*
 * Plain data holder for a backpack listing: the user, a coin count, a VIP type and two item lists,
 * exposed through getters only.
 */
package com.lib.config.ui.bean;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class BackpackListBean {

    private UserBean userInfo;
    private int coin;
    private String vipType;
    private List<PkgItemBean> cars;

    private List<IDWearItemBean> niceId;

    public List<PkgItemBean> getCars() {
        return cars;
    }

    public int getCoin() {
        return coin;
    }

    public List<IDWearItemBean> getNiceId() {
        return niceId;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public String getVipType() {
        return vipType;
    }
}
