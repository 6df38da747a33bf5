/*
 * Collects payout details, checks them and sends them to the draw endpoint. initData reads the
 * income and bind info from intent extras, attaches two text watchers and restores four fields
 * saved by an earlier submit. Tapping the title's right text validates and saves the fields, then
 * asks for confirmation. Confirming posts the form, and a successful response shows a result
 * dialog whose button posts an RxBus event and closes the screen.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.MyIncomeBean;
import com.altelin.me.databinding.MeActivityApplyPickBinding;
import com.altelin.me.ui.view.ApplyPickViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

public class ApplyPickActivity extends BaseActivity<MeActivityApplyPickBinding, ApplyPickViewModel> {

    /**
     * Income from the launching intent: submitWithdraw reads its pickable amount and
     * showSuccessDialog its success text, so both rely on initData having set it.
     */
    private MyIncomeBean income;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_apply_pick;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // getExtras() returns null for an intent without extras, and this line then throws a
        // NullPointerException.
        income = getIntent().getExtras().getParcelable("key_Parcelable");
        binding.setIncome(income);
        binding.setBindInfo(getIntent().getExtras().getParcelable("KEY_BIND_INFO"));
        // Every change to the card number asks the view model to look up the bank for the whole
        // current text. Because this watcher is attached before the restore below, the restored
        // card number also starts a lookup.
        binding.cardNumberInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.queryBankByCard(s.toString());
            }
        });
        binding.aliPayText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The bank label is light grey while it still holds the me_input_bank prompt text,
                // and dark grey once it holds anything else.
                binding.aliPayText.setTextColor(getString(R.string.me_input_bank).equals(s.toString()) ?
                        0xff999999 : 0xff333333);
            }
        });
        // The title's right text acts as the submit button for the form.
        binding.titleView.setRightTextClick(this::onRightTextClick);
        // These restore the values saved by onRightTextClick on the last submit that passed
        // validation.
        binding.nameInput.setText(SPUtil.getString(this, "PICK_NAME", "", false));
        binding.aliPayInput.setText(SPUtil.getString(this, "PICK_ALI_ACCOUNT", "", false));
        binding.cardNumberInput.setText(SPUtil.getString(this, "PICK_CARD_NUMBER", "", false));
        binding.openBankInput.setText(SPUtil.getString(this, "PICK_OPEN_BANK", "", false));
    }

    /**
     * Checks six fields in a fixed order and stops at the first failure with that field's own
     * toast. The bank label also fails while it still equals the prompt text. Only when all checks
     * pass are four fields saved and the confirm dialog shown.
     */
    private void onRightTextClick(View view) {
        if (binding.nameInput.getText().length() == 0) {
            showToastRes(R.string.me_input_name);
            return;
        }
        if (binding.verifyCodeInput.getText().length() == 0) {
            showToastRes(R.string.me_input_verify_code);
            return;
        }
        if (binding.aliPayInput.getText().length() == 0) {
            showToastRes(R.string.me_input_ali_pay);
            return;
        }
        if (binding.cardNumberInput.getText().length() == 0) {
            showToastRes(R.string.me_toast_bank);
            return;
        }
        if (binding.aliPayText.getText().length() == 0
                || binding.aliPayText.getText().toString().equals(getString(R.string.me_input_bank))) {
            showToastRes(R.string.me_input_bank);
            return;
        }
        if (binding.openBankInput.getText().length() == 0) {
            showToastRes(R.string.me_input_open_bank);
            return;
        }

        //存入本地
        SPUtil.putString(this, "PICK_NAME", binding.nameInput.getText().toString(), false);
        SPUtil.putString(this, "PICK_ALI_ACCOUNT", binding.aliPayInput.getText().toString(), false);
        SPUtil.putString(this, "PICK_CARD_NUMBER", binding.cardNumberInput.getText().toString(), false);
        SPUtil.putString(this, "PICK_OPEN_BANK", binding.openBankInput.getText().toString(), false);

        showPickConfirm();
    }

    /**
     * Asks for confirmation. The registered button callback dismisses the dialog and only then
     * submits.
     */
    private void showPickConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent(getString(R.string.me_pick_tips));
        dialog.setRightBtnText(getString(R.string.me_confirm_sub));
        dialog.setDialogBtnOnClick((view, popupView) -> onPickConfirmed(dialog, view, popupView));
        dialog.show();
    }

    private void onPickConfirmed(ConfirmDialog dialog, View view, BasePopupView popupView) {
        dialog.dismiss();
        submitWithdraw();
    }

    /**
     * Builds the request from the current field texts, the income's amount string and the bank
     * code held by the view model. The phone code and hidden phone texts are sent exactly as they
     * appear on screen.
     */
    private void submitWithdraw() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("accountsName", binding.nameInput.getText().toString());
        map.put("internationalCode", binding.phoneCodeText.getText().toString());
        map.put("telephone", binding.hidePhoneText.getText().toString());
        map.put("verificationCode", binding.verifyCodeInput.getText().toString());
        map.put("buyerLogonId", binding.aliPayInput.getText().toString());
        map.put("dueAccounts", binding.cardNumberInput.getText().toString());
        map.put("drawSumAbleTotal", income.getCanPickMoneyStr());
        map.put("subBranch", binding.openBankInput.getText().toString());
        map.put("bankCode", viewModel.bankCode);
        map.put("dueBank", binding.aliPayText.getText().toString());
        // An error only toasts the server message and leaves the screen open for another attempt.
        // Any result, whatever its content, is treated as success.
        RetrofitClient.getInstance().postParam(this, "/tl/deseUserDrawMoney/draw", map, new ApiCallBack<String>() {
            @Override
            public void onError(String apiName, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onResult(String bean) {
                showSuccessDialog();
            }
        });
    }

    /**
     * The success dialog hides its left button and shows the income's own success text under a
     * fixed title.
     */
    private void showSuccessDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setImageRedId(R.mipmap.ic_apply_pick_success_tips);
        dialog.setTitle(getString(R.string.me_pick_success_tips_title));
        dialog.setContent(income.getPickMoneySuccessTips());
        dialog.setHiedLeftBtn();
        dialog.setDialogBtnOnClick((view, popupView) -> onSuccessDialogConfirmed(dialog, view, popupView));
        dialog.show();
    }

    /**
     * Posts RxBusCommonBean(12) so subscribers on the default bus can react, then closes this
     * activity.
     */
    private void onSuccessDialogConfirmed(ConfirmDialog dialog, View view, BasePopupView popupView) {
        dialog.dismiss();
        RxBus.getDefault().post(new RxBusCommonBean(12));
        finish();
    }

    /**
     * Empty before- and on-change stubs, so the anonymous watchers above only need to implement
     * afterTextChanged.
     */
    private static abstract class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
