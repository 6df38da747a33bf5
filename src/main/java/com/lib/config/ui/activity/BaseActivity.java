/*
 * Abstract base for data-binding activities that turns the ViewModel's UI-change LiveData events
 * into loading popups, navigation, finishing, back presses and click callbacks, all wired in
 * initViewObservable. A single lazily built loading popup is shared by every show method and
 * released in onDestroy. On each resume, non-anchor clients ask the ViewModel for password data
 * after a short delay. Permission failures reported by BaseActivityPermissionCallback open a
 * settings dialog, and onActivityResult checks the return from settings against the stored list
 * and callback. A static handler reacts to domain broadcast notices.
 */
package com.lib.config.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import com.hjq.permissions.XXPermissions;
import com.lib.config.R;
import com.lib.config.dialog.NobleChangeDialog;
import com.lib.config.dialog.VipChangeDialog;
import com.lib.config.notice.BaseNotice;
import com.lib.config.notice.DomainChangeNotice;
import com.lib.config.notice.NoticeParser;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.ui.activity.base.DataBindingBaseActivity;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.ui.impl.IntentImpl;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.utils.helper.DomainGetHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;

import java.util.List;
import java.util.Map;

/*
 * Activity基类
 *
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends DataBindingBaseActivity<V, VM> implements IntentImpl {
    /**
     * Package-private so that BaseActivityPermissionCallback can fill both fields before the
     * settings dialog opens; onActivityResult reads them when the user comes back.
     */
    AndroidPermissionsCallBack permissionCallBack;
    List<String> pendingPermissions;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeViewModel dereferences viewModel without a null check, so the data-binding base
        // must have created it before this runs.
        observeViewModel();
    }

    private void fetchPasswordData() {
        // Null-checked because this runs from a delayed post in onResume.
        if (viewModel != null) {
            viewModel.getPaassWdData();
        }
    }

    /**
     * 给组件绑定事件
     *
     * @param view
     */
    public void onBindClick(View view) {

    }

    public void showLoading() {
        showLoadingPopup(getString(R.string.loading));
    }

    // 显示等待框 支持自定义文字
    public void showLoadingPopup(String text) {
        // Only one popup exists per activity, shared with showBasePopup and
        // showTransparentLoading. On reuse only the title changes, so the builder options of
        // whichever method created it stay in place. For example, calling showBasePopup(true)
        // first leaves the popup touch-through for later showLoading calls.
        if (loadingPopup != null) {
            loadingPopup.setTitle(text);
            loadingPopup.show();
        } else {
            loadingPopup = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .hasShadowBg(false)
                    .asLoading(text);
            loadingPopup.show();
        }
    }

    /**
     * navigation=true lets touches pass through to the page below. If the popup already exists,
     * the flag is ignored, the title is left as it was, and the popup is just shown again.
     */
    public void showBasePopup(boolean navigation) {
        if (loadingPopup != null) {
            loadingPopup.show();
        } else {
            loadingPopup = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .isTouchThrough(navigation)
                    .asLoading();
            loadingPopup.show();
        }
    }

    // 显示背景透明的等待框
    public void showTransparentLoading() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("");
        } else {
            loadingPopup = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .asLoading();
        }
        loadingPopup.show();
        // The transparent background is set on the shared popup view and nothing here resets it,
        // so later reuse through showLoading keeps it.
        loadingPopup.getPopupImplView().setBackgroundColor(CommonUtils.getColor(R.color.transparent));
    }

    // 关闭等待框
    public void dismissLoading() {
        // Does nothing when no popup was created or it is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    protected void showToastRes(@StringRes int message) {
        showToast(getString(message));
    }


    public void showToast(CharSequence message) {
        ToastUtils.showShort(message);
    }


    /**
     * Created lazily by the show methods, then released and nulled in onDestroy, so a destroyed
     * activity holds no popup.
     */
    private LoadingPopupView loadingPopup;

    protected void setStatusBarColor2(@ColorInt int statusColor) {
        Window window = getWindow();

        // setStatusBarColor only takes effect when system bar backgrounds are drawn and
        // translucent status is cleared, which these two flag changes ensure.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusColor);
    }

    @Override
    public void startActivity(Class<?> cls) {
        // Passes null for the bundle; the overloads below forward their arguments to IntentUtil
        // unchanged, with this activity as the source.
        IntentUtil.gotoActivity(this, cls, null);
    }

    @Override
    public void startActivity(Class<?> cls, Bundle bundle) {
        IntentUtil.gotoActivity(this, cls, bundle);
    }

    @Override
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        IntentUtil.gotoActivityForResult(this, cls, bundle, requestCode);
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        IntentUtil.gotoContainerActivity(this, canonicalName, bundle);
    }

    @Override
    public void startContainerRouteActivity(String canonicalName, int immersionBar, Bundle bundle) {
        IntentUtil.gotoContainerRouteActivity(this, canonicalName, immersionBar, bundle);
    }

    @Override
    public Activity toModuleActivity(String module) {
        return IntentUtil.gotoModuleActivity(this, module);
    }

    @Override
    public Activity toModuleActivity(String module, Bundle extras) {
        return IntentUtil.gotoModuleActivity(this, module, extras);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void observeViewModel() {
        // Each event is observed with this activity as lifecycle owner, so handlers run only while
        // it is started and are removed on destroy.
        BaseViewModel<?>.UIChangeLiveData uc = viewModel.getUC();
        //加载对话框显示
        uc.getDialogEvent().observe(this, (String v) -> onLoadingMessage(v));
        //加载对话框消失
        uc.getDismissDialogEvent().observe(this, v -> onDismissLoading(v));
        //跳入新页面
        uc.getStartActivityEvent().observe(this, (Map<String, Object> params) -> onStartActivity(params));
        //跳入新页面,带返回值
        uc.getStartActivityForResultEvent().observe(this, (Map<String, Object> params) -> onStartActivityForResult(params));
        //跳入ContainerActivity
        uc.getStartContainerEvent().observe(this, (Map<String, Object> params) -> onStartContainerActivity(params));
        //跳入ContainerRouteActivity
        uc.getStartContainerRouteEvent().observe(this, (Map<String, Object> params) -> onStartContainerRouteActivity(params));
        //关闭界面
        uc.getFinishEvent().observe(this, v -> onFinish(v));
        //绑定点击事件
        uc.getClickEvent().observe(this, (View v) -> onClickEvent(v));
        //返回上一页
        uc.getBackPressedEvent().observe(this, v -> onBackPressedEvent(v));
    }

    private void onLoadingMessage(String message) {
        showLoadingPopup(message);
    }

    private void onDismissLoading(Void v) {
        dismissLoading();
    }

    private void onStartActivity(Map<String, Object> params) {
        // Values are read by ParameterField keys; a missing bundle reaches startActivity as null.
        Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS_KEY);
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY);
        startActivity(clz, bundle);
    }

    private void onStartActivityForResult(Map<String, Object> params) {
        Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS_KEY);
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY);
        // The request code is unboxed from the map, so the ViewModel must always put an Integer
        // under REQUESTCODE_KEY, otherwise this throws.
        int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUESTCODE_KEY);
        startActivityForResult(clz, bundle, requestCode);
    }

    private void onStartContainerActivity(Map<String, Object> params) {
        String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME_KEY);
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY);
        startContainerActivity(canonicalName, bundle);
    }

    private void onStartContainerRouteActivity(Map<String, Object> params) {
        String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME_KEY);
        // The same unboxing rule applies to IMMERSIONBAR_KEY.
        int immersionBar = (int) params.get(BaseViewModel.ParameterField.IMMERSIONBAR_KEY);
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY);
        startContainerRouteActivity(canonicalName, immersionBar, bundle);
    }

    private void onFinish(Void v) {
        this.finish();
    }

    private void onBackPressedEvent(Void v) {
        this.onBackPressed();
    }

    private void onClickEvent(View v) {
        onBindClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == 1025) {
            if (pendingPermissions != null) {
                // Succeeds only when every pending permission is now granted; with two pending and
                // one still denied, applyFail runs. permissionCallBack is set together with
                // pendingPermissions, so it is non-null here.
                if (XXPermissions.isGranted(this, pendingPermissions.toArray(new String[pendingPermissions.size()]))) {
                    permissionCallBack.applySuccess();
                } else
                    permissionCallBack.applyFail();
            }
        }
    }

    private void requestPermissionsFromList(List<String> permissions, View view, BasePopupView basePopupView) {
        // Opens the settings page for these permissions; the outcome is handled in
        // onActivityResult, not here.
        XXPermissions.startPermissionActivity(this, permissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingPopup != null) {
            loadingPopup.onDestroy();
            loadingPopup = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-anchor clients refetch password data 300 ms after every resume, including returns
        // from other screens; the post on the root view runs it on the main thread.
        if (!AppUtils.isAnchorClient())
            binding.getRoot().postDelayed(this::fetchPasswordData, 300);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void showNobleChangeDialog(UserChangeNotice notice) {
        NobleChangeDialog nobleChangeDialog = new NobleChangeDialog(this, notice);
        // Unlike the VIP dialog, this one cannot be closed by tapping outside.
        nobleChangeDialog.dismissOnTouchOutside(false).show();
    }

    public void showVipChangeDialog(UserChangeNotice notice) {
        VipChangeDialog vipChangeDialog = new VipChangeDialog(this, notice);
        vipChangeDialog.show();
    }

    /**
     * Static, so it works with any Context and needs no activity instance. A null result from
     * NoticeParser is dropped, and types other than the two below are ignored. getType() must not
     * return null, since a switch on a null String throws.
     */
    public static void handleBroadcast(Context context, BroadcastMessage message) {
        BaseNotice notice = NoticeParser.parse(message.getContent());

        if (notice == null)
            return;
        switch (notice.getType()) {
            case "DOMAIN_URL_UPDATE":
                //域名更新
                UserResDataHelper dataHelper = UserResDataHelper.getInstance(context);
                dataHelper.refTitleListData(context);
                break;
            case "ABANDON":
                //域名废弃
                if (notice instanceof DomainChangeNotice) {
                    DomainGetHelper mDomainHelper = new DomainGetHelper(context);
                    mDomainHelper.setAbandonDomains(((DomainChangeNotice) notice).getAbandonDomain());
                    mDomainHelper.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * One dialog per activity, created on first use and reused for later requests.
     */
    private ConfirmDialog permissionDialog;

    final void showPermissionDialog(List<String> permissions) {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(this,false);
        }
        // The title, texts and click handler are reset on every call, so the button always acts on
        // the latest list passed in.
        BaseCenterDialog baseCenterDialog = permissionDialog.setTitle(getString(R.string.access_request))
                .setContent(getString(R.string.app_necessary_permissions_tips))
                .setRightBtnText(getString(R.string.go_setting))
                .setDialogBtnOnClick((view, basePopupView) -> {
                    requestPermissionsFromList(permissions, view, basePopupView);
                });
        baseCenterDialog.dismissOnBackPressed(false).dismissOnTouchOutside(false);
        // Showing it only when it is hidden means repeated failures update the open dialog instead
        // of showing it twice.
        if (!permissionDialog.isShow()) {
            permissionDialog.show();
        }
    }
}
