package com.lib.config.constant;

/**
 *  LiveParamType
 */
public interface LiveParamType {

    //直播状态
    interface LiveStatus {
    }

    //直播类型
    interface LiveType {
    }

    //直播开播类型
    interface OpenLiveType {
    }
}
