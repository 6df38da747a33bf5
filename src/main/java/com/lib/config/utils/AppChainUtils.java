/*
 * Routes a link description to a destination. The two web jump types open a page either in the
 * in-app web container or in the system browser, and every other jump type is treated as an in-app
 * link code that maps to a router path. One helper picks the web address from the explicit url, an
 * http dataId or the link code, in that order, so callers can pass the address in any of those
 * slots. Page navigation goes through IntentUtil, while the customer-service case first fetches
 * its target from the server and opens it only when the response arrives.
 */
package com.lib.config.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cc.weblib.AppLinkType;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.CustomerServiceUrlBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;

/**
 * 链接跳转：jumpType 为 app 时按链接码（AppLinkType）打开对应页面，
 * h5 在应用内网页打开，h5Out 用浏览器打开。
 */
public class AppChainUtils {

    /**
     * With no title and no explicit url, web links take their address from dataId or linkCode.
     */
    public static void toAppChain(Context context, String jumpType, String linkCode, String dataId) {
        toAppChain(context, jumpType, linkCode, dataId, null, null);
    }

    /**
     * @param jumpType 跳转类型 AppLinkType.JumpType
     * @param linkCode 链接码（app），或网页地址
     * @param dataId   数据 id（用户、房间、作品），或网页地址
     * @param name     标题
     * @param url      网页地址
     */
    public static void toAppChain(Context context, String jumpType, String linkCode, String dataId, String name, String url) {
        if (context == null) {
            return;
        }
        // TextUtils.equals accepts a null jumpType; a null or unrecognised type falls through to
        // the app-page branch.
        if (TextUtils.equals(jumpType, AppLinkType.JumpType.JUMP_TYPE_H5)) {
            openWeb(context, webUrl(linkCode, dataId, url), name);
        } else if (TextUtils.equals(jumpType, AppLinkType.JumpType.JUMP_TYPE_H5_OUT)) {
            openBrowser(context, webUrl(linkCode, dataId, url));
        } else {
            toAppPage(context, linkCode, dataId, name, url);
        }
    }

    /**
     * Example: with url empty and a dataId starting with "http", dataId is returned; with url
     * empty and dataId "123", linkCode is returned. The result is null only when url is empty,
     * dataId is not http and linkCode is null.
     */
    private static String webUrl(String linkCode, String dataId, String url) {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        if (!TextUtils.isEmpty(dataId) && dataId.startsWith("http")) {
            return dataId;
        }
        return linkCode;
    }

    private static void toAppPage(Context context, String linkCode, String dataId, String name, String url) {
        // A null linkCode would throw in the string switch, so empty codes stop here without
        // navigating.
        if (TextUtils.isEmpty(linkCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (linkCode) {
            case AppLinkType.TO_PERSONAL:
                // Without a dataId, the personal page opens for the signed-in account's own id.
                bundle.putString("key_userid", TextUtils.isEmpty(dataId) ? AccountManager.getInstance().getUserId2() : dataId);
                IntentUtil.gotoModuleActivity(context, "/me/person", bundle);
                break;
            case AppLinkType.RECHARGE:
                IntentUtil.gotoModuleActivity(context, "/user_manage/coin_pay");
                break;
            case AppLinkType.INCOME:
                IntentUtil.gotoModuleActivity(context, "/me/my_income");
                break;
            case AppLinkType.MESSAGE:
                IntentUtil.gotoModuleActivity(context, "/msg/sys_msg");
                break;
            case AppLinkType.PURCHASED:
                bundle.putString("KEY_LINK_NAME", name);
                IntentUtil.gotoModuleActivity(context, "/main/buy_list", bundle);
                break;
            case AppLinkType.COLLECTION:
                bundle.putString("KEY_LINK_CODE", linkCode);
                bundle.putString("KEY_LINK_NAME", name);
                IntentUtil.gotoModuleActivity(context, "/main/buy_or_collect", bundle);
                break;
            case AppLinkType.SETTING:
                IntentUtil.gotoModuleActivity(context, "/set/setting");
                break;
            case AppLinkType.FEEDBACK:
                IntentUtil.gotoModuleActivity(context, "/me/feedback");
                break;
            case AppLinkType.CUSTOMERSERVICE:
                toCustomerService(context);
                break;
            case AppLinkType.FANS:
                // Visitors go to the login start page instead, and the return skips the fans page.
                if (AccountManager.getInstance().isVisitor2()) {
                    IntentUtil.gotoModuleActivity(context, "/user/login_start");
                    return;
                }
                bundle.putString("key_userid", AccountManager.getInstance().getUserId2());
                IntentUtil.gotoModuleActivity(context, "/me/my_join_fans", bundle);
                break;
            case AppLinkType.PERSON_BACKPACK:
                IntentUtil.gotoModuleActivity(context, "/me/backpack");
                break;
            case AppLinkType.LIVEADMIN:
                IntentUtil.gotoModuleActivity(context, "/me/live_admin");
                break;
            case AppLinkType.FREE_DISCOUNT_VIDEO:
                IntentUtil.gotoModuleActivity(context, "/main/discount");
                break;
            case AppLinkType.MARKET_PROP:
                IntentUtil.gotoModuleActivity(context, "/shop/shop_prop");
                break;
            case AppLinkType.RESOURCE_MANAGE:
                IntentUtil.gotoModuleActivity(context, "/shop/shop_home");
                break;
            case AppLinkType.BLOCKLIST:
                IntentUtil.gotoModuleActivity(context, "/set/black_list");
                break;
            case AppLinkType.EXCHANGE_COIN:
                IntentUtil.gotoModuleActivity(context, "/me/exchange_coin");
                break;
            case AppLinkType.TRAVEL_HOME:
                IntentUtil.gotoModuleActivity(context, "/user_find/find_tab");
                break;
            case AppLinkType.TO_TOUR_DETAIL:
                bundle.putString("key_string", dataId);
                IntentUtil.gotoModuleActivity(context, "/user_find/tour_detail", bundle);
                break;
            case AppLinkType.REAL_COMMODITY_DETAIL:
                bundle.putString("key_string", dataId);
                IntentUtil.gotoModuleActivity(context, "/user_find/find_product_detail", bundle);
                break;
            case AppLinkType.INTO_PALYBACK:
            case AppLinkType.INTO_VIDEO_ROOM:
                bundle.putString("roomId", dataId);
                // Playback and live rooms share one page; is_live is true only for
                // INTO_VIDEO_ROOM, so the same roomId opens either live or as a replay.
                bundle.putBoolean("is_live", AppLinkType.INTO_VIDEO_ROOM.equals(linkCode));
                IntentUtil.gotoModuleActivity(context, "/live_repaly/live_repaly_page", bundle);
                break;
            case AppLinkType.JS_LOGIN:
                IntentUtil.gotoModuleActivity(context, "/user/login_start");
                break;
            case AppLinkType.TO_RELEASE:
                IntentUtil.gotoModuleActivity(context, "/auser_sendwokrs/release_dynamic");
                break;
            case AppLinkType.TO_BROWSER:
                // Passing null as linkCode means only an explicit url or an http dataId reaches
                // the browser; an app link code never does.
                openBrowser(context, webUrl(null, dataId, url));
                break;
            default:
                // 其余链接码有网页地址时在应用内打开
                String web = webUrl(null, dataId, url);
                // The http check is needed because webUrl can return a non-empty url that is not a
                // web address; such values are only logged.
                if (!TextUtils.isEmpty(web) && web.startsWith("http")) {
                    openWeb(context, web, name);
                } else {
                    KLog.w("unknown app link: " + linkCode);
                }
                break;
        }
    }

    /**
     * Opens the address inside the app by hosting BaseWebViewFragment in ContainerActivity; an
     * empty address does nothing.
     */
    private static void openWeb(Context context, String webUrl, String title) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webtitle", title);
        IntentUtil.gotoContainerActivity(context, BaseWebViewFragment.class, bundle);
    }

    private static void openBrowser(Context context, String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void toCustomerService(Context context) {
        // The customer-service address and client id come from a server call; errors are ignored,
        // and nothing opens until onResult runs, so the callback holds the context until then.
        RetrofitClient.getInstance().postParam(context, "/tl/index/kf", new ApiCallBack<CustomerServiceUrlBean>() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onResult(CustomerServiceUrlBean bean) {
                if (bean != null) {
                    AppUtils.toCustomer(context, bean.getCustomerServiceUrl(), bean.getClientId());
                }
            }
        });
    }
}
