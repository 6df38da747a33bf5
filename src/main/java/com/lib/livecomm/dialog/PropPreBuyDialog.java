/*
 * Centered confirmation dialog whose layout id comes from the caller and whose shop field feeds
 * that layout through data binding; setShop returns the dialog for chaining.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lib.config.BR;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.ui.bean.ShopBean;

/**
 * 购买道具确认弹窗
 */
public class PropPreBuyDialog extends BaseCenterDialog{

    public ObservableField<ShopBean> shop = new ObservableField<>();
    int layoutId;


    public PropPreBuyDialog(@NonNull Context context,int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected void iniData() {
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected int setLayoutId() {
        return layoutId;
    }

    public PropPreBuyDialog setShop(ShopBean shopBean) {
        this.shop.set(shopBean);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dismissal drops the shop field itself, so the instance is not meant for reuse: setShop
        // after dismiss would find no field to set.
        if (shop != null) {
            shop = null;
        }
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
    }

}
