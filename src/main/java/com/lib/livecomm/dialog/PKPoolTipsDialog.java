/*
 * Shows a tip after entering the PK pool with two choices, cancel PK or minimize; back press and
 * outside taps are turned off, so one of them must be picked.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogPkStatePoolEnterBinding;

public class PKPoolTipsDialog extends BaseCenterDialog<DialogPkStatePoolEnterBinding> implements View.OnClickListener {


    public PKPoolTipsDialog(@NonNull Context context) {
        super(context);
        dismissOnBackPressed(false);
        dismissOnTouchOutside(false);
    }

    @Override
    protected void iniData() {
        mBinding.cancelPkText.setOnClickListener(this);
        mBinding.minimizeText.setOnClickListener(this);
    }

    @Override
    protected int initViewModeId() {
        return BR.bindingId55;
    }

    @Override
    public void onClick(View v) {
        // Dismisses on any click first, then forwards to the matching listener if one is set; a
        // click on any other id only closes the dialog.
        dismiss();
        if (v.getId() == R.id.tv_cancel_pk) {
            if (exitPoolListener != null) exitPoolListener.onClick(v);
        } else if (v.getId() == R.id.tv_minimize) {
            if (minimizeListener != null) minimizeListener.onClick(v);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pk_state_pool_enter;
    }


    @Override
    protected void onBindClink(View view) {

    }

    /**
     * Both listeners are optional; a null one means the button only closes the dialog.
     */
    private View.OnClickListener exitPoolListener;
    private View.OnClickListener minimizeListener;

    public void setOnExitPoolClickListener(View.OnClickListener listener) {
        this.exitPoolListener = listener;
    }

    public void setOnMinimizeClickListener(View.OnClickListener listener) {
        this.minimizeListener = listener;
    }
}
