/*
 * Base class for full-screen image-viewer popups bound with data binding. A subclass supplies the
 * layout, the binding variable id, the data setup and all click handling; this class binds the
 * custom view in init() and exposes onClick to it. Settings collect in a private XPopup.Builder
 * through chainable methods, but unlike the centre dialog the builder is attached to this view
 * only on the first show(). The constructor turns on the status bar with light icons, and init()
 * moves the content below the status bar when the context is an Activity. It shares the permission
 * and album-saving helpers of the centre dialog but has no loading popup and no AppManager
 * registration.
 */
package com.lib.config.widget.dialog.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.utils.ImageUtil;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

public abstract class BaseImgaeDialog<V extends ViewDataBinding> extends ImageViewerPopupView {

    public V mBinding;
    public Context mContext;
    public IDialogOnClick iDialog;
    public IDialogShowDismissCallBack iDialogShowDismissCallBack;
    /**
     * Set by the first show() and never cleared; it marks that the builder has already attached
     * and shown this view.
     */
    private boolean isShow;

    //事件绑定onclick方法，点击事件
    public BindingCommand<View> onClick = new BindingCommand<>(view -> {
        onBindClink(view);
    });

    //xpop内容的点击事件
    protected abstract void onBindClink(View view);

    /**
     * 申请权限
     */
    protected void applyPermissions(AndroidPermissionsCallBack permissionCallBack, String[] permissions) {
        // Before Android 6.0 success is reported at once; on later versions permissions that are
        // already held skip the prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallBack.applySuccess();
        } else {
            if (XXPermissions.isGranted(mContext, permissions)) {
                //已经有权限
                permissionCallBack.applySuccess();
            } else{
                //申请权限
                XXPermissions.with(mContext).permission(permissions).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial is reported by toast alone.
                        ToastUtils.showShort(R.string.premission_fail_hint2);
                    }
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (`all` false) withholds success and shows a different
                        // toast.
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
        // Saving and dismissing happen only after the file permission group is granted; otherwise
        // the viewer stays open.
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

    public BaseImgaeDialog(@NonNull Context context) {
        this(context, true);
    }

    /**
     * Unlike the centre dialog, asCustom is not called here, so the builder is linked to this view
     * only in show(). hasBlur() is read during construction, so an override cannot rely on
     * subclass fields.
     */
    public BaseImgaeDialog(@NonNull Context context, boolean destroyOnDismiss) {
        super(context);
        mContext = context;
        builder = new XPopup.Builder(context);
        builder.isDestroyOnDismiss(destroyOnDismiss)
                .isLightStatusBar(true)
                .hasStatusBar(true)
                .hasBlurBg(hasBlur());

    }

    /**
     * 是否开启模糊背景
     */
    protected boolean hasBlur() {
        return false;
    }


    public String getString(int res) {
        return mContext.getString(res);
    }

    @Override
    protected int getImplLayoutId() {
        return setLayoutId();
    }


    protected abstract int setLayoutId();

    // 初始化布局
    @Override
    protected void init() {
        super.init();
        // Binds the inherited customView field rather than getPopupImplView(), and sets the
        // variable before iniData() so subclass setup can use mBinding.
        mBinding = DataBindingUtil.bind(customView);
        mBinding.setVariable(initViewModeId(), this);
        // The status bar height can only be read with an Activity context. The content's top
        // margin is then set to that height so the images start below the status bar. The cast
        // requires the content's layout params to be FrameLayout.LayoutParams.
        if (mContext instanceof Activity){
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
            frameLayoutParams.topMargin = ImmersionBar.getStatusBarHeight((Activity) mContext);
        }
        iniData();
    }


    /**
     * Generated BR id of the layout variable that receives this dialog.
     */
    protected abstract int initViewModeId();

    protected abstract void iniData();


    /**
     * Filled by the constructor and the chain methods, and attached to this view by the first
     * show().
     */
    private final XPopup.Builder builder;

    @Override
    public void dismiss() {
        // There is no once-only guard here: each call fires onDisminss and unbinds again, unlike
        // the centre and part-shadow dialogs.
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onDisminss(this);
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        super.dismiss();


    }

    public BasePopupView show() {
        // On the first call the builder attaches its settings and shows the popup that asCustom
        // returns. That popup is this view, so the call comes back here with isShow already true
        // and goes on to onShow and super.show().
        if (!isShow) {
            isShow = true;
            return builder.asCustom(this).show();
        }
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onShow(this);
        }
        return super.show();

    }


    /**
     * dialog 对话窗display显示监听类
     */
    public BaseImgaeDialog setDialogShowDismissCallBack(IDialogShowDismissCallBack iDialogShowDismissCallBack) {
        this.iDialogShowDismissCallBack = iDialogShowDismissCallBack;
        return this;
    }

    /**
     * xdialog 点击类
     */
    public BaseImgaeDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

    /**
     * Each chain method writes only to the builder and returns this as the raw base type, so
     * subclass-specific calls need a cast after chaining.
     */
    public BaseImgaeDialog atView(View atView) {
        builder.atView(atView);
        return this;
    }

    public BaseImgaeDialog watchView(View watchView) {
        builder.watchView(watchView);
        return this;
    }

    public BaseImgaeDialog setPopupCallback(XPopupCallback popupCallback) {
        builder.setPopupCallback(popupCallback);
        return this;
    }

    public BaseImgaeDialog hasBlurBg(boolean hasBlurBg) {
        builder.hasBlurBg(hasBlurBg);
        return this;
    }

    public BaseImgaeDialog popupAnimation(PopupAnimation popupAnimation) {
        builder.popupAnimation(popupAnimation);
        return this;
    }

    public BaseImgaeDialog popupPosition(PopupPosition position) {
        builder.popupPosition(position);
        return this;
    }

    public BaseImgaeDialog dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
        builder.dismissOnTouchOutside(dismissOnTouchOutside);
        return this;
    }

    public BaseImgaeDialog dismissOnBackPressed(Boolean dismissOnBackPressed) {
        builder.dismissOnBackPressed(dismissOnBackPressed);
        return this;
    }

    public BaseImgaeDialog isCenterHorizontal(boolean isCenterHorizontal) {
        builder.isCenterHorizontal(isCenterHorizontal);
        return this;
    }

    public BaseImgaeDialog isClickThrough(boolean isClickThrough) {
        builder.isClickThrough(isClickThrough);
        return this;
    }

    public BaseImgaeDialog isDarkTheme(boolean isDarkTheme) {
        builder.isDarkTheme(isDarkTheme);
        return this;
    }

    public BaseImgaeDialog isRequestFocus(boolean isRequestFocus) {
        builder.isRequestFocus(isRequestFocus);
        return this;
    }

    public BaseImgaeDialog isThreeDrag(boolean isThreeDrag) {
        builder.isThreeDrag(isThreeDrag);
        return this;
    }

    public BaseImgaeDialog autoDismiss(Boolean autoDismiss) {
        builder.autoDismiss(autoDismiss);
        return this;
    }

    public BaseImgaeDialog hasShadowBg(Boolean hasShadowBg) {
        builder.hasShadowBg(hasShadowBg);
        return this;
    }

    public BaseImgaeDialog hasStatusBar(boolean hasStatusBar) {
        builder.hasStatusBar(hasStatusBar);
        return this;
    }

    public BaseImgaeDialog hasNavigationBar(boolean hasNavigationBar) {
        builder.hasNavigationBar(hasNavigationBar);
        return this;
    }

    public BaseImgaeDialog customAnimator(PopupAnimator customAnimator) {
        builder.customAnimator(customAnimator);
        return this;
    }

    public BaseImgaeDialog offsetX(int offsetX) {
        builder.offsetX(offsetX);
        return this;
    }

    public BaseImgaeDialog offsetY(int offsetY) {
        builder.offsetY(offsetY);
        return this;
    }

    public BaseImgaeDialog maxWidth(int maxWidth) {
        builder.maxWidth(maxWidth);
        return this;
    }

    public BaseImgaeDialog maxHeight(int maxHeight) {
        builder.maxHeight(maxHeight);
        return this;
    }

    public BaseImgaeDialog navigationBarColor(int navigationBarColor) {
        builder.navigationBarColor(navigationBarColor);
        return this;
    }

    public BaseImgaeDialog enableShowWhenAppBackground(boolean enable) {
        builder.enableShowWhenAppBackground(enable);
        return this;
    }

    public BaseImgaeDialog autoOpenSoftInput(Boolean autoOpenSoftInput) {
        builder.autoOpenSoftInput(autoOpenSoftInput);
        return this;
    }

    public BaseImgaeDialog autoFocusEditText(boolean autoFocusEditText) {
        builder.autoFocusEditText(autoFocusEditText);
        return this;
    }

    public BaseImgaeDialog enableDrag(boolean enableDrag) {
        builder.enableDrag(enableDrag);
        return this;
    }
}
