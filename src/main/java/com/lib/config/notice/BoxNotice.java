/*
 * Gson-filled payload of a BOX notice: images, a prize list, tips and button labels, all read
 * through getters. appPage is stored but has no getter. The type and subType that getData copies
 * into the fields are ignored when reporting.
 */
package com.lib.config.notice;

import com.lib.config.ui.bean.PrizeBean;

import java.util.List;

/**
 * 直播间.开宝箱通知
 */
public class BoxNotice extends BaseNotice {

    private String boxImage;
    private String itemBg;
    private int itemTop;
    private List<PrizeBean> items;
    private String receiveBg;
    private String receiveBtn;
    private int showReceive;
    private String tips;
    private String toBagBtn;
    private String appPage;

    public String getBoxImage() {
        return boxImage;
    }

    public String getItemBg() {
        return itemBg;
    }

    public int getItemTop() {
        return itemTop;
    }

    public List<PrizeBean> getItems() {
        return items;
    }

    public String getReceiveBg() {
        return receiveBg;
    }

    public String getReceiveBtn() {
        return receiveBtn;
    }

    public int getShowReceive() {
        return showReceive;
    }

    public String getTips() {
        return tips;
    }

    public String getToBagBtn() {
        return toBagBtn;
    }

    @Override
    public String getSubType() {
        // Always UNKNOWN, whatever subType the message carried; getType is likewise fixed to BOX.
        return NoticeSubType.UNKNOWN;
    }

    @Override
    public String getType() {
        return NoticeType.BOX;
    }
}
