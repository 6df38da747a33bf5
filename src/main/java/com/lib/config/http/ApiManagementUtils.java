/*
 * Wraps the app's backend HTTP endpoints as static helpers that build an ArrayMap of parameters,
 * post it through RetrofitClient and forward the outcome to an ApiCallBack. Some helpers also
 * cache responses with SPUtil (sign key, init params, extend params) or open a ConfirmDialog on
 * specific error codes. Tourist login is a chain: touristLogin reuses a cached tourist JSON if one
 * exists, otherwise getTourisOpenToken fetches an operation token, regTourist registers with it,
 * and loginSuccess hands the result to AccountManager. IM login chains syncIM, which fetches a
 * NetEase IM token, to loginIm, which signs in, with the static loginType and mLoginRequest shared
 * across a single retry. The isReqSignIn flag together with a Handler keeps sign-key fetching to
 * one request at a time.
 */
package com.lib.config.http;

import app.labels.SubscribeAction;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.lib.config.R;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BillShareBean;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.bean.CustomerServiceUrlBean;
import com.lib.config.ui.bean.ExtendParamsBean;
import com.lib.config.ui.bean.InitParamsBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.bean.NIMTokenBean;
import com.lib.config.ui.bean.RoomBean;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.ui.impl.LoginCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.MD5Util;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.SystemUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求工具类
 */
public class ApiManagementUtils {

    /**
     * Sent to the IM token endpoint. It starts at 0, is switched to 1 only for the one retry after
     * an IM login failure with code 302, and is reset to 0 when a login attempt succeeds, fails or
     * throws.
     */
    private static int loginType;//登录方式
    /**
     * Holds the pending NetEase login future. It is set in loginIm and set back to null once that
     * login finishes.
     */
    private static AbortableFuture<LoginInfo> mLoginRequest;
    /**
     * Expressed in seconds, not milliseconds. canReq subtracts it from the key's validity window,
     * so a key is treated as expired one minute early.
     */
    private static long MIN_1 = 1 * 60;//1分钟有效期
    /**
     * True while a sign-key request is in flight. Both callbacks of that request clear it, which
     * lets the next getSignKey call go through.
     */
    public static boolean isReqSignIn;

    // 检查签名有效时间
    public static boolean canReq(SignKeyBean signKeyBean) {
        // A null bean, or one whose minute count is not positive, returns false without looking at
        // the time.
        if (signKeyBean != null && signKeyBean.getValidMinute() > 0) {
            // Compares epoch seconds with the stored request time. Math.abs makes a request time
            // in the future count by its distance as well. Example: reqTime 1000 and now 1545 give
            // a diff of 545.
            long diffSecond = Math.abs(System.currentTimeMillis() / 1000 - Long.valueOf(signKeyBean.getReqTime()));//计算差距时长
            // Continuing the example: with validSecond 600 the threshold is 600 - 60 = 540, and
            // 545 >= 540 returns true. A diff of 539 would fall through and return false.
            if (diffSecond >= (signKeyBean.getValidSecond() - MIN_1)) {//到了过期的时间，不能再使用了，设置为1分钟
                return true;
            }
        }
        return false;
    }

    /**
     * [校验用户权限]
     */
    public static void checkUserAuth(Context context, String moduleCode, ApiCallBack<String> callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("moduleCode", moduleCode);
        // The module code is the only parameter. The caller's callback receives either the raw
        // string result or the error.
        RetrofitClient.getInstance().postParam(context, "/tl/pDeer/moduleAuth/queryAuth", paramsMap, new ApiCallBack<String>() {
            @Override
            public void onResult(String bean) {
                if (callBack != null) {
                    callBack.onResult(bean);
                }
            }

            // Overrides the base hook with false. Feedback on failure comes from the onError below
            // instead, through the caller's callback and, for one code, a dialog.
            @Override
            protected boolean isShowBottomLayerErrorMsgToast() {
                return false;
            }

            @Override
            public void onError(String code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
                // The callback is told first, then the dialog is shown. Any other error code only
                // reaches the callback.
                if ("101056".equals(code)) {//功能没开启弹出弹窗提示
                    userAuthCloseTip(context, msg, moduleCode);
                }
            }
        });
    }

    /**
     * [获取用户账户信息]
     */
    public static void getAccount(Context context, ApiCallBack<BindInfoBean> callBack) {
        RetrofitClient.getInstance().postParam(context, "/tl/deseUser/getAccount", callBack);
    }

    /**
     * 查询用户余额
     */
    public static void getMoneyUseable(Context context, ApiCallBack<MoneyBalanceBean> callBack) {
        RetrofitClient.getInstance().postParam(context, "/tl/deseUserMoney/getMoneyUseable", callBack);
    }

    /**
     * [获取分享的索引]
     *
     * @param itemIndex true 直播，false 回播
     */
    public static void getPasswdStr(Context context, String roomId, boolean itemIndex, ApiCallBack<String> callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("roomId", roomId);
        // Maps the flag to a type string: true sends "avLive", false sends "avLiveHis". The "pwd"
        // argument is passed through to postParam as is.
        paramsMap.put("type", itemIndex ? "avLive" : "avLiveHis");
        RetrofitClient.getInstance().postParam(context, "pwd", "/tl/share/pwd/get", paramsMap, callBack);
    }

    /**
     * [获取直播间相关分享路径]
     */
    public static void getShareData(Context context, String roomId, String toUserId, String type, ApiCallBack<BillShareBean> callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // A null or empty roomId is left out of the request, while toUserId and type are always
        // put, even when null.
        if (!TextUtils.isEmpty(roomId)) {
            paramsMap.put("roomId", roomId);
        }
        paramsMap.put("toUserId", toUserId);
        paramsMap.put("type", type);
        RetrofitClient.getInstance().postParam(context, "/tl/avShare/billShare", paramsMap, callBack);
    }


    /**
     * Any message posted to this handler starts a sign-key fetch with no context or callback.
     * Handler(Callback) binds to the Looper of the thread that loads this class, so that thread
     * needs a Looper.
     */
    private static Handler handler = new Handler(msg -> {
        getSignKey(null, null);//获取签名秘钥
        return false;
    });

    /**
     * [获取签名秘钥]
     */
    public static void getSignKey(Context context, ApiCallBack<SignKeyBean> apiCallBack) {
        // A call made while a request is in flight returns without doing anything, and its
        // callback is never invoked.
        if (!isReqSignIn) {
            isReqSignIn = true;
            // Drops any queued message with what 0, so a fetch scheduled through the handler does
            // not repeat this request.
            handler.removeMessages(0);
            RetrofitClient.getInstance().postParam(context, "signKey", "/tl/otherService/getSignKey", new ApiCallBack<SignKeyBean>() {
                @Override
                public void onError(String code, String msg) {
                    // The flag is cleared before the caller hears about the error, so the caller
                    // can retry at once from inside onError.
                    isReqSignIn = false;
                    if (apiCallBack != null) {
                        apiCallBack.onError(code, msg);
                    }
                }

                @Override
                public void onResult(SignKeyBean signKeyBean) {
                    // Stores the key under "SIGN_KEY" before the callback runs and before the flag
                    // clears, so the callback already sees the new value when it reads from
                    // SPUtil.
                    SPUtil.putObject(context, "SIGN_KEY", signKeyBean);//存储数据到本地
                    if (apiCallBack != null) {
                        apiCallBack.onResult(signKeyBean);
                    }
                    isReqSignIn = false;
                }
            });
        }
    }

    /**
     * [用户注册登入]
     */
    private static void loginSuccess(Context context, LoginInfoBean loginInfoBean, ApiCallBack apiCallBack) {
        // On failure a toast is shown and apiCallBack, if any, receives the error.
        AccountManager.getInstance().login(context, loginInfoBean, new LoginCallBack() {
            // With a callback, the caller gets the same LoginInfoBean that was passed in. Without
            // one, success is broadcast on RxBus as RxBusCommonBean(14).
            @Override
            public void onLoginSuccess() {
                if (apiCallBack != null) {
                    apiCallBack.onResult(loginInfoBean);
                } else {
                    RxBus.getDefault().post(new RxBusCommonBean(14));
                }
            }

            @Override
            public void onLoginFail(String msg) {
                ToastUtils.showShort(msg);
                if (apiCallBack != null) {
                    // "88888888" is the error code this class uses for failures raised on the
                    // client rather than returned by the server.
                    apiCallBack.onError("88888888", msg);
                }
            }
        });
    }

    /**
     * 用户注册
     */
    private static void regTourist(Context context, String operToken, String dataId, ApiCallBack apiCallBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("operToken", operToken);
        paramsMap.put("deviceID", SystemUtil.getDeviceID());
        paramsMap.put("dataId", dataId);
        // The operation token and dataId come from the operToken response in getTourisOpenToken.
        // The device ID is sent again alongside them.
        RetrofitClient.getInstance().postParam(context, "/tl/deseUser/register/tourist", paramsMap, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onError(String code, String msg) {
                // The dialog shows a fixed server-error text, not the server's msg. Its only
                // button finishes the hosting screen when the context is an Activity.
                BaseCenterDialog iosDialog = new ConfirmDialog(context).setHiedLeftBtn().setTitle(context.getString(R.string.warn_tip))
                        .setContent(context.getString(R.string.server_error))
                        .setRightBtnText(context.getString(R.string.iknow)).setDialogBtnOnClick((view, dialog) -> {
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        });
                // The dialog cannot be dismissed by an outside touch or by Back, so the user has
                // to press the button.
                iosDialog.dismissOnTouchOutside(false).dismissOnBackPressed(false).show();//设置点击外部不能关闭
                if (apiCallBack != null) {
                    apiCallBack.onError(code, msg);
                }
            }

            @Override
            public void onResult(LoginInfoBean bean) {
                // A successful registration goes straight on to AccountManager login through
                // loginSuccess, which passes the same callback along.
                loginSuccess(context, bean, apiCallBack);
            }
        });
    }

    /**
     * 获取 tokenOper
     */
    private static void getTourisOpenToken(Context context, ApiCallBack apiCallBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("operType", "regTourist");
        paramsMap.put("deviceID", SystemUtil.getDeviceID());
        // The dataId is the MD5 of "tl_regTourist_" + device ID + "_" + epoch seconds + "_".
        // Example: device "abc" at second 1000 hashes "tl_regTourist_abc_1000_".
        paramsMap.put("dataId", MD5Util.md5Encode("tl_regTourist_" + SystemUtil.getDeviceID() + "_" + (Calendar.getInstance().getTime()).getTime() / 1000 + "_"));
        RetrofitClient.getInstance().postParam(context, "/tl/token/operToken", paramsMap, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onError(String code, String msg) {
                // Unlike regTourist, this dialog shows the server's msg when there is one. Its
                // button calls AppManager.clearAllSafely instead of finishing a single screen.
                BaseCenterDialog iosDialog = new ConfirmDialog(context).setHiedLeftBtn().setTitle(context.getString(R.string.warn_tip))
                        .setContent(TextUtils.isEmpty(msg) ? context.getString(R.string.server_error) : msg)
                        .setRightBtnText(context.getString(R.string.iknow)).setDialogBtnOnClick((view, dialog) -> {
                            AppManager.getInstance().clearAllSafely();
                        });
                iosDialog.dismissOnBackPressed(false).dismissOnTouchOutside(false).show();//设置点击外部不能关闭
                if (apiCallBack != null) {
                    apiCallBack.onError(code, msg);
                }
            }

            @Override
            public void onResult(LoginInfoBean bean) {
                // A null body is reported as a client-side "88888888" error with a null message,
                // and no registration is attempted.
                if (bean != null) {
                    regTourist(context, bean.getToken(), bean.getDataId(), apiCallBack);
                } else {
                    if (apiCallBack != null) {
                        apiCallBack.onError("88888888", null);
                    }
                }
            }
        });
    }

    /**
     * [初始化参数]
     */
    public static void initApp(Context context, ApiCallBack apiCallBack) {
        RetrofitClient.getInstance().postParam(context, "/tl/pDeer/sysOpen/initParams", new ApiCallBack<InitParamsBean>() {
            @Override
            public void onError(String code, String msg) {
                if (apiCallBack != null) {
                    apiCallBack.onError(code, msg);
                }
            }

            @Override
            public void onResult(InitParamsBean bean) {
                // The callback runs before the bean is cached under "INIT_PARAMS", so it still
                // reads the previous cached value if it looks one up.
                if (apiCallBack != null) {
                    apiCallBack.onResult(bean);
                }
                SPUtil.putObject(context, "INIT_PARAMS", bean);
            }
        });
    }

    /**
     * [注销验证删除用户账户]
     */
    public static void logOffCheckAccount(BaseViewModel viewModel) {
        viewModel.showDialog();//显示加载框
        // The loading dialog is dismissed on both paths. On success the code navigates to the
        // logout-verify route.
        RetrofitClient.getInstance().postParam(viewModel.mContext, "/tl/pDeer/user/logOffCheckAccount", new ApiCallBack<String>() {
            @Override
            public void onResult(String alidataKey) {
                viewModel.dismissDialog();//隐藏加载框
                IntentUtil.gotoModuleActivity("/user/logout_verify");
            }

            @Override
            public void onError(String code, String msg) {
                viewModel.dismissDialog();//隐藏加载框
                // Only these two codes open the dialog. Any other error just closes the loading
                // dialog.
                if (TextUtils.equals(code, "101054") || TextUtils.equals(code, "101023")) {
                    new ConfirmDialog(viewModel.mContext).setContent(msg)
                            .setLeftBtnText(viewModel.mContext.getString(R.string.user_kf)).setRightBtnText(viewModel.mContext.getString(R.string.cancel_logoff)).setCancelState()
                            .setDialogBtnOnClick((v, d) -> {
                                // The button with id btn_cancel, which is labelled as customer
                                // service, calls requestCustomer. Any other button finishes the
                                // view model's screen. Either way the dialog is then dismissed.
                                if (v.getId() == R.id.btn_cancel) {
                                    viewModel.requestCustomer();
                                } else {
                                    viewModel.finish();
                                }
                                d.dismiss();
                            }).show();
                }
            }
        });
    }

    public static void requestCustomer(Context context) {
        // Opens customer service from the returned URL and client id. A null body does nothing,
        // and errors are shown as a short toast.
        RetrofitClient.getInstance().postParam(context, "/tl/index/kf", new ApiCallBack<CustomerServiceUrlBean>() {
            @Override
            public void onResult(CustomerServiceUrlBean bean) {
                if (bean != null) {
                    AppUtils.toCustomer(context, bean.getCustomerServiceUrl(), bean.getClientId());
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 扩展参数
     */
    public static void requestExtendParams(Context context, ApiCallBack apiCallBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("userMsg", AppUtils.getOpenAppMsg());
        RetrofitClient.getInstance().postParam(context, "/tl/pDeer/sysOpen/extendParams", paramsMap, new ApiCallBack<ExtendParamsBean>() {
            @Override
            public void onError(String code, String msg) {
                if (apiCallBack != null) {
                    apiCallBack.onError(code, msg);
                }
            }

            @Override
            public void onResult(ExtendParamsBean bean) {
                // A null bean is not cached but is still passed to the callback. The cache write
                // happens before the callback, the reverse of the order in initApp.
                if (bean != null) {
                    SPUtil.putObject(context, "ExtendParamsBean", bean);
                }
                if (apiCallBack != null) {
                    apiCallBack.onResult(bean);
                }
            }
        });
    }

    /**
     * 底部按钮列表
     */
    public static void requestMenuTypeList(Context context, String menuType, ApiCallBack callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("menuType", menuType);
        RetrofitClient.getInstance().postParam(context, "/tl/pDeer/appMenu/queryMenus", paramsMap, callBack);
    }

    public static void requestProductionList(Context context, String talkCode, int pageSize, int page,
                                             boolean bestOrderType, boolean hotCount, ApiCallBack callBack) {
        // Delegates with privateSelect and publicSelect both set to 1.
        requestProductionList(context, talkCode, pageSize, page, bestOrderType, hotCount, 1, 1, callBack);
    }

    /**
     * Matches the overload below, but adds findUserId and always sends privateSelect and
     * publicSelect as 1.
     */
    public static void requestProductionList(Context context, String findUserId, String talkCode, int pageSize, int page,
                                             boolean bestOrderType, boolean hotCount, ApiCallBack callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("page", page);
        paramsMap.put("talkCode", talkCode);
        paramsMap.put("findUserId", findUserId);
        // The flag named bestOrderType chooses sortTab ("3" when true, "1" when false). The
        // request key bestOrderType is filled from hotCount instead.
        paramsMap.put("sortTab", bestOrderType ? "3" : "1");
        paramsMap.put("contentType", "all");
        paramsMap.put("privateSelect", 1);
        paramsMap.put("publicSelect", 1);
        paramsMap.put("picSelect", 1);
        paramsMap.put("videoSelect", 0);
        paramsMap.put("voiceSelect", 0);
        // hotCount true sends "hotCount", false sends "createTime".
        paramsMap.put("bestOrderType", hotCount ? "hotCount" : "createTime");
        paramsMap.put("signType", "RES");
        paramsMap.put("orderType", "");
        paramsMap.put("auditStatus", "");
        RetrofitClient.getInstance().postParam(context, "productions", "/tl/production/queryProductionList", paramsMap, callBack);
    }


    public static void requestProductionList(Context context, String talkCode, int pageSize, int page,
                                             boolean bestOrderType, boolean hotCount, int privateSelect, int publicSelect, ApiCallBack callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("page", page);
        paramsMap.put("talkCode", talkCode);
        paramsMap.put("sortTab", bestOrderType ? "3" : "1");
        paramsMap.put("contentType", "all");
        paramsMap.put("privateSelect", privateSelect);
        paramsMap.put("publicSelect", publicSelect);
        paramsMap.put("picSelect", 1);
        paramsMap.put("videoSelect", 0);
        paramsMap.put("voiceSelect", 0);
        paramsMap.put("bestOrderType", hotCount ? "hotCount" : "createTime");
        paramsMap.put("signType", "RES");
        paramsMap.put("orderType", "");
        paramsMap.put("auditStatus", "");
        RetrofitClient.getInstance().postParam(context, "productions", "/tl/production/queryProductionList", paramsMap, callBack);
    }

    public static void requestAttention(Context context, String toUserId, boolean codeFollow, ApiCallBack<String> apiCallBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("toUserId", toUserId);
        // The flag becomes "1" or "0" before SubscribeAction.getSubscribeText turns it into the
        // action text. The "ifFirstFollow" string goes to postParam as is.
        paramsMap.put("action", SubscribeAction.getSubscribeText(codeFollow ? "1" : "0"));
        RetrofitClient.getInstance().postParam(context, "ifFirstFollow", "/tl/userFans/subscribe", paramsMap, apiCallBack);
    }

    public static void touristLogin(Context context, ApiCallBack callBack) {
        if (callBack != null) {
            // The context is attached to the callback before either branch runs, so both the
            // cached path and the registration path use a callback that already holds it.
            callBack.setContext(context);
        }
        String jsonCache = SPUtil.getString(context, "sp_key_tourist", "");
        // A cached tourist JSON skips the network steps: it is parsed into a LoginInfoBean and
        // logged in directly. Otherwise a new tourist is registered.
        if (!TextUtils.isEmpty(jsonCache)) {
            KLog.v("读取本地游客信息");
            loginSuccess(context, JsonUtils.get().parseJson2Obj(jsonCache, LoginInfoBean.class), callBack);
        } else {
            KLog.v("注册新游客信息");
            getTourisOpenToken(context, callBack);
        }
    }

    public static void requestUserInfo(Context context, String findUserId, ApiCallBack callBack) {
        // Sends showFaces as 0 and adds no room fields.
        requestUserInfo(context, findUserId, null, false, callBack);
    }

    public static void requestUserInfo(Context context, String findUserId, boolean codeNum, ApiCallBack callBack) {
        requestUserInfo(context, findUserId, null, codeNum, callBack);
    }

    public static void requestUserInfo(Context context, String findUserId, RoomBean roomBean, boolean codeNum, ApiCallBack callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("findUserId", findUserId);
        // Room and owner ids are sent only when a RoomBean is given. Example: requestUserInfo(ctx,
        // id, true, cb) sends findUserId and showFaces 1 only.
        if (roomBean != null) {
            paramsMap.put("roomId", roomBean.getRoomId());
            paramsMap.put("ownerId", roomBean.getAnchorId());
        }
        paramsMap.put("showFaces", codeNum ? 1 : 0);
        RetrofitClient.getInstance().postParam(context, "/tl/deseUser/findUserInfo", paramsMap, callBack);
    }

    //IM------------------------------------------------
    public static void syncIM(Context context, IMLoginCallBack callBack) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // On the first attempt this sends 0. During the retry that follows a 302 it sends 1.
        paramsMap.put("loginType", loginType);
        RetrofitClient.getInstance().postParam(context, "/tl/message/create", paramsMap, new ApiCallBack<NIMTokenBean>() {
            @Override
            public void onError(String code, String msg) {
                if (context != null) {
                    KLog.d("IM业务服务器调用失败： -->context：" + context.getClass().getName() + ", msg:" + msg);
                }
                if (callBack != null) {
                    callBack.onFail(msg);
                }
            }

            @Override
            public void onResult(NIMTokenBean nimTokenBean) {
                // The IM SDK login starts before the success log line is written.
                loginIm(context, nimTokenBean, callBack);
                if (context != null) {
                    KLog.d("IM业务服务器调用成功 -->context：" + context.getClass().getName());
                }
            }
        });
    }

    private static void loginIm(final Context context, NIMTokenBean nimTokenBean, IMLoginCallBack callBack) {
        final StatusCode statusCodeBean = NIMClient.getStatus();
        // An existing IM session is logged out first, so the new token's account replaces it.
        if (statusCodeBean == StatusCode.LOGINED) {//已登录就需要先退出登录
            NIMClient.getService(AuthService.class).logout();
        }
        mLoginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(nimTokenBean.getUserId(), nimTokenBean.getToken()));
        mLoginRequest.setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
                KLog.v("IM login success");
                mLoginRequest = null;
                // The avatar and name are pushed to the IM profile only after the login has
                // succeeded.
                updateUserInfoToIMSdk();
                loginType = 0;
            }

            @Override
            public void onFailed(int code) {
                KLog.v("IM login fail:" + code);
                // One retry at most: the first 302 sets loginType to 1 and calls syncIM again for
                // a new token. A second 302 arrives with loginType 1 and drops to the failure
                // branch, which resets it to 0.
                if (code == 302 && loginType == 0) {//302时切换登录方式重试一次
                    loginType = 1;
                    syncIM(context, callBack);
                } else {
                    if (callBack != null) {
                        callBack.onFail(CommonUtils.getString(R.string.im_login_fail, code));
                    }
                    mLoginRequest = null;
                    loginType = 0;
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is reported without a code and resets the same shared state as a
                // plain failure.
                if (callBack != null) {
                    callBack.onFail(CommonUtils.getString(R.string.im_login_error));
                }
                mLoginRequest = null;
                loginType = 0;
            }
        });
    }

    private static void updateUserInfoToIMSdk() {
        // Returns quietly when there is no login info or no user.
        if (AccountManager.getInstance().getLoginInfo() == null) return;
        UserBean user = AccountManager.getInstance().getLoginInfo().getUser();
        if (user == null) return;
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.AVATAR, user.getAvatarUrl());
        fields.put(UserInfoFieldEnum.Name, user.getUserName());

        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    // The result code and any exception from the profile update are ignored.
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                    }
                });
    }

    //用于弹出功能开启与关闭的弹窗
    public static void userAuthCloseTip(Context context, String msg, String moduleCode) {
        String strTitle;
        // An empty or null moduleCode keeps the caller's msg and uses the generic warning title.
        if (TextUtils.isEmpty(moduleCode)) {
            strTitle = context.getString(R.string.warn_tip);
        } else {
            String name = "";
            // A code that matches no case leaves name empty, but msg and title are still replaced
            // with the formatted texts.
            switch (moduleCode) {//功能（openLive=开启直播 privateMsg=私信 addProduction=发布作品 addTravel=发布游记 withdraw=提现）
                case "openLive":
                    name = context.getString(R.string.open_live);
                    break;
                case "privateMsg":
                    name = context.getString(R.string.private_msg);
                    break;
                case "withdraw":
                    name = context.getString(R.string.with_draw);
                    break;
                case "addTravel":
                    name = context.getString(R.string.send_travel);
                    break;
                case "addProduction":
                    name = context.getString(R.string.send_production);
                    break;
            }
            msg = context.getString(R.string.user_auth_close_msg, name);
            strTitle = context.getString(R.string.user_auth_close_title, name);
        }
        new ConfirmDialog(context).setRightBtnText(context.getString(R.string.contact_the_customer)).setTitle(strTitle)
                .setContent(msg).setDialogBtnOnClick((view, dialog) -> {
                    // Only the confirm button, labelled contact customer service, does anything:
                    // it starts requestCustomer.
                    if (view.getId() == R.id.btn_confirm) {
                        ApiManagementUtils.requestCustomer(context);
                    }
                }).show();
    }
}
