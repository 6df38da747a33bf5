/*
 * Read-only holder of fan-group creation settings, with every value kept as a String. The getters
 * hand back the profit-rule image and the minimum forever and monthly join fees unchanged, without
 * parsing.
 */
package com.lib.config.ui.bean.fansgroup;

public class FansGroupCreateConfig {
    private String maxMemberCount; // 最高人数
    private String fansGroupProfitRuleImage; // 收益规则图
    private String joinForeverFeeBase; // 至少金币
    private String joinMonthlyFeeBase; // 至少金币

    public String getFansGroupProfitRuleImage() {
        return fansGroupProfitRuleImage;
    }

    public String getJoinForeverFeeBase() {
        return joinForeverFeeBase;
    }

    public String getJoinMonthlyFeeBase() {
        return joinMonthlyFeeBase;
    }
}
