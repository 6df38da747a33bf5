/*
 * Share-poster data with four counts. Each count is returned as its preformatted share string when
 * that is present, otherwise as the raw count passed through CommonUtils.handleUnit.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class BillShareBean extends SharePosterBean {


    /**
     * fansCount : 0
     * hotCount : 0
     * liveHisCount : 1
     */

    // 粉丝
    private String fansCount;
    // 分享时候的粉丝返回字符串
    private String fansCountStr;
    // 热度点
    private String hotCount;
    // 分享时候的热度点字符串
    private String hotCountStr;
    // 开播
    private String liveHisCount;
    // 分享时候的开播和字符串
    private String liveHisCountStr;
    // 人气值
    private String popularityCount;
    // 分享时候的人气字符串
    private String popularityCountStr;

    // 粉丝，无字符串时计算单位
    public String getFansCount() {
        // A null or empty fansCountStr falls back to formatting fansCount; the hot, live-history
        // and popularity getters below follow the same rule with their own pair of fields.
        return !TextUtils.isEmpty(fansCountStr) ? fansCountStr : CommonUtils.handleUnit(fansCount);
    }

    // 热度点
    public String getHotCount() {
        return !TextUtils.isEmpty(hotCountStr) ? hotCountStr : CommonUtils.handleUnit(hotCount);
    }

    // 开播
    public String getLiveHisCount() {
        return !TextUtils.isEmpty(liveHisCountStr) ? liveHisCountStr : CommonUtils.handleUnit(liveHisCount);
    }

    // 人气
    public String getPopularityCount() {
        return !TextUtils.isEmpty(popularityCountStr) ? popularityCountStr : CommonUtils.handleUnit(popularityCount);
    }
}
