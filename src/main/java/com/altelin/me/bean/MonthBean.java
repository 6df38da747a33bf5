/*
 * Holds the current month choice and the list of choosable months, each a MonthChildBean.
 */
package com.altelin.me.bean;

import java.util.List;

public class MonthBean {

    MonthChildBean currentTimeValue;
    List<MonthChildBean> timeQuerys;

    public MonthChildBean getCurrentTimeValue() {
        return currentTimeValue;
    }

    public List<MonthChildBean> getTimeQuerys() {
        return timeQuerys;
    }
}
