/*
 * Title-and-content notice for RAIN_AUCTION_SUCCESS and DOMAIN_URL_UPDATE; its getters return the
 * copied type and subType unchanged.
 */
package com.lib.config.notice;

public class RainAuctionNotice extends BaseNotice {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getSubType() {
        return subType;
    }

    @Override
    public String getType() {
        return type;
    }
}
