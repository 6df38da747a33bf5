/*
 * Base class for popups that drop from an anchor view with a partial shadow, bound with data
 * binding. A subclass supplies the layout, the binding variable id and its data setup, and clicks
 * from the layout go through onClick to an IDialogOnClick. The anchor and side are fixed in the
 * constructor. show() and dismiss() fire the show/dismiss callback, and an isDismiss flag makes
 * teardown run once per display.
 */
package com.lib.config.widget.dialog.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

public abstract class BasePartShadowDialog<V extends ViewDataBinding> extends PartShadowPopupView {

    public V mBinding;
    public Context mContext;
    public IDialogOnClick iDialog;
    public IDialogShowDismissCallBack iDialogShowDismissCallBack;
    private boolean isShow;

    //事件绑定onclick方法，点击事件
    public BindingCommand<View> onClick = new BindingCommand<>(view -> {
        onBindClink(view);
    });

    //xpop内容的点击事件
    protected void onBindClink(View view) {
        // Clicks are dropped when no listener is set; the listener also receives this dialog.
        if (iDialog != null) {
            iDialog.onBtnClick(view, this);
        }
    }

    public BasePartShadowDialog(@NonNull Context context, View attachView, PopupPosition popupPosition) {
        super(context);
        mContext = context;
        builder = new XPopup.Builder(context);
        // Anchor and position are set only here, and this class has no setters for them, so they
        // cannot change after construction.
        builder.atView(attachView).popupPosition(popupPosition)
                .asCustom(this);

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
        // Binding comes before iniData() so subclass setup can use mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setVariable(initViewModeId(), this);
        iniData();
    }


    protected abstract int initViewModeId();

    protected abstract void iniData();


    private final XPopup.Builder builder;

    private boolean isDismiss;

    @Override
    public void dismiss() {
        // Repeat calls do nothing until a later show() clears isDismiss.
        if (!isDismiss) {
            if (iDialogShowDismissCallBack != null) {
                iDialogShowDismissCallBack.onDisminss(this);
            }
            if (mBinding != null) {
                mBinding.unbind();
            }
            super.dismiss();
            isDismiss = true;
        }
    }

    public BasePopupView show() {
        // The first call goes through the builder; later calls fire onShow, reset isDismiss and
        // then show directly.
        if (!isShow) {
            isShow = true;
            return builder.asCustom(this).show();
        }
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onShow(this);
        }
        isDismiss = false;
        return super.show();
    }


    /**
     * dialog 对话窗display显示监听类
     */
    public BasePartShadowDialog setDialogShowDismissCallBack(IDialogShowDismissCallBack iDialogShowDismissCallBack) {
        this.iDialogShowDismissCallBack = iDialogShowDismissCallBack;
        return this;
    }

    /**
     * xdialog 点击类
     */
    public BasePartShadowDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

}
