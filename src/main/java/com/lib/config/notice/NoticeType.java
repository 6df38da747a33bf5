/*
 * Values of a notice's top-level type field; NoticeParser switches on them to pick the class to
 * deserialize. Some names differ from their values, e.g. PAY_SUCCESS is "CHARGE_SUCCESS" and
 * PULL_BLACK is "EVENT_NOTICE".
 */
package com.lib.config.notice;

public interface NoticeType {

    /**
     * 通用未知
     */
    String UNKNOWN = "UNKNOWN";
    /**
     * APP内充值成功
     */
    String PAY_SUCCESS = "CHARGE_SUCCESS";
    /**
     * 域名废弃
     */
    String ABANDON = "ABANDON";
    /**
     * 用户通知类信息
     */
    String USER_NOTICE = "USER_NOTICE";

    /**
     * 通用APP推送通知
     */
    String APP_PUSH = "APP_INNER_PUSH";

    /**
     * 开宝箱领取奖励
     */
    String BOX = "BOX";
    /**
     * 域名列表变更
     */
    String DOMAIN_URL_UPDATE = "DOMAIN_URL_UPDATE";
    /**
     * 夺宝成功
     */
    String RAIN_AUCTION_SUCCESS = "RAIN_AUCTION_SUCCESS";
    /**
     * 事件通知
     */
    String PULL_BLACK = "EVENT_NOTICE";
}
