/*
 * Displays a centred tip whose body is HTML rendered into a Spanned and whose confirm label is a
 * plain string, both held in LiveData for the layout to bind. The close icon dismisses the dialog.
 * Any other bound click is passed to the dialog listener together with this dialog, so dismissal
 * is up to that listener. getNotPrompting reads back the checkbox state.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogTipsBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class TipsDialog extends BaseCenterDialog<DialogTipsBinding> {


    public MutableLiveData<Spanned> content = new MutableLiveData<>();

    public MutableLiveData<String> confirm = new MutableLiveData<>();


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_tips;
    }


    @Override
    protected int getMaxWidth() {
        // Width is 81% of the screen; a 1080 px screen gives 874 px after truncation.
        return (int) (DisplayUtil.getScreenWidth() * 0.81);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected void onBindClink(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else {
            if (iDialog != null) {
                iDialog.onBtnClick(view, this);
            }
        }
    }

    public TipsDialog setHtmlContent(String content) {
        this.content.setValue(Html.fromHtml(content));
        return this;
    }


    public TipsDialog setConfirmText(String text) {
        confirm.setValue(text);
        return this;
    }

    public boolean getNotPrompting() {
        // Reads the view directly, so it only works once the binding has been inflated.
        return mBinding.checkBox.isChecked();
    }
}
