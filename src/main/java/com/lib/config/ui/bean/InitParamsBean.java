/*
 * Holds app start-up settings: rule and page strings, share content, a few update timestamps,
 * captcha and one-key-login switches, and a list of abandoned domains. Nearly every getter returns
 * the stored value as-is. The exceptions are getAbandonDomain, which splits a comma list;
 * getCountryCode, which falls back to "+86"; the three is...Open methods, which treat only the
 * string "1" as on; and getDescribeCaptchaUrl(String), which appends an errCode parameter. No
 * method here writes a field, so values stay as they were filled.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.util.List;

public class InitParamsBean {

    //废弃的域名
    private String abandonDomain;
    /**
     * Splits the comma list, e.g. "a.com,b.com" gives ["a.com", "b.com"]. It returns null, not an
     * empty array, when CommonUtils.isNull rejects the field, so callers must check for null.
     */
    public String[] getAbandonDomain(){
        // A trailing comma adds nothing: "a.com," gives ["a.com"], because split drops trailing
        // empty pieces.
        if (!CommonUtils.isNull(abandonDomain)){
            return abandonDomain.split(",");
        }
        return null;
    }

    /**
     * This and the other long *UpdateTime fields are 0 when never filled. Their getters return
     * them unconverted, so their units are whatever the source supplied.
     */
    private long guardUpdateTime;
    private String grade;
    private String behavior;
    public String getBehavior() {
        return behavior;
    }

    private String contributionRules;
    public String getContributionRules() {
        return contributionRules;
    }

    private String convention;
    private String howGetIncome;
    public String getHowGetIncome() {
        return howGetIncome;
    }

    private String inviteRules;
    private String privacy;
    private String howLive;
    public String getHowLive() {
        return howLive;
    }

    private String niceIdRules;
    private String namingRules;
    private long niceUpdateTime;

    //PUB_FILE domain字段
    private String pubFileDomain;

    private String senstiveBusinessId;
    public String getSenstiveBusinessId() {
        return senstiveBusinessId;
    }

    /**
     * Stored raw. getCountryCode substitutes "+86" only when this is null or empty, so a value of
     * " " passes through.
     */
    private String countryCode;

    /**
     * h5地址
     */
    private String privilegedCard;
    private String anchorHallOfFame;
    private String bossHallOfFame;
    private String nobleCenter;
    private String titleRules;
    private String logOffExplain;
    private String betaExplain;
    private int roomUserTitleSize;

    private String secret;    //阿里云密钥
    private String localMobileLoginKey;   //阿里云免密登录
    private String localPhoneLogin;     //阿里云一键登录状态

    /**
     * These three captcha fields are strings. The first two are read as on/off switches by
     * isAccessCaptchaOpen and isCaptchaOpen, and the URL is the base that
     * getDescribeCaptchaUrl(String) extends.
     */
    private String describeCaptchaRemoveFreq;
    private String describeCaptchaController;
    private String describeCaptchaUrl;

    private String fanClubRankRule;
    private String fansClub;
    private String fansRules;
    private String carViewRules;

    private String rankRules;
    private String rankRichRules;
    private String rankPopularityRules;
    private String rankGuardRules;

    private String modifyNameCardPrice;
    private List<String> pwdMatchCode; // 可注册数字
    private String liveprotocol;
    private String userprotocol;
    private String nobleUserRules;
    private String noblePrivilege;
    private String weekSignUrl;

    private String publishProdcutionLimit;
    private String productWatermark;
    public String getProductWatermark() {
        return productWatermark;
    }
    //视频审核说明情况
    private String productionAuditTips;
    public String getProductionAuditTips() {
        return productionAuditTips;
    }

    //关注主播主页上的分享图、标题、描述、二维码
    private String shareIcon;
    private String shareTitle;
    private String shareDese;
    private String shareQr;

    private String strategy;
    private String banned;
    private String recommendEquipment;
    private String steward;
    private String pkRulesH5;
    private String appPreparedNo;

    private String onlineUserRules;
    private String vipEntry;

    public String getCarViewRules() {
        return carViewRules;
    }

    public String getAnchorHallOfFame() {
        return anchorHallOfFame;
    }

    public String getAppPreparedNo() {
        return appPreparedNo;
    }

    public String getBanned() {
        return banned;
    }

    public String getBetaExplain() {
        return betaExplain;
    }

    public String getBossHallOfFame() {
        return bossHallOfFame;
    }

    public String getConvention() {
        return convention;
    }

    public String getCountryCode() {
        // For example, null or "" gives "+86", and "+44" gives "+44".
        return TextUtils.isEmpty(countryCode) ? "+86" : countryCode;
    }

    /**
     * Returns the raw base URL with no errCode added; the one-argument overload builds the full
     * link.
     */
    public String getDescribeCaptchaUrl() {
        return describeCaptchaUrl;
    }

    public String getFanClubRankRule() {
        return fanClubRankRule;
    }

    public String getFansClub() {
        return fansClub;
    }

    public String getFansRules() {
        return fansRules;
    }

    public String getIncomeRules() {
        return incomeRules;
    }

    public String getModifyNameCardPrice() {
        return modifyNameCardPrice;
    }

    public String getNamingRules() {
        return namingRules;
    }

    public String getNiceIdRules() {
        return niceIdRules;
    }

    public long getNiceUpdateTime() {
        return niceUpdateTime;
    }

    public String getNobleCenter() {
        return nobleCenter;
    }

    public String getNoblePrivilege() {
        return noblePrivilege;
    }

    public long getNobleUpdateTime() {
        return nobleUpdateTime;
    }

    public String getNobleUserRules() {
        return nobleUserRules;
    }

    public String getOnlineUserRules() {
        return onlineUserRules;
    }

    public String getPkRulesH5() {
        return pkRulesH5;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getPrivilegedCard() {
        return privilegedCard;
    }

    public String getPubFileDomain() {
        return pubFileDomain;
    }

    public String getPublishProdcutionLimit() {
        return publishProdcutionLimit;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it edits this bean. It
     * may be null when no list was filled.
     */
    public List<String> getPwdMatchCode() {
        return pwdMatchCode;
    }

    public String getRankGuardRules() {
        return rankGuardRules;
    }

    public String getRankPopularityRules() {
        return rankPopularityRules;
    }

    public String getRankRichRules() {
        return rankRichRules;
    }

    public String getRankRules() {
        return rankRules;
    }

    public String getRecommendEquipment() {
        return recommendEquipment;
    }

    public int getRoomUserTitleSize() {
        return roomUserTitleSize;
    }

    public String getSecret() {
        return secret;
    }

    public String getShareDese() {
        return shareDese;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareQr() {
        return shareQr;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSteward() {
        return steward;
    }

    public String getStrategy() {
        return strategy;
    }

    public long getTitleUpdateTime() {
        return titleUpdateTime;
    }

    public String getVipEntry() {
        return vipEntry;
    }

    public String getWeekSignUrl() {
        return weekSignUrl;
    }

    public String getTitleRules() {
        return titleRules;
    }

    public String getLiveprotocol() {
        return liveprotocol;
    }

    public String getUserprotocol() {
        return userprotocol;
    }

    /**
     * These fields are declared after the getters that read them (getTitleUpdateTime,
     * getNobleUpdateTime, getIncomeRules). Field position in the class body has no effect on those
     * methods.
     */
    private long titleUpdateTime;
    private long nobleUpdateTime;
    private long vipUpdateTime;
    private String incomeRules;

    public long getGuardUpdateTime() {
        return guardUpdateTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getInviteRules() {
        return inviteRules;
    }

    public long getVipUpdateTime() {
        return vipUpdateTime;
    }

    /**
     * On only when describeCaptchaRemoveFreq is exactly "1"; null, "0" or "true" all read as off.
     */
    public boolean isAccessCaptchaOpen() {
        return "1".equals(describeCaptchaRemoveFreq);
    }

    /**
     * Applies the same exact-"1" test to describeCaptchaController.
     */
    public boolean isCaptchaOpen() {
        return "1".equals(describeCaptchaController);
    }

    /**
     * Applies the same exact-"1" test to localPhoneLogin. localMobileLoginKey is returned
     * separately by getLocalMobileLoginKey and is not checked here.
     */
    public boolean isOneKeyLoginOpen(){
        return "1".equals(localPhoneLogin);
    }

    public String getLogOffExplain() {
        return logOffExplain;
    }

    public String getDescribeCaptchaUrl(String errCode) {
        // Returns null when no base URL is set, so callers must handle null before loading the
        // result.
        if (describeCaptchaUrl == null) {
            return null;
        }
        // Adds "?" when the base has no query yet, and "&" otherwise. For example, "page" with
        // "42" gives "page?errCode=42", and "page?a=1" gives "page?a=1&errCode=42". errCode is
        // appended as-is, so a null errCode becomes the text "null".
        return describeCaptchaUrl + (describeCaptchaUrl.contains("?") ? "&" : "?") + "errCode=" + errCode;
    }

    public String getLocalMobileLoginKey() {
        return localMobileLoginKey;
    }


}
