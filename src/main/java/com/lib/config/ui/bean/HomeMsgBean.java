/*
 * Pairs a list of HomeMsgItemBean messages with a nowStr string; both are returned as stored and
 * may be null.
 */
package com.lib.config.ui.bean;

import java.util.List;

public class HomeMsgBean {

    private List<HomeMsgItemBean> list;
    private String nowStr;

    public List<HomeMsgItemBean> getList() {
        return list;
    }

    public String getNowStr() {
        return nowStr;
    }
}
