/*
 * subType values that UserChangeNotice.getSubType passes through; any other value maps to UNKNOWN.
 */
package com.lib.config.notice;

public interface NoticeSubType {

    String UNKNOWN = "UNKNOWN";
    //贵族升级
    String NOBLE_CHANGE = "SHEN_HAO_UP";
    //贵族续费
    String NOBLE_KEEP = "SHEN_HAO_KEEP";
    //VIP等级变化
    String VIP_CHANGE = "VIP_CHANGE_LEVEL";
    //礼物皮肤过期替换
    String GIFT_SKIN_CHANGE = "GIFT_SKIN_CHANGE";
}
