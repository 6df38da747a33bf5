/*
 * Shows a centered dialog with a passcode from a PassWdBean bound into the layout, and optionally
 * opens the live or replay page for that room. A tap on the go-to text opens the page. For a live
 * room it first waits 1.5 seconds. When the room is live and the account is in the isVisitor2
 * state, the IM client must be logged in first. If it is not, syncIM runs and the page opens only
 * on success.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogShowPasswdBinding;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.PassWdBean;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * 查看口令弹窗
 */

public class ShowPassWdDialog extends BaseCenterDialog<DialogShowPasswdBinding> {

    private PassWdBean passWdBean;
    public ShowPassWdDialog(@NonNull Context context, PassWdBean passWdBean) {
        super(context);
        this.passWdBean=passWdBean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_show_passwd;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected void init() {
        super.init();
        // Hands the bean to the layout after the base setup has created the binding.
        mBinding.setPassWd(passWdBean);
    }

    @Override
    protected void onBindClink(View v) {
        // Every click closes the dialog first. Only sub_title (the go-to text) goes on to open the page.
        dismiss();
        if (v.getId() == R.id.sub_title) {
            if (passWdBean.getHasAvLive()){
                // Waits 1500 ms before opening the live page; the timer's tick value is ignored.
                RxTimerUtil.getInit().timer(mContext,1500L, this::onDelayElapsed);
            }else {
                gotoLiveReplay();
            }
        }
    }

    private void onDelayElapsed(long number) {
        gotoLiveReplay();
    }

    private void gotoLiveReplay() {
        // Only the live-and-visitor case needs an IM session. Every other case opens the page
        // directly with the same room data.
        if (passWdBean.getHasAvLive()&& AccountManager.getInstance().isVisitor2()) {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                Bundle bundle = new Bundle();
                bundle.putString("roomId",passWdBean.getRoomId());
                bundle.putBoolean("is_live",passWdBean.getHasAvLive());
                // The page receives the room id under "roomId" and the live flag under "is_live".
                IntentUtil.gotoModuleActivity(mContext,"/live_repaly/live_repaly_page",bundle);
            }else {
                ApiManagementUtils.syncIM(mContext, new IMLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        Bundle bundle = new Bundle();
                        bundle.putString("roomId",passWdBean.getRoomId());
                        bundle.putBoolean("is_live",passWdBean.getHasAvLive());
                        IntentUtil.gotoModuleActivity(mContext,"/live_repaly/live_repaly_page",bundle);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // When IM sync fails, a toast shows the error and the page is not opened.
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("roomId",passWdBean.getRoomId());
            bundle.putBoolean("is_live",passWdBean.getHasAvLive());
            IntentUtil.gotoModuleActivity(mContext,"/live_repaly/live_repaly_page",bundle);
        }


    }
}
