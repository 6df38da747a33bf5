/*
 * Groups four empty nested interfaces. Live itself has no fields or methods.
 */
package com.lib.config.constant;

public class Live {
    //直播计费类型
    public interface OpenPriceType {
    }

    //分辨率
    public interface LiveResolutionCode {
    }

    //屏幕尺寸
    public interface LiveScreenSizeCode {
    }

    //比特率
    public interface LiveBitrateCode {
    }
}
