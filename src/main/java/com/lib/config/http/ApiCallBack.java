/*
 * Handles the end of a network request as an RxJava observer of BaseResponse. A subclass fixes the
 * result type through its generic argument, which the constructor captures by reflection, and
 * onNext switches on the response's result code. The success code decrypts the data, optionally
 * narrows it to one JSON key (cutKey), parses it into that type and calls both onResult hooks.
 * Other codes show toasts or dialogs, start a tourist login or refresh the sign key, then call
 * onError. onNext reads url, context, cutKey and targetUserId, so these take effect only if set
 * before the response arrives.
 */
package com.lib.config.http;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.lib.config.R;
import com.lib.config.constant.AppConfigure;
import com.lib.config.http.base.ResponseThrowable;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.CallReqTime;
import com.lib.config.ui.bean.CustomerServiceUrlBean;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.AESEncryption;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.CapthcaDialog;
import com.lib.config.widget.dialog.ConfirmDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * 网络请求结束的处理父类（状态码处理等通用处理）
 */
public abstract class ApiCallBack<T> implements Observer<BaseResponse> {

    /**
     * Host for dialogs, string lookups and tourist login in onNext; when it is a BaseActivity, its
     * loading indicator is dismissed on the captcha and tourist-login paths.
     */
    public Context context;
    /**
     * Canonical generic argument T captured in the constructor; onNext compares it with
     * String.class to skip JSON parsing, and otherwise hands it to the JSON parser.
     */
    private Type type;
    /**
     * Request path, read only for the data log line and to hold back the recharge dialog for the
     * purchase endpoint under code 101016.
     */
    private String url;
    /**
     * Optional top-level JSON key; when set, onNext replaces the decrypted data with the string
     * value stored under this key before parsing.
     */
    public String cutKey;

    /**
     * Fixed once in the constructor, so it records when the callback object was created, not when
     * the response arrived; copied into results that implement CallReqTime.
     */
    protected String reqTime;//请求时间 用时间戳
    private String targetUserId; // 图片验证码弹窗使用

    /**
     * Saved by onSubscribe and disposed by unSubscribe once a response or error has been handled.
     */
    public Disposable disposable;

    /**
     * Reads T from the direct generic superclass, so only a subclass that names T works, such as
     * the anonymous new ApiCallBack<SignKeyBean>() {} used below; there getGenericSuperclass
     * yields ApiCallBack<SignKeyBean> and type becomes SignKeyBean, while a raw subclass throws.
     */
    public ApiCallBack() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // canonicalize normalizes the reflected Type into Gson's equivalent form, which is later
        // handed unchanged to the JSON parser.
        type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        //请求时间 用时间戳
        Calendar mCalendar = Calendar.getInstance();
        // Milliseconds divided by 1000 give whole seconds, dropping the remainder; for example
        // 12345 ms becomes "12".
        long reqTimeLong = mCalendar.getTime().getTime() / 1000;
        reqTime = String.valueOf(reqTimeLong);
    }

    /**
     * Receives the code as a string plus a message on every non-success path, including "-1" for
     * non-ResponseThrowable errors and "99999999" when cutKey extraction fails.
     */
    public abstract void onError(String code, String msg);

    /**
     * Second success hook, called right after onResult(T) with the success code and the response's
     * error message; empty by default.
     */
    public void onResult(String code, String msg, T data) {

    }

    public void onError(String msg) {

    }

    /**
     * Called on the success code with the parsed data, and with the raw BaseResponse cast to T
     * when the result code is empty.
     */
    public abstract void onResult(T data);


    public void setUrl(String url) {
        this.url = url;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * Dismisses any loading indicator, logs out a visitor-2 account first, then starts a tourist
     * login through ApiManagementUtils with no callback.
     */
    private void toTouristLogin() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
        if (AccountManager.getInstance().isVisitor2()) {
            AccountManager.getInstance().logout();
        }
        ApiManagementUtils.touristLogin(context, null);
    }

    /**
     * A null disposable (onSubscribe not yet called) or an already disposed one is left alone.
     */
    private void unSubscribe() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * A ResponseThrowable passes its numeric code as a string and its own message; any other
     * throwable maps to "-1" with the generic server-error text. The toast comes after the onError
     * call either way.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = ((ResponseThrowable) e);
            onError(String.valueOf(responseThrowable.code), responseThrowable.message);
            ToastUtils.showShort(responseThrowable.message);
        } else {
            onError("-1", CommonUtils.getString(R.string.server_error));
            ToastUtils.showShort(R.string.server_error);
        }
        unSubscribe();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onComplete() {

    }

    public Type getType() {
        return type;
    }

    public void setcutKey(String cutKey) {
        this.cutKey = cutKey;
    }

    //请求时间 用时间戳
    public String getReqTime() {
        return reqTime;
    }

    public String getUrl() {
        return url;
    }

    //业务通用处理
    @Override
    public void onNext(BaseResponse baseResponse) {
        // Exceptions raised anywhere inside the handling, including in dialogs or subclass
        // callbacks, are caught here and only printed in debug builds, so they do not reach the Rx
        // stream.
        try {
            if (TextUtils.isEmpty(baseResponse.getResultCode())) {
                // code 为空时直接把 baseResponse 传给回调
                onResult((T) baseResponse);
            } else {
                String resultCode = baseResponse.getResultCode();
                switch (resultCode) {
                    // Success path: decrypt the data, optionally narrow it by cutKey, parse it
                    // into T, then run both onResult hooks.
                    case "100000": {
                        String msgDetail;
                        String data;
                        try {
                            // String.valueOf turns a null data field into the text "null"; if
                            // decryption throws, the undecrypted text is used as is, so
                            // unencrypted payloads still get through.
                            msgDetail = AESEncryption.decrypt(String.valueOf(baseResponse.getData()));
                            data = msgDetail;
                        } catch (Exception e) {
                            data = String.valueOf(baseResponse.getData());
                            KLog.i("解密失败 服务器的原数据data：\n" + baseResponse.getData());
                        }

                        if (!TextUtils.isEmpty(cutKey)) {
                            try {
                                // The substring test skips JSON parsing when the key cannot be
                                // present, and has() makes the final decision. Example: cutKey
                                // "list" with data {"list":[1,2]} leaves data as "[1,2]".
                                if (data.contains(cutKey)) {
                                    JSONObject jsonObject = new JSONObject(data);
                                    if (jsonObject.has(cutKey)) {
                                        data = jsonObject.getString(cutKey);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Data that contains the key but is not a JSON object, or any
                                // other parse failure here, ends the request with code "99999999"
                                // and a long toast.
                                onError("99999999", CommonUtils.getContext().getString(R.string.data_fail));
                                ToastUtils.showLong(R.string.data_fail);
                                return;
                            }

                        }

                        KLog.i(url + " | data：\n" + data);
                        Object resultData;
                        if (String.class.equals(type)) {//如果是String则不做转换
                            resultData = data;
                        } else {
                            resultData = JsonUtils.get().parseJson2Obj(data, type);
                            // A null parse result is reported through onError with the success
                            // code and the no-data message, and onResult is not called.
                            if (resultData == null) {
                                onError(baseResponse.getResultCode(), CommonUtils.getContext().getString(R.string.no_data));
                                return;
                            }
                        }
                        // Results that implement CallReqTime receive the constructor's timestamp
                        // before delivery.
                        if (resultData instanceof CallReqTime) {
                            ((CallReqTime) resultData).setReqTime(reqTime);
                        }
                        // onResult(T) runs before the three-argument hook, so an exception in the
                        // first skips the second and is swallowed by the outer catch.
                        onResult((T) resultData);
                        onResult(baseResponse.getResultCode(), baseResponse.getErrorMsg(), (T) resultData);


                        break;
                    }
                    case "10": {
                        // Unlike most branches, this code shows its toast before onError.
                        ToastUtils.showShort(baseResponse.getErrorMsg());
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        break;
                    }
                    case "101060": {
                        // Shows the release-number help dialog, then reports the error.
                        showReleaseNumberDialog();
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        break;
                    }
                    case "100010":
                    case "1000104":
                    {
                        // Both codes share captcha handling. When the init params enable captcha,
                        // a captcha dialog for this code's URL is shown and onError is not called;
                        // otherwise the code gets the same toast-and-onError handling as the
                        // default branch.
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                        //显示验证码弹窗
                        if (SPUtil.getInitParams(context).isAccessCaptchaOpen()) {
                            String captchaUrlObj = SPUtil.getInitParams(context).getDescribeCaptchaUrl(resultCode);
                            CapthcaDialog capthcaDialog = new CapthcaDialog(context);
                            capthcaDialog.setTargetUserId(targetUserId);
                            capthcaDialog.setOnCaptchaCallback(null);
                            capthcaDialog.setUrl(captchaUrlObj).show();
                        } else {
                            if (isShowBottomLayerErrorMsgToast()) {
                                ToastUtils.showShort(baseResponse.getErrorMsg());
                            }
                            onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        }
                        break;
                    }
                    case "10318": {
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        // onError fires before the dialog, and showOnlyOnce is keyed by this
                        // code's integer value. The cancel button sends a non-visitor account to
                        // tourist login, and the other button requests the customer-service link.
                        new ConfirmDialog(context).setContent(baseResponse.getErrorMsg())
                                .setRightBtnText(context.getString(R.string.user_kf))
                                .setLeftBtnText(context.getString(R.string.confirm))
                                .setCancelState().showOnlyOnce(Integer.valueOf("10318"))
                                .setDialogBtnOnClick((view, popup) -> {
                                    if (view.getId() == R.id.btn_cancel) {
                                        if (!AccountManager.getInstance().isVisitor2()) {
                                            toTouristLogin();
                                        }
                                    } else {//联系客服
                                        requestCustomer();
                                    }
                                    popup.dismiss();
                                })
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .show();
                        break;
                    }
                    case "101099": {
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        String msg = baseResponse.getErrorMsg();


                        // Warning dialog with the left button hidden, falling back to the
                        // server-error text when the message is empty.
                        ConfirmDialog confirmDialog = new ConfirmDialog(context).setHiedLeftBtn()
                                .setTitle(context.getString(R.string.warn_tip));

                        confirmDialog.setContent(TextUtils.isEmpty(msg) ? context.getString(R.string.server_error) : msg)
                                .setRightBtnText(context.getString(R.string.iknow))
                                .showOnlyOnce(Integer.valueOf("101099"))
                                .setDialogBtnOnClick((view, popup) ->
                                {
                                    // The popup is dismissed first. A non-visitor account then
                                    // goes to tourist login, while a visitor account is logged out
                                    // and AppManager.clearAllSafely runs.
                                    popup.dismiss();
                                    if (!AccountManager.getInstance().isVisitor2()) {
                                        toTouristLogin();
                                    } else {
                                        //游客账号时
                                        if (AccountManager.getInstance().isVisitor2()) {
                                            AccountManager.getInstance().logout();
                                        }
                                        AppManager.getInstance().clearAllSafely();
                                    }
                                })
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .show();
                        break;
                    }
                    case "100033":
                    case "100035":
                    case "100036":
                    {
                        // The cached sign key is dropped so a fresh one is fetched. The caller's
                        // onError fires once the key request finishes, whether it succeeds or
                        // fails.
                        SPUtil.remove(context, "SIGN_KEY");
                        // The key fetch is itself an ApiCallBack, so its own result codes pass
                        // through this same switch. Whatever it returns, the outer callback
                        // reports the original code and message, not those of the key request.
                        ApiManagementUtils.getSignKey(context, new ApiCallBack<SignKeyBean>() {
                            @Override
                            public void onResult(SignKeyBean signKeyBean) {
                                ApiCallBack.this.onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                            }

                            @Override
                            public void onError(String code, String msg) {
                                ApiCallBack.this.onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                            }
                        });
                        break;
                    }
                    case "10325": {
                        // Shows the comment-ban dialog with the server message, then reports the
                        // error.
                        DialogHelper.showBanCommentDialog(context, context.getString(R.string.comment_ban_title),
                                baseResponse.getErrorMsg());
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        break;
                    }
                    case "101000":
                    case "101011": {
                        // Both codes report, toast, then fall back to tourist login, which also
                        // logs out a visitor-2 account.
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        ToastUtils.showShort(baseResponse.getErrorMsg());
                        toTouristLogin();

                        break;
                    }
                    case "101016": {
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        // Anchor clients only get a toast. Other clients get the recharge dialog
                        // unless the request was the live-video purchase endpoint, where only
                        // onError reacts.
                        if (AppUtils.isAnchorClient()) {
                            ToastUtils.showShort(baseResponse.getErrorMsg());
                        } else if (!TextUtils.equals(url, "/tl/liveVideo/purchase")) {
                            showNoMoneyDialog(baseResponse.getErrorMsg());
                        }

                        break;
                    }

                    default: {
                        // Unlisted codes show a toast unless a subclass turns it off, then report
                        // the error.
                        if (isShowBottomLayerErrorMsgToast())
                            ToastUtils.showShort(baseResponse.getErrorMsg());
                        onError(baseResponse.getResultCode(), baseResponse.getErrorMsg());
                        break;
                    }
                }
            }

            // Disposes the subscription once a switch branch has finished with break.
            unSubscribe();
        } catch (Exception e) {
            if (AppConfigure.isDebug) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否显示底层弹出Toast 提示信息
     */
    protected boolean isShowBottomLayerErrorMsgToast() {
        // Subclasses return false to suppress the toast in the default branch and in the
        // captcha-disabled fallback; the code-specific branches show their toasts regardless.
        return true;
    }

    public void showNoMoneyDialog(String msg) {
        // The content is a coin image sized from 11sp, followed by a space and the server text;
        // the button dismisses the dialog and opens recharge through CommonUtils.
        MySpanBuilder builder = new MySpanBuilder();
        builder.appendImage(context, R.mipmap.ic_coin_34, DisplayUtil.sp2px(context, 11));
        builder.append(" ").append(msg);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(context.getString(R.string.current_gold_not_enough));
        dialog.setContent(builder);
        dialog.setRightBtnText(context.getString(R.string.recharge_now));

        dialog.setDialogBtnOnClick((view, popup) -> {
            popup.dismiss();
            CommonUtils.toRecharge(context);
        });
        dialog.show();
    }

    /**
     * 发布数量不足时，弹提示
     */
    public void showReleaseNumberDialog() {
        // The content is shown in link mode. A click on the second content view opens the
        // publish-limit URL from the init params in a web view container, and every click
        // dismisses the popup.
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(context.getString(R.string.send_number_insufficient));
        dialog.setContent(context.getString(R.string.send_number_help));
        dialog.setRightBtnText(context.getString(R.string.iknow_hint));
        dialog.setHiedLeftBtn()
                .setContentHttpLinkMode()
                .setDialogBtnOnClick((view, popup) -> {
                    if (view.getId() == R.id.tv_content_2) {//帮助链接
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", SPUtil.getInitParams(context).getPublishProdcutionLimit());
                        IntentUtil.gotoContainerActivity(context, BaseWebViewFragment.class, bundle);
                    }
                    popup.dismiss();
                })
                .show();
    }

    public void requestCustomer() {
        // The nested ApiCallBack sends this response through the same code switch. A non-null
        // result opens the customer-service screen with its URL and client id, and an error only
        // shows a toast.
        RetrofitClient.getInstance().postParam(context, "/tl/index/kf", new ApiCallBack<CustomerServiceUrlBean>() {
            @Override
            public void onResult(CustomerServiceUrlBean result) {
                if (result != null) {
                    AppUtils.toCustomer(context, result.getCustomerServiceUrl(), result.getClientId());
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
