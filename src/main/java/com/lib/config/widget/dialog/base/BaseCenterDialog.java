/*
 * Base class for centred popups bound with data binding. A subclass supplies the layout, the
 * binding variable id and its data setup. This class binds the content in init(), exposes onClick
 * to the layout and forwards clicks to an IDialogOnClick. Display settings collect in a private
 * XPopup.Builder through chainable methods that return this. show() and dismiss() register and
 * unregister the popup with AppManager, fire the show/dismiss callback, and use the isShow and
 * isDismiss flags so the builder is attached once and teardown runs once per display; the class
 * also offers permission-gated image saving and a nested loading popup.
 */
package com.lib.config.widget.dialog.base;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.manager.AppManager;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ImageUtil;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

public abstract class BaseCenterDialog<V extends ViewDataBinding> extends CenterPopupView {

    /**
     * Created in init() from the popup's content view, so it is null before that; dismiss() and a
     * skipped show() unbind it but leave the reference in place.
     */
    public V mBinding;
    public Context mContext;
    public IDialogOnClick iDialog;
    /**
     * Key set by showOnlyOnce(); above zero, show() skips display while AppManager already holds
     * this popup, and zero (the default) or less always displays.
     */
    private int showOnlyOnceCode;
    public IDialogShowDismissCallBack iDialogShowDismissCallBack;
    /**
     * Set true by the first show() and never reset, so it marks the builder as attached and also
     * gates the loading popup methods.
     */
    private boolean isShow;

    public BaseCenterDialog(@NonNull Context context) {
        this(context, true);
    }

    //事件绑定onclick方法，点击事件
    public BindingCommand<View> onClick = new BindingCommand<>(view -> {
        onBindClink(view);
    });

    //xpop内容的点击事件
    protected void onBindClink(View view) {
        // Without a listener the click is ignored; with one, the listener also receives this
        // dialog so it can dismiss or inspect it.
        if (iDialog != null) {
            iDialog.onBtnClick(view, this);
        }
    }

    /**
     * 申请权限
     */
    protected void applyPermissions(AndroidPermissionsCallBack permissionCallBack, String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so success is reported
        // without any request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallBack.applySuccess();
        } else {
            // When every permission in the array is already held, no system prompt appears and
            // success is reported at once.
            if (XXPermissions.isGranted(mContext, permissions)) {
                //已经有权限
                permissionCallBack.applySuccess();
            } else {
                //申请权限
                XXPermissions.with(mContext).permission(permissions).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial is reported by toast alone.
                        ToastUtils.showShort(R.string.premission_fail_hint2);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // `all` is false when only part of the request was granted; success is
                        // then withheld and a different toast is shown.
                        if (all) {
                            //允许全部权限，申请成功
                            permissionCallBack.applySuccess();
                        } else {
                            ToastUtils.showShort(R.string.premission_fail_hint);
                        }
                    }
                });
            }
        }
    }

    /**
     * 保存到手机
     */
    protected void savePoster(View view) {
        // Asks for the file permission group first; only after it is granted is the view written
        // to the album and this dialog dismissed, so a refused request leaves the dialog open.
        applyPermissions(new AndroidPermissionsCallBack() {
            @Override
            public void applySuccess() {
                ImageUtil.saveToAlbumCompatibleQ(mContext, view);
                dismiss();
            }

            @Override
            public void applyPortionFail(List<String> rejectList) {
                ToastUtils.showShort(R.string.not_grant_permission);
            }

            @Override
            public void applyFail() {
                ToastUtils.showShort(R.string.not_grant_permission);
            }
        }, PermissionUtils.Group.FILE);
    }

    /**
     * The one-argument constructor passes destroyOnDismiss as true. keepScreenOn takes the value
     * of CommonUtils.isLiveRoomIn() at construction time. hasBlur() is also read here, during
     * construction, so an override must not depend on subclass fields, which are not yet
     * initialised.
     */
    public BaseCenterDialog(@NonNull Context context, boolean destroyOnDismiss) {
        super(context);
        mContext = context;
        builder = new XPopup.Builder(context);
        builder.isDestroyOnDismiss(destroyOnDismiss)
                .keepScreenOn(CommonUtils.isLiveRoomIn())
                .hasBlurBg(hasBlur())
                .asCustom(this);

    }

    /**
     * 是否开启模糊背景
     */
    protected boolean hasBlur() {
        return false;
    }


    private LoadingPopupView loadingDialog;

    public void showLoadingDialog(String message) {
        // Does nothing until show() has run once. An existing loading popup is reused with the new
        // title; otherwise one is built without shadow, keyboard shift or edit-text focus and is
        // kept for later calls.
        if (isShow) {
            if (loadingDialog != null) {
                loadingDialog.setTitle(message);
                loadingDialog.show();
            } else {
                loadingDialog = new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(false)
                        .asLoading(message);
                loadingDialog.show();
            }
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.loading));
    }

    public void dismissLoadingDialog() {
        // Also gated on isShow. This only hides the loading popup, while dismiss() also destroys
        // and clears it.
        if (isShow) {
            if (loadingDialog != null && loadingDialog.isShow()) {
                loadingDialog.dismiss();
            }
        }
    }


    public String getString(int res) {
        return mContext.getString(res);
    }

    @Override
    protected int getImplLayoutId() {
        // Delegates to the subclass's setLayoutId() so the subclass layout becomes the popup
        // content.
        return setLayoutId();
    }


    protected abstract int setLayoutId();

    // 初始化布局
    @Override
    protected void init() {
        super.init();
        // Binding comes before iniData() so subclass setup can rely on mBinding; the layout
        // receives this dialog under the id from initViewModeId(), which gives it onClick and the
        // other public members.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setVariable(initViewModeId(), this);
        iniData();
    }


    /**
     * Returns the generated BR id of the layout variable that receives this dialog.
     */
    protected abstract int initViewModeId();

    protected abstract void iniData();


    /**
     * Collects display settings. Every chain method below writes to it, except isTouchThrough.
     */
    private final XPopup.Builder builder;

    /**
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////////
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////////
     * ///////////////////////////////////////////////////////////////////////////////////以下为 xpopup设置属性//////////////////////
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////////
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////////	 */


    public BaseCenterDialog atView(View atView) {
        builder.atView(atView);
        return this;
    }

    public BaseCenterDialog watchView(View watchView) {
        builder.watchView(watchView);
        return this;
    }

    public BaseCenterDialog setPopupCallback(XPopupCallback popupCallback) {
        builder.setPopupCallback(popupCallback);
        return this;
    }

    public BaseCenterDialog hasBlurBg(boolean hasBlurBg) {
        builder.hasBlurBg(hasBlurBg);
        return this;
    }

    public BaseCenterDialog popupAnimation(PopupAnimation popupAnimation) {
        builder.popupAnimation(popupAnimation);
        return this;
    }

    public BaseCenterDialog popupPosition(PopupPosition position) {
        builder.popupPosition(position);
        return this;
    }

    public BaseCenterDialog dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
        builder.dismissOnTouchOutside(dismissOnTouchOutside);
        return this;
    }

    public BaseCenterDialog dismissOnBackPressed(Boolean dismissOnBackPressed) {
        builder.dismissOnBackPressed(dismissOnBackPressed);
        return this;
    }

    public BaseCenterDialog isCenterHorizontal(boolean isCenterHorizontal) {
        builder.isCenterHorizontal(isCenterHorizontal);
        return this;
    }

    public BaseCenterDialog isClickThrough(boolean isClickThrough) {
        builder.isClickThrough(isClickThrough);
        return this;
    }

    public BaseCenterDialog isDarkTheme(boolean isDarkTheme) {
        builder.isDarkTheme(isDarkTheme);
        return this;
    }

    public BaseCenterDialog isTouchThrough(boolean isTouchThrough) {
        // Unlike the other chain methods, this writes the popup's own popupInfo directly instead
        // of the builder.
        popupInfo.isTouchThrough = isTouchThrough;
        return this;
    }

    public BaseCenterDialog isThreeDrag(boolean isThreeDrag) {
        builder.isThreeDrag(isThreeDrag);
        return this;
    }

    public BaseCenterDialog isRequestFocus(boolean isRequestFocus) {
        builder.isRequestFocus(isRequestFocus);
        return this;
    }

    public BaseCenterDialog autoDismiss(Boolean autoDismiss) {
        builder.autoDismiss(autoDismiss);
        return this;
    }

    public BaseCenterDialog hasShadowBg(Boolean hasShadowBg) {
        builder.hasShadowBg(hasShadowBg);
        return this;
    }

    public BaseCenterDialog shadowBgColor(int shadowBgColor) {
        builder.shadowBgColor(shadowBgColor);
        return this;
    }

    public BaseCenterDialog hasStatusBar(boolean hasStatusBar) {
        builder.hasStatusBar(hasStatusBar);
        return this;
    }

    public BaseCenterDialog hasNavigationBar(boolean hasNavigationBar) {
        builder.hasNavigationBar(hasNavigationBar);
        return this;
    }

    public BaseCenterDialog customAnimator(PopupAnimator customAnimator) {
        builder.customAnimator(customAnimator);
        return this;
    }

    public BaseCenterDialog offsetX(int offsetX) {
        builder.offsetX(offsetX);
        return this;
    }

    public BaseCenterDialog offsetY(int offsetY) {
        builder.offsetY(offsetY);
        return this;
    }

    public BaseCenterDialog maxWidth(int maxWidth) {
        builder.maxWidth(maxWidth);
        return this;
    }

    public BaseCenterDialog maxHeight(int maxHeight) {
        builder.maxHeight(maxHeight);
        return this;
    }

    public BaseCenterDialog navigationBarColor(int navigationBarColor) {
        builder.navigationBarColor(navigationBarColor);
        return this;
    }

    public BaseCenterDialog enableShowWhenAppBackground(boolean enable) {
        builder.enableShowWhenAppBackground(enable);
        return this;
    }

    public BaseCenterDialog autoOpenSoftInput(Boolean autoOpenSoftInput) {
        builder.autoOpenSoftInput(autoOpenSoftInput);
        return this;
    }

    public BaseCenterDialog autoFocusEditText(boolean autoFocusEditText) {
        builder.autoFocusEditText(autoFocusEditText);
        return this;
    }

    public BaseCenterDialog enableDrag(boolean enableDrag) {
        builder.enableDrag(enableDrag);
        return this;
    }


    @Override
    public void dismiss() {
        // Teardown runs at most once per display, because isDismiss becomes true at the end and
        // only show() clears it. The loading popup is destroyed and set to null so a later
        // showLoadingDialog() builds a fresh one.
        if (!isDismiss) {
            if (iDialogShowDismissCallBack != null) {
                iDialogShowDismissCallBack.onDisminss(this);
            }
            if (mBinding != null) {
                mBinding.unbind();
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog.onDestroy();
                loadingDialog = null;
            }
            super.dismiss();
            // Pairs with pushPopup in show(), so AppManager no longer lists this popup after it
            // closes.
            AppManager.getInstance().removePopup(this);
            isDismiss = true;
        }
    }

    /**
     * False until the first dismiss(), and reset to false by every show() that actually displays.
     */
    private boolean isDismiss;

    public BasePopupView show() {
        // Only the first call hands this popup to the builder. Later calls
        // skip this step.
        if (!isShow) {
            isShow = true;
            builder.asCustom(this);
        }
        // onShow fires on every call, including calls where showOnlyOnce stops the popup from
        // displaying.
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onShow(this);
        }
        // Example: after showOnlyOnce(5), a second show() while AppManager still holds this popup
        // unbinds mBinding and returns this without displaying, leaving isDismiss unchanged.
        if (showOnlyOnceCode > 0) {
            if (!AppManager.getInstance().hasPopup(this)) {
                AppManager.getInstance().pushPopup(this);
                isDismiss = false;
                return super.show();
            } else {
                if (mBinding != null) {
                    mBinding.unbind();
                }
                return this;
            }
        } else {
            // With no code set, every call registers with AppManager again and displays, whether
            // or not it is already registered.
            AppManager.getInstance().pushPopup(this);
            isDismiss = false;
            return super.show();

        }

    }


    /**
     * dialog 对话窗display显示监听类
     */
    public BaseCenterDialog setDialogShowDismissCallBack(IDialogShowDismissCallBack iDialogShowDismissCallBack) {
        this.iDialogShowDismissCallBack = iDialogShowDismissCallBack;
        return this;
    }

    /**
     * xdialog 点击类
     */
    public BaseCenterDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

    /**
     * 某个类里面只显示唯一的弹窗
     */
    public BaseCenterDialog showOnlyOnce(int naviDialogCode) {
        // Only the sign is tested by show(); the value itself is never passed to AppManager.
        this.showOnlyOnceCode = naviDialogCode;
        return this;
    }
}
