/*
 * Holds the string codes that web pages and the app exchange: jump targets, bridge action names
 * and jump types. It also declares source-only annotations that let lint limit String parameters
 * to these codes. Values are compared exactly and case-sensitively. WebViewUtils' handler shows
 * this: it switches on JS_CLEARWEBCACHE and forwards any other code to the host callback
 * unchanged.
 */
package com.cc.weblib;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fields of an interface are implicitly public static final compile-time constants, which is what
 * allows them to be used as case labels in a String switch.
 */
public interface AppLinkType {
    /**
     * Spellings mix cases, for example "homePage" next to "Recharge". A code must be sent exactly
     * as written here, because "recharge" would not match.
     */
    String TO_PERSONAL = "homePage";//个人中心
    String RECHARGE = "Recharge";//充值中心
    String INCOME = "Income";//我的收益
    String MESSAGE = "Message";//消息中心
    String PURCHASED = "Purchased";//已购line
    String SETTING = "Setting";//设置
    String FEEDBACK = "Feedback";//反馈
    String CUSTOMERSERVICE = "customerService";//人工客服
    String COLLECTION = "Collection";//收藏
    String FANS = "Fans";//粉丝
    String VIP = "vip";//vip
    /**
     * The constant name and its value differ here: INTO_PALYBACK carries "intoHisRoom".
     */
    String INTO_PALYBACK = "intoHisRoom";//进入回放
    /**
     * Also named unlike its value: BAN_SCREEN carries "jsInRoom".
     */
    String BAN_SCREEN = "jsInRoom";//禁言(精简版时，房主可拥有的权限)
    String LIVEADMIN = "LiveManage";//直播管理
    String TREASURE_DETAIL = "treasure";//宝典详情
    String PERSON_BACKPACK = "Backpack";//个人背包
    String INVITE_FRIEND = "invite";//邀请访友

    String STATUSBARBG = "statusBarBg";//直播类列表的状态栏背景
    String AUTH_ANCHOR = "authAnchor";//房主认证
    String FREE_DISCOUNT_VIDEO = "freeDiscountVideo";//免费/特惠视频

    String MARKET_REAL_COMMODITY = "productHome";//实物集市
    String REAL_COMMODITY_DETAIL = "product";//实物集市商品详情
    String MARKET_PROP = "prop";//道具集市
    String MARKET_TREASURE = "treasureHome";//宝典集市
    String MARKET_RED_PACKET = "redPacket";//红包面板
    String MARKET_CAR = "car";//取草皮专属座驾

    String HOURLY_GIFT = "hourActivity";//整点开奖礼物
    String RANKING_GIFT = "top10RedActivity";//排行前十领取礼物
    String INTO_VIDEO_ROOM = "intoLiveRoom";//进入移动视频房
    String INTO_VOICE_ROOM = "intoVoiceRoom";//进入组队语音房
    String EXCHANGE_COIN = "exchangeCoin";//兑换币弹窗

    String BLOCKLIST = "BlockList";//屏蔽与黑名单列表
    String TO_NOBLE = "toNoble";//贵族入口
    String TO_VR = "travelVR";//虚拟vr
    String TO_VIDEO_PRODUCT = "travelVideo";//视频
    String TO_TOUR_DETAIL = "travelFootprint";//足迹详情

    String TRAVEL_HOME = "travelHome";//足迹
    String RESOURCE_MANAGE = "resourceManage";//资源管理
    /**
     * UNKNOWN sits in the annotation list like any other code, and nothing in this document gives
     * it special handling.
     */
    String UNKNOWN = "UNKNOWN";


    String JS_LOGIN = "jsLogin"; //唤起登录页
    String JS_LOGOFF = "jsLogoff";//注销登录
    /**
     * Not the same code as UPDATE_USERINFO below: "jsUpdateUserInfo" and "updateDeerUserInfo"
     * never match each other.
     */
    String JS_UPDATE_USERINFO = "jsUpdateUserInfo";//更新用户信息
    String JS_NAVTITLE_SHOW = "jsNavTitleShow";//显示标题
    String JS_NAVTITLE = "jsNavTitle";//标题
    String JS_NAVRIGHTBTN_HIDDEN = "jsNavRightBtnHidden";//隐藏分享
    String OPEN_USER_CARD = "jsOpenUserInfoCard";//打开用户资料卡
    String JS_NAVTITLEHIDDEN = "jsNavTitleHidden";//隐藏标题
    /**
     * The JS_ prefix does not predict the value. This one carries "InviteShare", while
     * OPEN_USER_CARD and STATE_BAR_HEIGHT, which lack the prefix, carry "js" values.
     */
    String JS_INVITE_SHARE = "InviteShare";//分享
    String JS_CLOSE_H5 = "jsCloseH5";//关闭H5
    String JS_CAPTCHA = "jsCaptcha";//获取验证码
    String JS_SETRIGHTBTN = "jsSetRightBtn";//设置右边按钮
    String JS_GET_USERINFO = "jsGetUserInfo";//获取用户信息
    String STATE_BAR_HEIGHT = "jsGetImmersionBarHeight";//设置沉浸栏高度
    /**
     * WebViewUtils consumes this code itself. It sets clearDiskCache to false so later start calls
     * keep disk cache, and the code never reaches onPageActionCallBack.
     */
    String JS_CLEARWEBCACHE = "jsUnclearWebCache";//不再清除web磁盘缓存
    String JS_GOTO_SENDGIFT = "jsGotoSendGift";//是礼物面板
    String COPYINVITEURL = "jsCopy";//复制生成的访友链接
    String JS_TO_ALIPAY = "jsToAliPay";//跳转支付宝
    String JS_SHARE = "jsShare";//分享
    String TO_BIND = "toBind";//打开绑定
    String JS_SAVEPOSTER = "jsSavePoster";//保存邀请海报
    String UPDATE_USERINFO = "updateDeerUserInfo";//更新用户信息
    String PERCENT_SCREEN_HEIGHT = "jsPercentScreenHeight";//调整H5高度
    String TO_RELEASE = "toLive";//跳转发布
    String TO_BROWSER = "toBrowser"; //跳转浏览器

    /**
     * The list covers every constant declared above. Because retention is SOURCE, only lint
     * enforces it, and at runtime a page sending an unlisted string still reaches the handler.
     */
    @StringDef({UNKNOWN, BAN_SCREEN, TO_PERSONAL, RECHARGE, INCOME, MESSAGE, PURCHASED
            , SETTING, FEEDBACK, CUSTOMERSERVICE, COLLECTION, FANS, STATUSBARBG
            , VIP, INTO_PALYBACK, LIVEADMIN, TREASURE_DETAIL, PERSON_BACKPACK, FREE_DISCOUNT_VIDEO
            , JS_LOGIN, AUTH_ANCHOR, JS_LOGOFF, JS_UPDATE_USERINFO, OPEN_USER_CARD
            , JS_NAVTITLE, JS_NAVRIGHTBTN_HIDDEN, JS_NAVTITLEHIDDEN, JS_INVITE_SHARE, JS_CLOSE_H5
            , JS_CAPTCHA, JS_SETRIGHTBTN, JS_GET_USERINFO, JS_NAVTITLE_SHOW
            , MARKET_REAL_COMMODITY, MARKET_PROP, RESOURCE_MANAGE, MARKET_CAR
            , BLOCKLIST, STATE_BAR_HEIGHT, JS_CLEARWEBCACHE, TO_NOBLE, JS_GOTO_SENDGIFT
            , COPYINVITEURL, TRAVEL_HOME, TO_VIDEO_PRODUCT, TO_VR, JS_TO_ALIPAY, INVITE_FRIEND
            , MARKET_TREASURE, REAL_COMMODITY_DETAIL, MARKET_RED_PACKET, TO_TOUR_DETAIL
            , EXCHANGE_COIN, INTO_VOICE_ROOM, INTO_VIDEO_ROOM, JS_SAVEPOSTER, UPDATE_USERINFO, PERCENT_SCREEN_HEIGHT
            , TO_BIND, RANKING_GIFT, HOURLY_GIFT, JS_SHARE, TO_RELEASE, TO_BROWSER, MARKET_CAR})
    @Retention(RetentionPolicy.SOURCE)
    @interface AppLink {
    }

    /**
     * 跳转类型
     */
    interface JumpType {
        /**
         * Jump types form a set separate from AppLink, with their own annotation below, and none
         * of their values overlaps an AppLink code.
         */
        String JUMP_TYPE_APP = "app"; //进入APP页面
        String JUMP_TYPE_H5 = "h5"; //进入H5活动
        String JUMP_TYPE_H5_OUT = "h5Out";//进入H5外部链接

        /**
         * Source-only like AppLink: it constrains annotated parameters during lint checks and adds
         * nothing to the class file.
         */
        @StringDef({JUMP_TYPE_APP, JUMP_TYPE_H5, JUMP_TYPE_H5_OUT})
        @Retention(RetentionPolicy.SOURCE)
        @interface Jump {
        }
    }
}
