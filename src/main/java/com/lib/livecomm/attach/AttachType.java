/*
 * Declares the string codes that tag each attachment kind. The attachment classes return one from
 * getType or getSubType, and the GuardRankAttach constructors switch on the three HEART codes to
 * choose which list receives the ranking data.
 */
package com.lib.livecomm.attach;

public interface AttachType {
    /**
     * Fallback code returned when a type or subtype field is null.
     */
    String UNKNOWN = "UNKNOWN";
    //点赞
    String PRAISE = "1";
    //日常
    String ROUTINE = "2";
    //礼物
    String GIFT = "3";
    String GUARD_RANK_CHANGE = "4";
    //卡片变化
    String LIVE_RECTIFIOATION = "LIVE_RECTIFIOATION";
    String ROOM_NOTICE = "ROOM_NOTICE";
    //警告
    String SYS_WARN = "SYS_WARN";

    String HEART_MYCONTRIBUTERANK = "HEART_MYCONTRIBUTERANK";
    String HEART_TOCONTRIBUTERANK = "HEART_TOCONTRIBUTERANK";
    String HEART_CLIENTUSERS = "HEART_CLIENTUSERS";


    //聊天
    String ROOM_CHAT_EVENT = "ROOM_EVENT_CHAT";
    //喇叭：普通
    String ROOM_HORN_GENERAL = "ROOM_EVENT_SCROLLED_GENERAL";
    //喇叭：小喇叭
    String ROOM_HORN_SMALL = "ROOM_EVENT_SCROLLED_SMALL_HORN";
    //喇叭：炫酷
    String ROOM_HORN_COOL = "ROOM_EVENT_SCROLLED_COOL";
    //喇叭：冠名炫酷
    String ROOM_EVENT_NAMING_COOL = "ROOM_EVENT_NAMING_COOL";

    String PK_EVENT_NOTICE = "PK_EVENT_NOTICE"; //PK专用
    String LIVE_TOAST = "LIVE_TOAST";
    String NAMING_RED_PACKET_RAIN = "NAMING_RED_PACKET_RAIN";
}
