/*
 * Shows a centered dialog, built from the dialog_copy_token layout, holding a password string
 * passed in at construction. The value sits in a public LiveData field so the layout's binding can
 * read it. Any click routed to the dialog's handler closes it.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogCopyTokenBinding;
import com.lxj.xpopup.animator.PopupAnimator;

public class CopyPassWdDialog extends BaseCenterDialog<DialogCopyTokenBinding> {

    /**
     * Set once in the constructor and never changed afterwards in this class.
     */
    public MutableLiveData<String> password = new MutableLiveData<>();

    public CopyPassWdDialog(@NonNull Context context, String pwd) {
        super(context);
        this.password.setValue(pwd);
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
        return R.layout.dialog_copy_token;
    }

    @Override
    protected void onBindClink(View v) {
        // Closes the dialog whichever bound view fired the click.
        dismiss();
    }

    @Override
    public BaseCenterDialog customAnimator(PopupAnimator animator) {
        return super.customAnimator(animator);
    }
}
