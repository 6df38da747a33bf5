/*
 * Drives a withdrawal-application form whose ID number, account name, phone and account number
 * live in LiveData fields. The fields are prefilled from a passed detail parcel or from the last
 * draw info. initView must run first because it stores the view binding that the input helpers and
 * fillBankInfo use. A bottom dialog lists saved accounts, marks the one whose id matches bankId,
 * and lets the user pick or delete entries. submitDraw posts the form. Error codes 10401 to 10403
 * lead to an SMS-code step whose result comes back through RxBus event 34, and event 35 brings
 * image paths that trigger a resubmit.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.bean.LastUserBankBean;
import com.altelin.me.bean.PickThirdDetail;
import com.altelin.me.bean.UserBankBean;
import com.altelin.me.databinding.MeActivityPickThirdEndBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.SelBottomDialog;
import com.lib.livecomm.ui.activity.AuthenticationActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickThirdEndViewModel extends BaseViewModel {
    public MutableLiveData<String> drawCheckInfo = new MutableLiveData<>();
    public MutableLiveData<String> idCard = new MutableLiveData<>();
    /**
     * Starts at 0 and is only replaced when a saved account is filled in. It is sent as "id" with
     * every submit.
     */
    public MutableLiveData<Integer> bankId = new MutableLiveData<>(0);
    public MutableLiveData<String> accountName = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> bankAccount = new MutableLiveData<>();
    /**
     * Stored from a failed draw and read when RxBus event 34 arrives, to decide whether to
     * resubmit or open authentication.
     */
    private String errorCode;
    private MeActivityPickThirdEndBinding binding;
    private PickThirdDetail pickDetail;
    /**
     * Set from RxBus event 34 and sent with the next submit if non-empty. Any draw error clears
     * it.
     */
    private String verificationCode;
    /**
     * 验证码倒计时时间
     */
    private int countdownSeconds = 60;

    /**
     * 验证码开始的时间
     */
    private int countdownStart = 60;

    public PickThirdEndViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The clear button is visible only while the field is unfocused and holds text. Both the focus
     * listener and the text watcher recompute that rule, and the initial state is set here from
     * the current text.
     */
    private void bindClearableInput(EditText input, ImageView clearButton) {
        bindKeyListener(input);
        clearButton.setVisibility(TextUtils.isEmpty(input.getText().toString()) ? View.GONE : View.VISIBLE);
        input.setOnFocusChangeListener((v, hasFocus) -> updateClearVisibility(clearButton, input, v, hasFocus));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(!input.hasFocus() && !TextUtils.isEmpty(input.getText().toString()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindKeyListener(EditText input) {
        // A delete-key press on a masked value wipes the whole field (see onDeleteKey).
        input.setOnKeyListener((v, keyCode, event) -> onDeleteKey(input, v, keyCode, event));
    }

    private void deleteBank(SelBottomDialog<UserBankBean> dialog, String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        showDialog();
        // On success the list is reloaded into the same dialog, so the deleted entry disappears
        // without reopening it. On error only the progress dialog is dismissed.
        RetrofitClient.getInstance()
                .postParam(mContext, "/tl/deseUserDrawMoney/deleteUserBankInfo", params
                        , new ApiCallBack<String>() {
                            @Override
                            public void onError(String resultCode, String resultMsg) {
                                dismissDialog();
                            }

                            @Override
                            public void onResult(String result) {
                                dismissDialog();
                                showBankList(dialog);
                            }
                        });
    }

    private void fillBankInfo(UserBankBean item) {
        bankId.setValue(item.getId());
        idCard.setValue(item.getIdcard());
        accountName.setValue(item.getName());
        phone.setValue(item.getTelephone());
        bankAccount.setValue(item.getAccountNo());
        // Re-runs bindInputs 200 ms later through editText2's message queue, so the clear buttons
        // are recomputed against the filled-in text. This needs initView to have set binding.
        binding.editText2.postDelayed(this::bindInputs, 200);
    }

    @SuppressWarnings("unchecked")
    private void showBankList(SelBottomDialog<UserBankBean>... dialogs) {
        showDialog();
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserDrawMoney/userBanks", new ApiCallBack<List<UserBankBean>>() {
            @Override
            public void onError(String resultCode, String resultMsg) {
                dismissDialog();
            }

            @Override
            public void onResult(List<UserBankBean> res) {
                dismissDialog();
                if (null != res) {
                    for (UserBankBean bean : res) {
                        // Marks as selected the account whose id equals the current bankId.
                        // Accounts not matching stay unmarked.
                        bean.setSel(bean.getId() == bankId.getValue());
                    }
                    if (dialogs != null && dialogs.length > 0) {
                        dialogs[0].setListData(res);
                        return;
                    }
                    SelBottomDialog<UserBankBean> dialog = new SelBottomDialog<>(mContext, R.layout.me_item_sel_bank);
                    dialog.title.setValue(getString(R.string.me_receivables_account));
                    dialog.showTitileBottomLine.setValue(false);
                    dialog.setListData(res);
                    dialog.setiDialogOnItemChildClick((view, position, bank) -> {
                        // Only taps on the tv_del child open the delete confirmation. Other child
                        // clicks are ignored here.
                        if (view.getId() == R.id.tv_del) {
                            new ConfirmDialog(mContext)
                                    .setContent(getString(R.string.me_del_user_bank))
                                    .setRightBtnText(getString(R.string.delete))
                                    .setDialogBtnOnClick(((confirmView, popupView) -> {
                                        popupView.dismiss();
                                        deleteBank(dialog, String.valueOf(bank.getId()));
                                    }))
                                    .show();
                        }
                    });
                    // Selecting an account marks it, copies its fields through fillBankInfo (which
                    // also updates bankId) and closes the dialog.
                    dialog.setDialogSelectOnClick((view, position, bank) -> {
                        for (UserBankBean bean : dialog.items) {
                            bean.setSel(bean.getId() == bankId.getValue());
                        }
                        bank.setSel(true);
                        fillBankInfo(bank);
                        dialog.dismiss();
                    });
                    dialog.show();
                }
            }
        });
    }

    private static boolean onDeleteKey(EditText input, View v, int keyCode, KeyEvent event) {
        // Reacts only on ACTION_DOWN of the delete key, and only when the text contains '*', so a
        // masked value is cleared in one press instead of character by character. Returning true
        // consumes the key. Otherwise the normal delete runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && input.getText().toString().contains("*")) {
            input.setText("");
            return true;
        }
        return false;
    }

    private static void updateClearVisibility(ImageView clearButton, EditText input, View v, boolean hasFocus) {
        clearButton.setVisibility(!hasFocus && !TextUtils.isEmpty(input.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    private void loadLastDrawInfo() {
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Posts with no parameters. drawCheckInfo is set from the response even when no saved
        // account comes back.
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserDrawMoney/getLastDrawInfo", params, new ApiCallBack<LastUserBankBean>() {
            @Override
            public void onError(String resultCode, String resultMsg) {
                dismissDialog();
            }

            @Override
            public void onResult(LastUserBankBean res) {
                dismissDialog();
                // getUserBank() may be null when no account is saved, and fillBankInfo reads from
                // it without a check, so it is called only when an account is present.
                if (res != null) {
                    UserBankBean item = res.getUserBank();
                    drawCheckInfo.setValue(res.getDrawMoneyCheckInfo());
                    if (item != null) {
                        fillBankInfo(item);
                    }
                }
            }
        });
    }

    /**
     * Binds the same four input and clear-button pairs as initView.
     */
    private void bindInputs() {
        bindClearableInput(binding.editText2, binding.imageView2);
        bindClearableInput(binding.editText3, binding.imageView3);
        bindClearableInput(binding.editText4, binding.imageView4);
        bindClearableInput(binding.editText1, binding.imageView1);
    }

    private void onHelpClick(View view) {
        openHelp();
    }

    private void onSubmitClick(View view) {
        submitDraw();
    }

    private void requestSmsCode() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The "saveUserBank" type matches the key_pageaction sent to the SMS page in gotoSmsPage.
        params.put("type", "saveUserBank");
        RetrofitClient.getInstance().postParam(mContext, "smsCaptcha",
                        "/tl/sms/send/smsCaptcha/noTelephone", params,
                        new ApiCallBack<String>() {
                            @Override
                            public void onError(String resultCode, String resultMsg) {
                                ToastUtils.showShort(resultMsg);
                            }

                            @Override
                            public void onResult(String result) {
                                //短信验证码倒计时
                                addSubscribe(Flowable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(t -> {

                                        })
                                        .doOnComplete(() -> {

                                            countdownStart = countdownSeconds;
                                        })
                                        .subscribe());
                                gotoSmsPage();
                            }
                        });
    }

    private void gotoSmsPage() {
        Bundle bundle = new Bundle();
        bundle.putString("key_pageaction", "saveUserBank");
        // The phone number and country code come from the logged-in user's info, not from the
        // form's phone field.
        bundle.putString("key_phone", AccountManager.getInstance().getUserInfo().getTelephone());
        bundle.putString("key_country_code", AccountManager.getInstance().getUserInfo().getInternationalCode());
        bundle.putInt("KEY_STARTDOWNTIME", countdownStart);
        toModuleActivity("/user/pager_sms", bundle);
    }

    public void openHelp() {
        Bundle bundle = new Bundle();
        // The help page URL is read from SharedPreferences under PICK_THIRD_HELP_URL and opened in
        // a web-view container.
        bundle.putString("webUrl", SPUtil.getString(mContext, "PICK_THIRD_HELP_URL", ""));
        IntentUtil.gotoContainerActivity(mContext,
                BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    public void initView(MeActivityPickThirdEndBinding binding) {
        Intent intent = mContext.getIntent();
        Bundle bundle = intent.getExtras();
        // Without intent extras it returns before storing binding, so nothing on the screen is set
        // up.
        if (null == bundle) return;
        this.binding = binding;
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setTitle(R.string.me_apply_pick);
        binding.titleView.setRightBtn(R.mipmap.icon_guize2, this::onHelpClick);
        binding.titleView.getView_rightBtn().setImageTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_333333)));

        this.pickDetail = bundle.getParcelable("PICK_THIRD_DETAIL");
        // A detail parcel fills four fields but leaves bankId at 0. Without it, the last draw info
        // is fetched instead.
        if (null != pickDetail) {
            idCard.setValue(pickDetail.getIdNumber());
            accountName.setValue(pickDetail.getPeopleName());
            phone.setValue(pickDetail.getPhone());
            bankAccount.setValue(pickDetail.getBankCode());
        } else {
            loadLastDrawInfo();
        }
        String pickMoney = bundle.getString("PICK_MONEY");
        MySpanBuilder builder = new MySpanBuilder();
        // The amount is shown as a currency sign at 20sp followed by the PICK_MONEY extra.
        builder.appendSize("\uffe5", DisplayUtil.sp2px(mContext, 20f));
        builder.append(pickMoney);
        binding.textView2.setText(builder);
        binding.textView3.setOnClickListener(this::onSubmitClick);

        bindClearableInput(binding.editText2, binding.imageView2);
        bindClearableInput(binding.editText3, binding.imageView3);
        bindClearableInput(binding.editText4, binding.imageView4);
        bindClearableInput(binding.editText1, binding.imageView1);
    }

    public void submitDraw(String... file) {
        // The first empty field, checked in this order, shows its toast and stops the submit
        // before any request.
        if (TextUtils.isEmpty(idCard.getValue())) {
            ToastUtils.showShort(R.string.me_hide_cardid);
            return;
        }
        if (TextUtils.isEmpty(accountName.getValue())) {
            ToastUtils.showShort(R.string.me_hide_account_name);
            return;
        }
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.showShort(R.string.me_hide_phone);
            return;
        }
        if (TextUtils.isEmpty(bankAccount.getValue())) {
            ToastUtils.showShort(R.string.me_hide_bank_zfb);
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("drawIdcard", idCard.getValue());
        params.put("dueAccounts", bankAccount.getValue());
        params.put("accountsName", accountName.getValue());
        params.put("telephone", phone.getValue());
        params.put("id", bankId.getValue());
        if (!TextUtils.isEmpty(verificationCode)) {
            params.put("verificationCode", verificationCode);
        }
        // Example: submitDraw() sends no picture fields. submitDraw("a", "") sends only picFront,
        // because empty paths are skipped.
        if (null != file) {
            if (file.length > 0 && !TextUtils.isEmpty(file[0])) {
                params.put("picFront", file[0]);
            }
            if (file.length > 1 && !TextUtils.isEmpty(file[1])) {
                params.put("picBack", file[1]);
            }
        }
        RetrofitClient.getInstance().postParam(mContext, "drawOkInfo", "/tl/deseUserDrawMoney/draw", params, new ApiCallBack<String>() {
            @Override
            public void onError(String resultCode, String resultMsg) {
                dismissDialog();
                verificationCode = null;
                // Codes 10401, 10402 and 10403 store the code and request an SMS code. Every error
                // still shows its message as a toast.
                switch (resultCode) {
                    case "10403":
                    case "10402":
                    case "10401":
                        errorCode = resultCode;
                        requestSmsCode();
                        break;
                }
                showToast(resultMsg);
            }

            @Override
            public void onResult(String msg) {
                dismissDialog();
                // On success a default text is shown if the server message is empty. RxBus event
                // 12 is posted before the screen finishes.
                showToast(TextUtils.isEmpty(msg) ? getString(R.string.text1234) : msg);
                RxBus.getDefault().post(new RxBusCommonBean(12));
                finish();
            }
        });
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        // The clear icons empty the matching LiveData field. tv_more_bank opens a new account
        // picker.
        if (viewId == R.id.iv_id_clear) {
            idCard.setValue("");
        } else if (viewId == R.id.iv_name_clear) {
            accountName.setValue("");
        } else if (viewId == R.id.iv_phone_clear) {
            phone.setValue("");
        } else if (viewId == R.id.iv_account_clear) {
            bankAccount.setValue("");
        } else if (viewId == R.id.tv_more_bank) {
            showBankList();
        }
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);
        int enterType = rxBusCommonBean.getEnterType();
        switch (enterType) {
            case 34:
                if (rxBusCommonBean.getObj() instanceof String) {
                    verificationCode = (String) rxBusCommonBean.getObj();
                    // The code from the SMS page is kept. 10402 and 10403 then open authentication
                    // with KEY_ADD_WITHDRAW_IDCARD, while 10401 resubmits with the code.
                    switch (errorCode) {
                        case "10403":
                        case "10402":
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("KEY_ADD_WITHDRAW_IDCARD", true);
                            startActivity(AuthenticationActivity.class, bundle);
                            break;
                        case "10401":
                            submitDraw();
                            break;
                    }
                }
                break;
            case 35:
                if (rxBusCommonBean.getObj() instanceof String[]) {
                    // Resubmits with the image paths. Any verification code from event 34 is still
                    // sent, since only a draw error clears it.
                    submitDraw((String[]) rxBusCommonBean.getObj());
                }
                break;
        }
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }
}
