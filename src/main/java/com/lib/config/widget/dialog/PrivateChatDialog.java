/*
 * Centered private chat dialog that holds a ChatPayStateBean in LiveData. Each click routed
 * through onBindClink goes, along with the dialog, to iDialog when one is set.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.bean.ChatPayStateBean;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

/**
 * @description: 私聊弹窗
 */
public class PrivateChatDialog extends BaseCenterDialog {
    public MutableLiveData<ChatPayStateBean> mChatPayStateBean = new MutableLiveData<>();

    public PrivateChatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_private_chat;
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }
    @Override
    protected void onBindClink(View v) {
        if (iDialog != null) {
            iDialog.onBtnClick(v, this);
        }
    }
    /**
     * setValue is the main-thread LiveData setter, so call this from the main thread; it returns
     * the dialog so calls can be chained.
     */
    public PrivateChatDialog setChatPayStateBean(ChatPayStateBean bean) {
        mChatPayStateBean.setValue(bean);
        return this;
    }
}
