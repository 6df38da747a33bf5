/*
 * Shows a centered dialog about a change in VIP status. The given UserChangeNotice is held in
 * LiveData, which the layout can read through the dataModel variable. Any bound click closes the
 * dialog.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogVipChangeBinding;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

/**
 * vip 变更弹窗
 *
 */

public class VipChangeDialog extends BaseCenterDialog<DialogVipChangeBinding> {

    /**
     * Set once in the constructor and not changed afterwards.
     */
    public MutableLiveData<UserChangeNotice> noticeLiveData = new MutableLiveData<>();

    public VipChangeDialog(@NonNull Context context, UserChangeNotice notice) {
        super(context);
        this.noticeLiveData.setValue(notice);
    }

    @Override
    protected int setLayoutId(){
        return R.layout.dialog_vip_change;
    }

    @Override
    protected int initViewModeId(){
        return BR.dataModel;
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        // Every bound click closes the dialog after the base handling.
        dismiss();
    }

    @Override
    public BaseCenterDialog shadowBgColor(int color) {
        // Ignores the color passed in and always uses the 70% black overlay.
        return super.shadowBgColor(CommonUtils.getColor(R.color.black_opacity_70));
    }
}
