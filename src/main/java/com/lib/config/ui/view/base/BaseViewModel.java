/*
 * Base Android ViewModel that screens extend. It holds an optional model, the current
 * FragmentActivity and a CompositeDisposable. Navigation, dialog, finish and click requests become
 * one-shot events on a lazily built UIChangeLiveData that the view observes. Subscriptions handed
 * in through addSubscribe or accept are cleared in onCleared, together with the model's release.
 * Other helpers act directly through mContext: module routing, live replay jumps, chat, clipboard
 * password parsing, permissions, customer service lookup and sensitive word checks. So mContext
 * must be set before those are used, and onDestroy drops it again. Subclasses adjust behaviour by
 * overriding hooks such as onBindClick, openRxBusMsgStatus, rxBusReceive, isMainAct and
 * addPassWdDialog.
 */
package com.lib.config.ui.view.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.dialog.ShowPassWdDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.CustomerServiceUrlBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.bean.PassWdBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.PassWdUtil;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.wordfilter.ISensitiveWordFilterCallback;
import com.lib.config.wordfilter.SensitiveWordFilter;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewModel基类
 *
 */

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements IBaseViewModel, Consumer<Disposable> {
    /**
     * Optional data layer; it stays null when the single-argument constructor is used and is
     * released in onCleared.
     */
    protected M mModel;

    /**
     * 当前界面
     */
    public FragmentActivity mContext;
    /**
     * Press counter for exitApp: 0 means no pending press, and a two-second timer started on the
     * first press resets it to 0.
     */
    private int mIsExit;
    /**
     * Whether the current account is a visitor, refreshed by bindClickCheckLogin; starts as false.
     */
    public MutableLiveData<Boolean> mClickCheckLogin = new MutableLiveData<>(false);


    /**
     * 关闭界面 -> 对标finish()
     */
    public BindingCommand mOnClickFinish =
            new BindingCommand(this::finish);

    /**
     * 返回操作  -> 对标onBackPressed()
     */
    public BindingCommand mOnClickBackPressed =
            new BindingCommand(this::onBackPressed);


    /**
     * 封装一些常用的点击事件
     */
    public BindingCommand<View> mOnClick =
            new BindingCommand<>(view -> {
                // uc is only created by getUC, so the clicked view is posted only once the view
                // layer has requested the event holder.
                if (this.uc != null) {
                    this.uc.getClickEvent().postValue(view);
                }
                // The subclass hook runs whether or not the event holder exists.
                onBindClick(view.getId(), view);
            });

    /**
     * 点击子view回调
     */
    public void onBindClick(int id, View v) {
    }

    private ConfirmDialog confirmDialog;

    /**
     * 私信
     */
    private PrivateChatHelper mPrivateChatHelper = null;

    /**
     * 管理Rxjava，在页面销毁的时候取消订阅
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created lazily by getUC. Methods such as onBackPressed, showDialog and the start* family
     * read the event fields directly, so they rely on the view having fetched the matching event
     * through its getter first.
     */
    private UIChangeLiveData uc;

    /**
     * Held weakly so this ViewModel does not keep the provider reachable; set by
     * injectLifecycleProvider.
     */
    private WeakReference<LifecycleProvider> mLifecycle;

    /**
     * One-shot events the view observes. Each getter creates its event on first access and stores
     * it, so later calls return the same instance.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<Void> extraEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<View> clickEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> backPressedEvent;
        private SingleLiveEvent<String> dialogEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerRouteEvent;

        /**
         * Returns the given event, or a new one when it is null; each getter assigns the result
         * back to its field.
         */
        private <T> SingleLiveEvent<T> ensureEvent(SingleLiveEvent<T> event) {
            return event == null ? new SingleLiveEvent<>() : event;
        }

        public SingleLiveEvent<Void> getExtraEvent() {
            return extraEvent = ensureEvent(extraEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = ensureEvent(dismissDialogEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = ensureEvent(finishEvent);
        }

        public SingleLiveEvent<View> getClickEvent() {
            return clickEvent = ensureEvent(clickEvent);
        }

        public SingleLiveEvent<Void> getBackPressedEvent() {
            return backPressedEvent = ensureEvent(backPressedEvent);
        }

        public SingleLiveEvent<String> getDialogEvent() {
            return dialogEvent = ensureEvent(dialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = ensureEvent(startActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerEvent() {
            return startContainerEvent = ensureEvent(startContainerEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent = ensureEvent(startActivityForResultEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerRouteEvent() {
            return startContainerRouteEvent = ensureEvent(startContainerRouteEvent);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            super.observe(owner, observer);
        }
    }

    /**
     * Map keys the start* methods use to carry the target class or name, the bundle and the
     * request code in event payloads to the view.
     */
    public static final class ParameterField {
        //startActivity(Class)
        public static String CLASS_KEY = "CLASS";
        public static String CANONICAL_NAME_KEY = "CANONICAL_NAME";
        public static String IMMERSIONBAR_KEY = "IMMERSIONBAR";
        public static String BUNDLE_KEY = "BUNDLE";
        public static String REQUESTCODE_KEY = "REQUESTCODE";

    }

    /**
     * Builds with no model, so mModel is null.
     */
    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
        // Created here, but addSubscribe and stopSubscribe recreate it if it is ever null.
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 是否执行RxBus的逻辑
     *
     * @return
     */
    public boolean openRxBusMsgStatus() {
        // Off by default; subclasses return true to make registerRxBus subscribe them.
        return false;
    }

    public void registerRxBus() {
        if (openRxBusMsgStatus()) {
            // Subscribes to RxBusCommonBean events with this ViewModel passed as the owner, and
            // hands each event to rxBusReceive.
            RxBus.getDefault().toObservable(this, RxBusCommonBean.class, rxBusCommonBean -> rxBusReceive(rxBusCommonBean));
        }
    }

    public void removeRxBus() {

    }


    /**
     * 添加订阅
     *
     * @param disposable
     */
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        //将所有Disposable放入,集中处理
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除所有订阅
     */
    public void stopSubscribe() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Unlike clear() in onCleared, dispose() leaves the container disposed, so any Disposable
        // added to it afterwards is disposed at once.
        mCompositeDisposable.dispose();
    }

    /**
     * 注入RxLifecycle生命周期
     *
     * @param lifecycle
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        mLifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        // Throws NullPointerException if injectLifecycleProvider was never called, and returns
        // null once the weakly held provider has been collected.
        return mLifecycle.get();
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        //ViewModel销毁
        if (mPrivateChatHelper != null) {
            // Dropping the helper means the next toChat builds a fresh one with the then-current
            // context.
            mPrivateChatHelper = null;
        }
        if (mContext != null) {
            // Releases the activity reference; helpers that need mContext become no-ops or pass
            // null afterwards.
            mContext = null;
        }

    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mModel != null) {
            mModel.release();
        }
        // clear() disposes every pending subscription and leaves the container usable.
        if (mCompositeDisposable != null) {
            //ViewModel销毁时会执行，同时取消所有异步任务
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {

    }

    /**
     * 关闭界面
     */
    public void finish() {
        // Notifies the observing view first, then finishes the attached activity directly, so both
        // can happen on one call.
        if (uc != null && uc.finishEvent != null) {
            uc.finishEvent.call();
        }
        if (mContext != null && mContext instanceof Activity) {
            mContext.finish();
        }
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {
        // Reads the field directly, so the view must have called getUC().getBackPressedEvent()
        // beforehand.
        uc.backPressedEvent.call();
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        if (mContext != null) {
            // Uses the loading string as the default title; nothing happens without a context.
            String title = mContext.getString(R.string.loading);
            showDialog(title);
        }
    }

    /**
     * 显示弹窗
     *
     * @param title 标题
     */
    public void showDialog(String title) {
        if (mContext != null) {
            // setValue must run on the main thread, so the post goes through runOnUiThread, which
            // lets this be called from background callbacks.
            mContext.runOnUiThread(() -> uc.dialogEvent.setValue(title));
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismissDialog() {
        if (uc != null && uc.dismissDialogEvent != null) {
            uc.dismissDialogEvent.call();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Payload: CLASS_KEY maps to the target class, and BUNDLE_KEY is added only for a non-null
        // bundle. postValue lets this be called from any thread.
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS_KEY, cls);
        if (bundle != null) {
            map.put(ParameterField.BUNDLE_KEY, bundle);
        }
        uc.startActivityEvent.postValue(map);
    }

    /**
     * 跳转到通配界面
     *
     * @param canonicalName class
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转到通配界面
     *
     * @param canonicalName class
     * @param bundle
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Same shape as startActivity, but it sends the class name under CANONICAL_NAME_KEY
        // instead of a Class.
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CANONICAL_NAME_KEY, canonicalName);
        if (bundle != null) {
            map.put(ParameterField.BUNDLE_KEY, bundle);
        }
        uc.startContainerEvent.postValue(map);
    }


    /**
     * 跳转到通配界面
     *
     * @param canonicalName class
     */
    public void startContainerRouteActivity(String canonicalName) {
        startContainerRouteActivity(canonicalName, null);
    }

    /**
     * 跳转到通配界面--结果返回
     *
     * @param canonicalName class
     * @param requestCode
     */
    public void startContainerRouteActivity(String canonicalName, int requestCode) {
        startContainerRouteActivity(canonicalName, requestCode, null);
    }

    /**
     * 跳转到通配界面
     *
     * @param canonicalName class
     * @param bundle
     */
    public void startContainerRouteActivity(String canonicalName, Bundle bundle) {
        // 0 serves as the request code when the caller passes only a bundle.
        startContainerRouteActivity(canonicalName, 0, bundle);
    }


    /**
     * 跳转到通配界面--结果返回
     *
     * @param canonicalName class
     * @param bundle
     */
    public void startContainerRouteActivity(String canonicalName, int resultCode, Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CANONICAL_NAME_KEY, canonicalName);
        // The int parameter is always stored under REQUESTCODE_KEY; for example, the bundle-only
        // overload puts 0 here.
        map.put(ParameterField.REQUESTCODE_KEY, resultCode);
        if (bundle != null) {
            map.put(ParameterField.BUNDLE_KEY, bundle);
        }
        uc.startContainerRouteEvent.postValue(map);
    }


    public void startActivityForResult(Class<?> cls, int requestCode) {
        this.startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        // REQUESTCODE_KEY is always present here, while BUNDLE_KEY appears only for a non-null
        // bundle.
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS_KEY, cls);
        map.put(ParameterField.REQUESTCODE_KEY, requestCode);
        if (bundle != null) {
            map.put(ParameterField.BUNDLE_KEY, bundle);
        }
        uc.startActivityForResultEvent.postValue(map);
    }

    /**
     * 显示吐司
     *
     * @param title 标题
     */
    public void showToast(String title) {
        if (mContext != null) {
            // The toast is shown on the UI thread, and it is skipped entirely when no context is
            // attached.
            mContext.runOnUiThread(() -> ToastUtils.showShort(title));
        }
    }

    /**
     * 显示吐司
     *
     * @param resId
     */
    public void showToast(int resId) {
        if (mContext != null) {
            String title = mContext.getString(resId);
            showToast(title);
        }
    }

    /**
     * 获取String
     *
     * @param resId
     * @return
     */
    public String getString(int resId) {
        // Returns an empty string instead of failing when no context is attached.
        return mContext == null ? "" : mContext.getString(resId);
    }

    /**
     * 获取String
     *
     * @param resId
     * @param formatArgs
     * @return
     */
    public String getString(int resId, Object... formatArgs) {
        return mContext == null ? "" : mContext.getString(resId, formatArgs);
    }

    /**
     * 跳轉到moudule的activity
     *
     * @param route
     */
    public Activity toModuleActivity(String route) {
        // Unlike the start* methods, this navigates immediately through IntentUtil rather than
        // posting an event to the view.
        return IntentUtil.gotoModuleActivity(mContext, route);
    }

    /**
     * 跳轉到moudule的activity
     *
     * @param route
     */
    public Activity toModuleActivityOnlyToTop(String route) {
        // Passes no context to IntentUtil, unlike the other routing helpers.
        return IntentUtil.gotoModuleActivityOnlyToTop(route);
    }

    public void toModuleActivityForResult(String route, int requestCode) {
        IntentUtil.gotoModuleActivityForResult(mContext, route, requestCode);
    }

    public void toModuleActivityForResult(String route, Bundle bundle, int requestCode) {
        IntentUtil.gotoModuleActivityForResult(mContext, route, bundle, requestCode);
    }

    public Fragment getModuleFragment(String route) {
        return IntentUtil.getModuleFragment(mContext, route);
    }

    public Fragment getModuleFragment(String route, Bundle bundle) {
        return IntentUtil.getModuleFragment(mContext, route, bundle);
    }

    /**
     * 跳轉到moudule的activity
     *
     * @param route
     * @param bundle
     */
    public Activity toModuleActivity(String route, Bundle bundle) {
        return IntentUtil.gotoModuleActivity(mContext, route, bundle);
    }

    /**
     * 跳转到直播回放页面
     *
     * @param roomId
     * @param isLive
     * @param section      为空时不传
     * @param discountcode
     */
    private void jumpToLiveReplay(String roomId, boolean isLive, String section, String discountcode) {
        // The section key is added only for a non-empty section, while discountcode is always put,
        // even when null.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(section)) {
            bundle.putString("KEY_LIVE_SECTION", section);
        }
        bundle.putString("discountcode", discountcode);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("is_live", isLive);
        IntentUtil.gotoModuleActivity(mContext, "/live_repaly/live_repaly_page", bundle);
    }

    /**
     * @param roomId
     * @param isLive
     */
    public void toLiveReplay(String roomId, boolean isLive) {
        // Delegates with no section and no discount code, and does not finish the screen.
        toLiveReplay(roomId, isLive, false, null, null);
    }

    /**
     * @param roomId
     * @param isLive
     * @param isFinish 为true时只关闭当前页面
     */
    public void toLiveReplay(String roomId, boolean isLive, boolean isFinish) {
        toLiveReplay(roomId, isLive, isFinish, null, null);
    }

    /**
     * @param roomId
     * @param isLive
     * @param section
     */
    public void toLiveReplay(String roomId, boolean isLive, String section) {
        toLiveReplay(roomId, isLive, false, section, null);
    }

    /**
     * 获取总余额
     */
    public String moneyUseable;

    /**
     * 获取总余额
     */
    public void getMoneyUseable() {
        // Fills moneyUseable asynchronously. Errors are ignored, so the field keeps its previous
        // value, which is null until the first success.
        ApiManagementUtils.getMoneyUseable(mContext, new ApiCallBack<MoneyBalanceBean>() {
            @Override
            public void onResult(MoneyBalanceBean bean) {
                moneyUseable = bean.getMoneyUseable();
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * @param roomId
     * @param isLive
     * @param isFinish     为true时只关闭当前页面，不跳转
     * @param section
     * @param discountcode
     */
    public void toLiveReplay(String roomId, boolean isLive, boolean isFinish, String section, String discountcode) {
        // Ignored when CommonUtils reports a fast double click; otherwise it either finishes the
        // screen or opens the replay, never both.
        if (!CommonUtils.isFastDoubleClick()) {
            if (isFinish) {//退出当前页面
                finish();
            } else {
                jumpToLiveReplay(roomId, isLive, section, discountcode);
            }
        }
    }

    public void toLiveReplay(ReplayBean replayBean) {
        // Uses the bean's room, live flag and section with no discount code.
        toLiveReplay(replayBean.getRoomId(), replayBean.isLive(), false, replayBean.getSection(), null);
    }

    public void toLiveReplay(ReplayBean replayBean, String discountcode) {
        toLiveReplay(replayBean.getRoomId(), replayBean.isLive(), false, replayBean.getSection(), discountcode);
    }


    public void toPerson(String userId) {
        // Does nothing for an empty user id or when no context is attached.
        if (!TextUtils.isEmpty(userId) && mContext != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", userId);
            IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
        }
    }


    /**
     * @param userId
     */
    public void toChat(String userId, String nickname) {
        // The helper is created once and reused for later chats until onDestroy drops it.
        if (mPrivateChatHelper == null) {
            mPrivateChatHelper = new PrivateChatHelper(mContext);
        }
        mPrivateChatHelper.start(userId, nickname);
    }

    /**
     * 解析剪贴板口令，解析后清空
     */
    public void getPaassWdData() {
        // Flow: read the clipboard password string, check it against the configured match codes,
        // send it for analysis, then clear it. On a main screen, every path that produces no
        // dialog still calls addPassWdDialog(null).
        String passwdStr = PassWdUtil.getPasswdStr();
        if (!TextUtils.isEmpty(passwdStr) && matchSuccess(passwdStr)) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("pwd", passwdStr);
            RetrofitClient.getInstance().postParam(mContext, "/tl/share/pwd/analysis", map,
                    new ApiCallBack<PassWdBean>() {

                        // Error text from the lower layer is suppressed so that onError alone
                        // decides what happens.
                        @Override
                        protected boolean isShowBottomLayerErrorMsgToast() {
                            //msg不展示，由方法回调处理
                            return false;
                        }

                        @Override
                        public void onResult(PassWdBean bean) {
                            if (bean != null && !TextUtils.isEmpty(bean.getRoomId())) {
                                // Main screens hand the result to the subclass to display; other
                                // screens show a dialog that back press and outside touches cannot
                                // dismiss.
                                if (isMainAct()) { // 从属于MAIN直接回调给view，在回调处显示dialog
                                    addPassWdDialog(bean);
                                } else {
                                    new ShowPassWdDialog(mContext, bean).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).show();
                                }
                            }

                        }

                        @Override
                        public void onError(String code, String msg) {
                            if (isMainAct()) {
                                addPassWdDialog(null);
                            }
                        }
                    });
            // Runs right after the request is sent, not when the response arrives.
            PassWdUtil.clear();
        } else if (isMainAct()) {
            // Empty or unmatched text still gives the main screen its null callback.
            addPassWdDialog(null);
        }
    }

    /**
     * 特定位置加口令dialog
     */
    public void addPassWdDialog(PassWdBean bean) {

    }

    /**
     * 是否是主要的界面
     */
    public boolean isMainAct() {
        return false;
    }

    /**
     * 是否匹配口令
     */
    private boolean matchSuccess(String passwdStr) {

        // Match codes come from the stored init params, and a missing or empty list accepts any
        // text. For example, codes ["ab", ""] accept "xxabyy" but reject "xyz", because empty
        // codes are skipped.
        List<String> pwdMatchCode = SPUtil.getInitParams(mContext).getPwdMatchCode();
        if (pwdMatchCode == null || pwdMatchCode.isEmpty()) {
            return true;
        }
        for (String code : pwdMatchCode) {
            if (!TextUtils.isEmpty(code) && passwdStr.contains(code)) {
                return true;
            }
        }
        return false;
    }

    protected void applyPermissions(final AndroidPermissionsCallBack androidPermissionsCallBack,
                                    String[] permissions) {
        // Runtime permissions start at Android 6.0 (API 23), so older devices report success
        // immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            androidPermissionsCallBack.applySuccess();
            return;
        }
        // When everything is already granted, success is reported without showing a request.
        if (XXPermissions.isGranted(mContext, permissions)) {
            androidPermissionsCallBack.applySuccess();
            return;
        }
        XXPermissions.with(mContext)
                .permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only some permissions were granted; then the callback is not
                // called and only a hint toast appears.
                if (all) {
                    androidPermissionsCallBack.applySuccess();
                } else {
                    ToastUtils.showShort(R.string.premission_fail_hint);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // A denial only shows a toast; the callback is never told of the failure.
                ToastUtils.showShort(R.string.premission_fail_hint2);
            }
        });

    }

    /**
     * 获取客服链接
     */
    public void requestCustomer() {
        // The loading dialog is shown first and dismissed in both outcomes before the result is
        // handled.
        showDialog();
        RetrofitClient.getInstance().postParam(mContext, "/tl/index/kf", new ApiCallBack<CustomerServiceUrlBean>() {

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(CustomerServiceUrlBean bean) {
                dismissDialog();
                if (bean != null) {
                    AppUtils.toCustomer(mContext, bean.getCustomerServiceUrl(), bean.getClientId());
                }
            }
        });
    }

    public void logOut(ApiCallBack apiCallBack) {
        // The caller's callback receives the logout result as is.
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUser/logout", apiCallBack);
    }

    /**
     * 统一处理所有点击前去登录事件
     */
    public void bindClickCheckLogin() {
        // setValue requires the main thread.
        mClickCheckLogin.setValue(AccountManager.getInstance().isVisitor2());
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // Lets this ViewModel act as an Rx Consumer<Disposable>, so each subscription it receives
        // is registered for cleanup.
        addSubscribe(disposable);
    }

    protected void onTextChange(String text) {
        // No callback is passed, so the check's outcome is not reported back here.
        SensitiveWordFilter.getInstance().checkText(mContext, text, null);

    }

    protected void sensitiveFiltrationtext(String text, ISensitiveWordFilterCallback callback) {
        SensitiveWordFilter.getInstance().checkText(mContext, text, callback);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            // A single holder is created on first request and returned on every later call.
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * 两秒内连续两次调用时退出应用，否则提示
     *
     * @return 是否退出
     */
    public boolean exitApp() {
        // Worked case: the first call sets the counter to 1, starts the 2000 ms reset timer and
        // shows the toast. A second call before the timer fires raises it to 2, clears all
        // activities and returns true. After the reset to 0, the next press starts over.
        if (mIsExit == 0) {
            RxTimerUtil.getInit().timer(mContext, 2000, aLong -> {
                mIsExit = 0;
            });
        }
        mIsExit++;
        if (mIsExit > 1) {
            AppManager.getInstance().clearAllSafely();
        } else {
            showToast(getString(R.string.toast_exit));
        }
        return mIsExit > 1;
    }

    /**
     * Text-change binding routed to onTextChange, which runs the sensitive word check on each new
     * text.
     */
    public BindingCommand<String> textChange = new BindingCommand<>(this::onTextChange);
}
