/*
 * Holds the current city, an observable list of frequently used cities for data binding, and the
 * popular cities, all read through getters.
 */
package com.lib.config.ui.bean;

import androidx.databinding.ObservableArrayList;

import com.lib.config.ui.bean.user.UsualCitysBean;

import java.util.List;

public class CityAreaBase {

    // 当前城市
    UsualCitysBean currentCity;
    // 常用列表
    ObservableArrayList<UsualCitysBean> list;
    // 热门城市
    List<UsualCitysBean> popularCityList;

    public UsualCitysBean getCurrentCity() {
        return currentCity;
    }

    public ObservableArrayList<UsualCitysBean> getList() {
        // Returns the ObservableArrayList itself, so changes made to it are reported to any bound
        // views.
        return list;
    }

    public List<UsualCitysBean> getPopularCityList() {
        return popularCityList;
    }
}
