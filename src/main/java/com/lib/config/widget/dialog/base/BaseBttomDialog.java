/*
 * Builds bottom-sheet popups on XPopup that inflate their layout through data binding and register
 * themselves as the binding variable. The constructor creates an XPopup.Builder, sets it up from
 * the overridable hooks and attaches this popup. The chained setters keep writing to that builder,
 * and their settings reach the popup when the first show() runs it through asCustom again. init()
 * binds the inflated view, sets the variable and only then calls iniData(). show() and dismiss()
 * share the isShow and isDismiss flags, fire the show and dismiss callback, and add or remove the
 * popup in AppManager. The remaining helpers route clicks, request callbacks and
 * storage-permission requests, and manage a loading popup that is created lazily.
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
import com.lib.config.ui.impl.IDialogRequestCallBack;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ImageUtil;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

/**
 * Popup基础类
 * @param <V> 整体的view
 */
public abstract class BaseBttomDialog<V extends ViewDataBinding> extends BottomPopupView {

    /**
     * Binding for the inflated layout; it is null until init() runs and is unbound again in
     * dismiss().
     */
    public V mBinding;

    /**
     * Builder owned by this popup; each chained setter below changes it and returns this.
     */
    private final XPopup.Builder builder;

    public IDialogOnClick iDialog;

    public IDialogRequestCallBack iDialogRequestCallBack;

    public IDialogShowDismissCallBack iDialogShowDismissCallBack;

    /**
     * enableDrag(), hasShadowBg() and enableOnBackPressed() are called here from the superclass
     * constructor, so a subclass override runs before the subclass's own field initializers and
     * must not rely on them. keepScreenOn takes the value of CommonUtils.isLiveRoomIn() at
     * construction time.
     */
    public BaseBttomDialog(@NonNull Context context,boolean destroyOnDismiss) {
        super(context);
        // Kept for the loading popup, the permission requests, savePoster and createView.
        this.mContext = context;
        this.builder = new XPopup.Builder(context);

        builder.enableDrag(enableDrag())
                .hasShadowBg(hasShadowBg())
                .isDestroyOnDismiss(destroyOnDismiss)
                .keepScreenOn(CommonUtils.isLiveRoomIn())
                .dismissOnBackPressed(enableOnBackPressed())
                .asCustom(this);
    }

    /**
     * Uses true for destroyOnDismiss.
     */
    public BaseBttomDialog(@NonNull Context context) {
        this(context,true);
    }

    /**
     * Called once at the end of init(), after mBinding exists and the variable is set, so
     * subclasses can read views and bindings here.
     */
    protected abstract void iniData();

    /**
     * 请选择是否启动拖拽功能
     * @return
     */
    protected boolean enableDrag(){
        return true;
    }

    /**
     * 是否启动回退键
     * @return
     */
    protected boolean enableOnBackPressed(){
        return true;
    }

    /**
     * 下面背景阴影是否启动
     * @return
     */
    protected boolean hasShadowBg(){
        return true;
    }

    /**
     * id初始化
     * @return
     */
    protected abstract int initViewModeId();

    /**
     * layout初始化
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * XPopup inflates the layout id returned here, and init() then binds that inflated view.
     */
    @Override
    protected int getImplLayoutId() {
        return setLayoutId();
    }

    @Override
    protected void init() {
        super.init();
        // Must come before setVariable() and iniData(), because both of them use mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        //设置VM,variableId，每个ViewBind都有一个唯一的VM
        setVariable();
        iniData();
    }

    public void setVariable() {
        // Sets this popup as the variable with the id from initViewModeId(), so layout expressions
        // can reach onClick and the other public fields of this popup.
        mBinding.setVariable(initViewModeId(), this);
    }

    /**
     * 请求开始
     */
    protected void requestStart(){
         if(iDialogRequestCallBack != null){
            iDialogRequestCallBack.requestStart();
        }
    }

    /**
     * 请求结束
     */
    protected void requestFinsh(){
        if(iDialogRequestCallBack != null){
            iDialogRequestCallBack.requestFinsh();
        }
    }

    /**
     * 请求失败
     */
    protected void requestFail(String str){
        // Calls requestFinsh() before requestFail(), so a failed request is also reported as
        // finished.
        if(iDialogRequestCallBack != null){
            iDialogRequestCallBack.requestFinsh();
            iDialogRequestCallBack.requestFail(str);
        }
    }

    /**
     * 绑定点击事件
     */
    protected void onBindClink(View view) {
        // Passes the clicked view together with this popup, so the listener can dismiss the popup
        // or read from it; if no listener is set, the click is ignored.
        if (iDialog != null) {
            iDialog.onBtnClick(view, this);
        }
    }

    @Override
    public void dismiss() {
        // isDismiss turns repeated dismiss() calls into no-ops until show() clears it, so the
        // callback, the unbind and the AppManager removal run once per showing.
        if(!isDismiss){
            // The callback runs before unbinding, so it can still read binding values.
            if(iDialogShowDismissCallBack != null){
                iDialogShowDismissCallBack.onDisminss(this);
            }
            if (mBinding != null){
                mBinding.unbind();
            }
            super.dismiss();
            AppManager.getInstance().removePopup(this);
            isDismiss = true;
        }
    }

    public Context mContext;


    /**
     * Set at the end of dismiss() and cleared in show(); it keeps dismiss() from running twice.
     */
    private boolean isDismiss;
    /**
     * Created on the first showLoadingDialog() call and reused after that.
     */
    private LoadingPopupView loadingDialog;

    public BaseBttomDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

    public BaseBttomDialog setDialogShowDismissCallBack(IDialogShowDismissCallBack iDialogShowDismissCallBack) {
        this.iDialogShowDismissCallBack = iDialogShowDismissCallBack;
        return this;
    }
    /**
     * Set on the first show() call and never cleared, so only that first call goes through the
     * builder; the loading helpers do nothing until it is true.
     */
    private boolean isShow;
    protected String sendConent;

    @Override
    public BasePopupView show() {
        // On the first call, the builder settings are applied to this popup and it is shown
        // through XPopup; asCustom hands back this popup, so its show() re-enters this method and
        // takes the path below.
        if(!isShow){
            isShow = true;
            return builder.asCustom(this).show();
        }
        // Each actual showing notifies the callback, allows dismiss() to run again and adds the
        // popup to AppManager before the base class displays it.
        if(iDialogShowDismissCallBack != null){
            iDialogShowDismissCallBack.onShow(this);
        }
        isDismiss = false;
        AppManager.getInstance().pushPopup(this);
        return super.show();
    }

    /**
     * Exposed to layouts; each click is routed to onBindClink.
     */
    public BindingCommand<View> onClick = new BindingCommand<View>(this::onBindClink);

    /**
     * Builder setters such as this one reach the popup when the first show() applies the builder
     * through asCustom, so call them before that first show().
     */
    public BaseBttomDialog atView(View view) {
        this.builder.atView(view);

        return this;
    }

    public BaseBttomDialog autoDismiss(Boolean autoDismiss) {
        this.builder.autoDismiss(autoDismiss);

        return this;
    }

    public BaseBttomDialog autoFocusEditText(boolean autoFocus) {
        this.builder.autoFocusEditText(autoFocus);

        return this;
    }

    public BaseBttomDialog autoOpenSoftInput(Boolean autoOpen) {
        this.builder.autoOpenSoftInput(autoOpen);

        return this;
    }

    public BaseBttomDialog isRequestFocus(boolean requestFocus) {
        this.builder.isRequestFocus(requestFocus);

        return this;
    }

    public BaseBttomDialog navigationBarColor(int color) {
        this.builder.navigationBarColor(color);

        return this;
    }

    public BaseBttomDialog watchView(View view) {
        this.builder.watchView(view);

        return this;
    }

    /**
     * Returns a new View that carries only the given id and is never attached to a layout; a
     * listener that compares view ids can treat it like a real view with that id.
     */
    public View createView(int id) {
        View view = new View(mContext);
        view.setId(id);

        return view;
    }

    /**
     * Requests the FILE permission group, and once it is granted saves the view's image to the
     * album and dismisses the popup; the failure callbacks only show a toast.
     */
    protected void savePoster(final View view) {
        applyPermissions(new AndroidPermissionsCallBack() {
            @Override
            public void applySuccess() {
                ImageUtil.saveToAlbumCompatibleQ(mContext, view);
                dismiss();
            }

            @Override
            public void applyPortionFail(List<String> deniedList) {
                ToastUtils.showShort(R.string.not_grant_permission);
            }

            @Override
            public void applyFail() {
                ToastUtils.showShort(R.string.not_grant_permission);
            }
        }, PermissionUtils.Group.FILE);
    }

    /**
     * 申请设备权限
     */
    protected void applyPermissions(final AndroidPermissionsCallBack callBack, String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so success is reported at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.applySuccess();
            return;
        }
        // If the permissions are already granted, success is reported without showing the system
        // prompt.
        if (XXPermissions.isGranted(mContext, permissions)) {
            callBack.applySuccess();
            return;
        }
        XXPermissions
                .with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant calls applySuccess. A partial grant shows one hint and
                        // a denial shows another, so only applySuccess of the callback is invoked
                        // from this method.
                        if (all) {
                            callBack.applySuccess();
                        } else {
                            ToastUtils.showShort(R.string.premission_fail_hint);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort(R.string.premission_fail_hint2);
                    }
                });
    }

    public BaseBttomDialog isCenterHorizontal(boolean centerHorizontal) {
        this.builder.isCenterHorizontal(centerHorizontal);

        return this;
    }

    public BaseBttomDialog isClickThrough(boolean clickThrough) {
        this.builder.isClickThrough(clickThrough);

        return this;
    }

    public BaseBttomDialog isDarkTheme(boolean darkTheme) {
        this.builder.isDarkTheme(darkTheme);

        return this;
    }
    public BaseBttomDialog isThreeDrag(boolean threeDrag) {
        this.builder.isThreeDrag(threeDrag);

        return this;
    }

    public BaseBttomDialog customAnimator(PopupAnimator animator) {
        this.builder.customAnimator(animator);

        return this;
    }

    public BaseBttomDialog dismissOnBackPressed(Boolean dismiss) {
        this.builder.dismissOnBackPressed(dismiss);

        return this;
    }

    public BaseBttomDialog dismissOnTouchOutside(Boolean dismiss) {
        this.builder.dismissOnTouchOutside(dismiss);

        return this;
    }

    public BaseBttomDialog enableDrag(boolean enable) {
        this.builder.enableDrag(enable);

        return this;
    }

    public BaseBttomDialog enableShowWhenAppBackground(boolean enable) {
        this.builder.enableShowWhenAppBackground(enable);

        return this;
    }

    public BaseBttomDialog hasBlurBg(boolean hasBlurBg) {
        this.builder.hasBlurBg(hasBlurBg);

        return this;
    }

    public BaseBttomDialog hasNavigationBar(boolean hasNavigationBar) {
        this.builder.hasNavigationBar(hasNavigationBar);

        return this;
    }

    public BaseBttomDialog hasStatusBar(boolean hasStatusBar) {
        this.builder.hasStatusBar(hasStatusBar);

        return this;
    }
    public BaseBttomDialog hasStatusBarShadow(boolean hasShadow) {
        this.builder.hasStatusBarShadow(hasShadow);

        return this;
    }

    public BaseBttomDialog maxHeight(int height) {
        this.builder.maxHeight(height);

        return this;
    }

    public BaseBttomDialog maxWidth(int width) {
        this.builder.maxWidth(width);

        return this;
    }

    public BaseBttomDialog moveUpToKeyboard(Boolean moveUp) {
        this.builder.moveUpToKeyboard(moveUp);

        return this;
    }

    public BaseBttomDialog offsetX(int offset) {
        this.builder.offsetX(offset);

        return this;
    }

    public BaseBttomDialog offsetY(int offset) {
        this.builder.offsetY(offset);

        return this;
    }

    public BaseBttomDialog popupAnimation(PopupAnimation animation) {
        this.builder.popupAnimation(animation);

        return this;
    }

    public BaseBttomDialog popupPosition(PopupPosition position) {
        this.builder.popupPosition(position);

        return this;
    }

    /**
     * Unlike maxHeight(), this writes straight to popupInfo instead of going through the builder.
     */
    public BaseBttomDialog setMaxHeight(int height) {
        this.popupInfo.maxHeight = height;

        return this;
    }

    public BaseBttomDialog setPopupCallback(XPopupCallback callback) {
        this.builder.setPopupCallback(callback);

        return this;
    }

    public BaseBttomDialog setShadowBg(Boolean hasShadow) {
        this.builder.hasShadowBg(hasShadow);

        return this;
    }

    public BaseBttomDialog statusBarBgColor(int color) {
        this.builder.statusBarBgColor(color);

        return this;
    }

    /**
     * Like setMaxHeight(), this writes to popupInfo rather than to the builder.
     */
    public BaseBttomDialog isTouchThrough(boolean touchThrough) {
        this.popupInfo.isTouchThrough = touchThrough;

        return this;
    }

    public BaseBttomDialog hasShadowBg(Boolean hasShadow) {
        this.builder.hasShadowBg(hasShadow);

        return this;
    }


    /**
     * Does nothing before the first show(). The loading popup is built once with its own builder
     * (no shadow, no keyboard move-up, no auto focus), and later calls only change its title and
     * show it again.
     */
    public void showLoadingDialog( String msg) {
        if(isShow){
            if(loadingDialog != null){
               loadingDialog.setTitle(msg);
                loadingDialog.show();
            }else{
                loadingDialog = (new XPopup.Builder(mContext)).moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(false).asLoading(msg);
                loadingDialog.show();
            }
        }
    }

    public void showLoadingDialog() {
        // Uses the loading string resource as the message.
        showLoadingDialog(mContext.getString(R.string.loading));
    }

    /**
     * Dismisses the loading popup only if it exists and is showing, and only after the first
     * show().
     */
    public void dismissLoadingDialog() {
        if(isShow){
            if(loadingDialog != null && loadingDialog.isShow()){
                loadingDialog.dismiss();
            }
        }
    }

}
