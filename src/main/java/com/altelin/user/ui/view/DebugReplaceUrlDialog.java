/*
 * Lets a user replace the HTTP base URL used by RetrofitClient. The radio group records the chosen
 * option in selectedServerId, and the online and online-debug options also set replaceUrl. On
 * confirm, the "other" option takes replaceUrl from its text field, and online-debug requires its
 * token field and clears the current login. applyReplaceUrl then installs any non-empty URL and
 * closes the dialog.
 */
package com.altelin.user.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserDialogReplaceUrlBinding;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class DebugReplaceUrlDialog extends BaseCenterDialog<UserDialogReplaceUrlBinding> {
    /**
     * Still null if nothing set it before confirm, in which case applyReplaceUrl only shows a
     * prompt.
     */
    private String replaceUrl = null;
    /**
     * Stays 0 until a radio button is checked, so neither option-specific branch in onBindClink
     * runs and confirm depends on replaceUrl alone.
     */
    private int selectedServerId;

    public DebugReplaceUrlDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.user_dialog_replace_url;
    }

    @Override
    protected void iniData() {
        // The online option's label shows the URL it will apply.
        mBinding.rbServerOnline.setText("线上(" + RetrofitClient.getInstance().URL_ONLINE + ")");
        mBinding.rgServer.setOnCheckedChangeListener((radioGroup, checkedId) -> onServerChecked(radioGroup, checkedId));
    }

    /**
     * Only the online and online-debug options assign replaceUrl here. Every other option keeps
     * the value it already held until confirm.
     */
    private void onServerChecked(RadioGroup radioGroup, int checkedId) {
        selectedServerId = checkedId;
        if (checkedId == R.id.rb_server_online || checkedId == R.id.rb_server_online_debug) {
            replaceUrl = RetrofitClient.URL_ONLINE;
        }
        // The free-text URL field is shown only for the "other" option, and the token field only
        // for online-debug. Both are hidden for every other choice.
        mBinding.etOther.setVisibility(checkedId == R.id.rb_server_other ? View.VISIBLE : View.GONE);
        mBinding.etOnlineDebugToken.setVisibility(checkedId == R.id.rb_server_online_debug ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int initViewModeId() {
        // Data-binding variable id under which this dialog is exposed to its layout.
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View view) {
        if (view.getId() == R.id.btn_comfirm) {
            if (selectedServerId == R.id.rb_server_other) {
                // The empty check runs on the untrimmed text. For example, "   " passes this
                // check, becomes "" after trimming, and then applyReplaceUrl shows its prompt
                // instead of applying anything.
                if (TextUtils.isEmpty(mBinding.etOther.getText().toString())) {
                    ToastUtils.showShort("请输入需要替换的地址");
                    return;
                } else {
                    replaceUrl = mBinding.etOther.getText().toString().trim();
                }
            }
            // Requires some text in the token field before the current login is cleared.
            if (selectedServerId == R.id.rb_server_online_debug) {
                if (TextUtils.isEmpty(mBinding.etOnlineDebugToken.getText().toString())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                boolean replaceSuccess = clearDebugUser();
                if (!replaceSuccess) {
                    ToastUtils.showShort("替换用户的json字符串不能为空");
                    return;
                }
            }
            applyReplaceUrl();
        }
    }

    /**
     * 清除当前默认登陆的账号
     */
    private boolean clearDebugUser() {
        // Passes false and two empty strings to AccountManager.onLoginResult, then reports
        // success.
        AccountManager.getInstance().onLoginResult(false, "", "");
        return true;
    }

    private void applyReplaceUrl() {
        // A null or empty URL leaves the base URL unchanged and keeps the dialog open.
        if (!TextUtils.isEmpty(replaceUrl)) {
            RetrofitClient.getInstance().setUrlHead(replaceUrl);
            ToastUtils.showShort("替换成功");
            dismiss();
        } else {
            ToastUtils.showShort("请选择或输入需要替换的地址");
        }
    }
}
