/*
 * Handles calls from an H5 page made through DSBridge and turns each call type into a native
 * action. pageAction reads shared values from the request map: the title or payload, dataId, and
 * linkUrl. It then switches on the callback type to close the container, return user info, style
 * the status bar or the TitleView, open dialogs, pay, check logoff or save a poster. The target
 * object is the page's container, either a center dialog, a bottom dialog or the activity, and
 * close() dismisses or finishes it. isDestroy guards most UI work, and the context is cast to an
 * Activity, so it must be one. Results go back to the page through the CompletionHandler or
 * through dWebView.callHandler. Unknown types are forwarded to AppChainUtils.
 */
package com.lib.config.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.ui.impl.pay.PayResultCallBack;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.FileUtil;
import com.lib.config.utils.ImageUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.MD5Util;
import com.lib.config.utils.PayHelper;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.PosterCreateDialog;
import com.lib.config.widget.dialog.SignDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

/**
 * 类描述：WebView回调方法
 */
public class WebViewCallBackHelper {

    private Context context;
    private TitleView titleView;
    private DWebView dWebView;

    /**
     * titleView may be null; every title action checks for null before using it.
     */
    public WebViewCallBackHelper(Context context, TitleView titleView, DWebView dWebView) {
        this.context = context;
        this.titleView = titleView;
        this.dWebView = dWebView;
    }

    //处理H5页面的调用
    public void pageAction(DsBridgeRequestData requestData, Object target, CompletionHandler handler, PageActionCallBack back) {
        // Every exception in dispatch is caught and printed, including a failed Activity cast or a
        // missing request map, so the page gets no reply in those cases.
        try {
            if (isDestroy(context)) return;
            String title = null;
            String dataId = null;
            String toUrl = null;
            if (requestData.getHttpMap() != null) {
                // "imageEncodeing" takes priority over "content". For example,
                // {"content":"#FFFFFF"} gives the title "#FFFFFF". A key that is present with a
                // null value gives the text "null", which is non-empty, so "content" is then
                // skipped.
                if (requestData.getHttpMap().containsKey("imageEncodeing")) {
                    title = String.valueOf(requestData.getHttpMap().get("imageEncodeing"));
                }
                if (TextUtils.isEmpty(title) && requestData.getHttpMap().get("content") != null) {
                    title = String.valueOf(requestData.getHttpMap().get("content"));
                }
                if (requestData.getHttpMap().get("dataId") != null) {
                    dataId = String.valueOf(requestData.getHttpMap().get("dataId"));
                }
                if (requestData.getHttpMap().get("linkUrl") != null) {
                    toUrl = String.valueOf(requestData.getHttpMap().get("linkUrl"));
                }
            }

            Activity activity = (Activity) context;
            // A null callback type throws here and is swallowed by the outer catch.
            switch (requestData.getJsCallbackType()) {
                case "jsCloseH5":
                    close(target, activity);
                    break;
                case "jsGetUserInfo"://获取用户信息
                    LoginInfoBean loginInfoBean = AccountManager.getInstance().getLoginInfo();
                    KLog.d("--userInfo:" + JsonUtils.get().parseObj2Json(loginInfoBean));
                    // The current login info is returned to the page as a JSON string through the
                    // bridge handler.
                    handler.complete(JsonUtils.get().parseObj2Json(loginInfoBean));
                    break;
                case "statusBarBg":
                    KLog.e("----setStatusBarbg------" + title);
                    if (!isDestroy(context)) {//设置状态栏颜色
                        // Only values starting with "#" are used as a status-bar color. Any other
                        // value is ignored.
                        if (!TextUtils.isEmpty(title) && title.startsWith("#")) {
                            try {
                                // An unparsable color string is caught here, so the rest of the
                                // page keeps working.
                                ImmersionBar.with(activity).statusBarColor(title).autoDarkModeEnable(true).init();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case "jsNavTitle"://设置导航标题
                    if (!isDestroy(context)) {
                        if (titleView != null) {
                            titleView.setTitle(title);
                            // The callback learns that the page supplied its own title.
                            if (back != null) {
                                back.setTitleCallback(true);
                            }
                        }
                    }
                    break;
                case "jsNavTitleShow"://显示导航标题
                    if (!isDestroy(context)) {//显示导航标题
                        if (titleView != null) {
                            titleView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The dialog-title callback runs even when there is no TitleView or the
                    // activity is gone.
                    if (back != null) {
                        back.setDialogTitleShow(true);
                    }
                    break;
                case "jsNavTitleHidden"://隐藏导航标题
                    if (!isDestroy(context)) {
                        if (titleView != null) {
                            titleView.setVisibility(View.GONE);
                        }
                    }
                    if (back != null) {
                        back.setDialogTitleShow(false);
                    }
                    break;
                case "jsNavRightBtnHidden"://隐藏导航按钮
                    if (!isDestroy(context)) {
                        if (titleView != null) {
                            titleView.setRightTextBtnStr(0, null);
                        }
                    }
                    break;
                case "jsSetRightBtn"://设置导航图片右侧图标
                    if (!isDestroy(context)) {
                        if (titleView != null) {
                            // This cast needs a String "imageIcon" value. A missing map or another
                            // value type ends up in the outer catch.
                            String imgIcon = (String) requestData.getHttpMap().get("imageIcon");
                            ImageView view_rightBtn = titleView.getView_rightBtn();
                            view_rightBtn.setAdjustViewBounds(true);
                            // The height is fixed at 17sp converted to pixels, and the width
                            // wraps. adjustViewBounds keeps the icon's aspect ratio within that
                            // height.
                            view_rightBtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.sp2px(activity, 17)));
                            GlideImageEngine.getInstance().loadHighPriorityModel(imgIcon, view_rightBtn);
                            // Besides loading the icon, the call type and dataId are handed to
                            // AppChainUtils.
                            AppChainUtils.toAppChain(activity, "app", requestData.getJsCallbackType(), dataId);
                        }
                    }
                    break;
                case "jsOpenSignIn"://签到
                    // The sign-in URL comes from the saved init params, not from the page.
                    new SignDialog(context).setUrl(SPUtil.getInitParams(context).getWeekSignUrl()).show();
                    break;
                case "jsOpenUserInfoCard"://显示用户信息卡片
                    // Returns without replying when the page sent no parameters.
                    if (requestData.getHttpMap() == null) return;
                    if (requestData.getHttpMap().containsKey("userId") && requestData.getHttpMap().containsKey("mysteryMen")) {
                        // Event 32 carries the whole request and is posted only when both "userId"
                        // and "mysteryMen" are present.
                        RxBus.getDefault().post(new RxBusCommonBean(32, requestData));
                    }
                    break;
                case "jsToAliPay"://支付宝支付
                    toPay(requestData, handler);
                    break;
                case "jsLogoff"://注销
                    requestLogOffCheck(target);
                    break;
                case "jsGotoSendGift"://关闭弹框
                    // Dismisses a dialog container only. Unlike jsCloseH5, it never finishes an
                    // activity.
                    if (target instanceof BaseCenterDialog) {
                        ((BaseCenterDialog) target).dismiss();
                        return;
                    }
                    if (target instanceof BaseBttomDialog) {
                        ((BaseBttomDialog) target).dismiss();
                        return;
                    }
                    break;
                case "jsSavePoster":
                    // title holds either an http URL or base64 image data here.
                    savePoster(title);
                    break;
                case "InviteShare":
                    //分享图片
                    new PosterCreateDialog(context, dataId, "h5").show();
                    break;
                default:
                    // Any other call type becomes a navigation through AppChainUtils, using the
                    // jump type, dataId and linkUrl.
                    AppChainUtils.toAppChain(context, requestData.getJumpType(), requestData.getJsCallbackType(), dataId, null, toUrl);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭
    private void close(Object target, Activity activity) {
        // Dialog containers are dismissed. Anything else is treated as the page activity and
        // finished, unless it is already finishing or destroyed.
        if (target instanceof BaseCenterDialog) {
            ((BaseCenterDialog) target).dismiss();
        } else if (target instanceof BaseBttomDialog) {
            ((BaseBttomDialog) target).dismiss();
        } else {
            if (!isDestroy(context)) {
                activity.finish();
            }
        }
    }

    /**
     * 注销前校验账号
     */
    private void requestLogOffCheck(Object target) {
        if (!isDestroy(context)) {
            Activity activity = (Activity) context;
            // The loading popup is shown before the check and dismissed in both callbacks.
            BasePopupView loading = new XPopup.Builder(context).hasShadowBg(false).asLoading(context.getString(R.string.loading)).show();
            RetrofitClient.getInstance().postParam(context, "/tl/pDeer/user/logOffCheckAccount", new ApiCallBack<String>() {
                @Override
                public void onResult(String data) {
                    loading.dismiss();
                    // A passed check moves to the logout verification screen.
                    IntentUtil.gotoModuleActivity("/user/logout_verify");
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // When the screen is already gone, the callback returns before touching the
                    // loading popup or building a dialog.
                    if (isDestroy(context)) return;//界面是否销毁
                    loading.dismiss();
                    // Only these two error codes show the confirm dialog. Any other error just
                    // closes the loading popup.
                    if (TextUtils.equals(errorCode, "101054") || TextUtils.equals(errorCode, "101023")) {
                        ConfirmDialog logOffDialog = new ConfirmDialog(context);
                        logOffDialog.setContent(errorMsg);
                        logOffDialog.setLeftBtnText(context.getString(R.string.user_kf))
                                .setRightBtnText(context.getString(R.string.cancel_logoff))
                                .setCancelState()
                                .setDialogBtnOnClick((btn, popupView) -> onLogoffDialogClick(target, activity, btn, popupView))
                                .show();
                    }
                }
            });
        }
    }

    //注销弹框点击
    private void onLogoffDialogClick(Object target, Activity activity, View btn, BasePopupView popupView) {
        // btn_cancel is the left button, labelled for customer service. Every other button cancels
        // the logoff and closes the container.
        if (btn.getId() == R.id.btn_cancel) {//客服
            ApiManagementUtils.requestCustomer(context);
        } else {//取消注销
            close(target, activity);
        }
        // The confirm dialog is dismissed whichever button was pressed.
        popupView.dismiss();
    }

    //判断Activity是否已经销毁
    private boolean isDestroy(Context context) {
        // A null context counts as destroyed. A non-null context that is not an Activity never
        // counts as destroyed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return true;
        } else if (context == null) {
            return true;
        }
        return false;
    }

    //支付
    private void toPay(DsBridgeRequestData requestData, CompletionHandler handler) {
        if (requestData.getHttpMap() != null) {
            // The "serverUrl" value is passed to PayHelper as the payment type, and the whole map
            // is passed as the order data.
            String orderPayType = (String) requestData.getHttpMap().get("serverUrl");
            PayHelper payHelper = new PayHelper(context);
            payHelper.pay(orderPayType, requestData.getHttpMap(), new PayResultCallBack() {
                @Override
                public void onPayCancel() {
                    ToastUtils.showShort(context.getString(R.string.pay_cancel));
                }

                @Override
                public void onPayFail(String msg) {
                    ToastUtils.showShort(context.getString(R.string.pay_fail));
                }

                @Override
                public void onPaySuccess() {
                    // Only success replies to the page, echoing the request as JSON. Cancel and
                    // failure only show a toast.
                    handler.complete(JsonUtils.get().parseObj2Json(requestData));
                }
            });
        }
    }

    //保存海报
    private void savePoster(String strBase64) {
        if (isDestroy(context)) return;
        // Null data is treated as an empty string. The file name is the MD5 of the data plus
        // ".png", so the same data always maps to the same file.
        if (strBase64 == null) strBase64 = "";
        String posterName = MD5Util.md5Encode(strBase64) + ".png";
        // The target file is created before the image source is known, so it exists whether or not
        // the later save succeeds.
        File posterFile = FileUtil.createSysPictureFile(CommonUtils.getString(R.string.app_name) + "/" + posterName);
        // URLs are loaded asynchronously through Glide. Anything else is decoded as base64 on the
        // calling thread.
        if (strBase64.startsWith("http")) {
            GlideImageEngine.getInstance().loadBitmapObject(context, strBase64, new ImageListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap resource) {
                    saveBitmap(resource, posterFile);
                }

                @Override
                public void onLoadFailed(Throwable error) {
                    ToastUtils.showShort(R.string.picture_save_fail);
                }
            });
        } else {
            try {
                Bitmap bitmap = ImageUtil.base64ToBitmap(strBase64);
                saveBitmap(bitmap, posterFile);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.picture_save_fail);
            }
        }
    }

    //保存bitmap
    private void saveBitmap(@NonNull Bitmap bitmap, File posterFile) {
        // The page is notified through "savePosterFinish" only on success, and the gallery is then
        // asked to index the new file in two ways.
        boolean result = ImageUtil.saveBitmap(bitmap, posterFile);
        if (result) {
            dWebView.callHandler("savePosterFinish", null, null);
            //保存到系统相册刷新
            MediaScannerConnection.scanFile(context, new String[]{posterFile.getAbsolutePath()}, null, null);
            //广播通知系统相册刷新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(posterFile));
            context.sendBroadcast(intent);
        }
        if (!result) {
            ToastUtils.showShort(R.string.picture_save_fail);
        } else {
            ToastUtils.showShort(R.string.save_success);
        }
    }
}
