/*
 * Backs a form with a bank chooser, a verification-code button with a countdown, and a bank lookup
 * from the card number. The constructor sets the default labels and starts fetching the bank list,
 * and the picker opens only once that list has entries. The bank code and name are written either
 * by a picker choice or by a card lookup, and the later one wins. The code button is disabled on
 * click and enabled again on a request error or at the end of the countdown.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.altelin.me.R;
import com.altelin.me.bean.BankInfoBean;
import com.altelin.me.bean.BankNameBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApplyPickViewModel extends BaseViewModel {

    /**
     * Holds either the default label or the countdown text for the code button.
     */
    public MutableLiveData<String> verifyCodeText = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyCodeEnabled = new MutableLiveData<>(true);

    public MutableLiveData<String> bankName = new MutableLiveData<>();

    public String bankCode;
    private List<BankInfoBean> bankList = new ArrayList<>();
    private OptionsPickerView<BankInfoBean> pickerView;

    /**
     * The card number last sent to the lookup; only its first six characters are compared against
     * new input.
     */
    private String lastCardNo;

    public ApplyPickViewModel(@NonNull Application application) {
        super(application);
        verifyCodeText.setValue(application.getString(R.string.me_get_verify_code));
        bankName.setValue(application.getString(R.string.me_input_bank));
        loadBankList();
    }

    /**
     * Only the first column is read, because the picker is filled from the single flat bank list.
     */
    private void onOptionSelected(int option1, int option2, int option3, View v) {
        bankCode = bankList.get(option1).getCode();
        bankName.setValue(bankList.get(option1).getName());
    }

    private void onCancelPicker(View v) {
        pickerView.dismiss();
    }

    private void onConfirmPicker(View v) {
        // returnData passes the current wheel position to onOptionSelected, so it must run before
        // dismiss to keep the choice.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void bindPickerView(View v) {
        // The custom picker layout must contain these three ids, or findViewById returns null and
        // the calls below throw.
        TextView title = v.findViewById(R.id.tv_title);
        TextView cancel = v.findViewById(R.id.tv_cancel);
        TextView confirm = v.findViewById(R.id.tv_confirm);
        title.setText(getString(R.string.me_input_bank));

        cancel.setOnClickListener(this::onCancelPicker);
        confirm.setOnClickListener(this::onConfirmPicker);
    }

    private void loadBankList() {
        ArrayMap<Object, Object> mapParams = new ArrayMap<>();
        mapParams.put("codes", "bankCode");
        RetrofitClient.getInstance().postParam(mContext, "bankCode", "/tl/tfType/typeItems",
                mapParams, new ApiCallBack<List<BankInfoBean>>() {
                    @Override
                    public void onResult(List<BankInfoBean> list) {
                        // The server result replaces the whole list; until it arrives, the list
                        // stays empty and the picker will not open.
                        bankList = list;
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    private void showBankPicker() {
        // With no banks loaded, a tap on the bank field does nothing.
        if (bankList.size() == 0) {
            return;
        }
        // A new builder and picker are made on every open, and the stored pickerView is replaced,
        // so the cancel and confirm handlers act on the latest one.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, this::onOptionSelected);
        builder.setLayoutRes(R.layout.widget_pickerview, this::bindPickerView);
        builder.setLineSpacingMultiplier(2.0F);
        builder.setItemVisibleCount(7);
        builder.isCenterLabel(false);
        builder.setDividerColor(CommonUtils.getColor(R.color.viewLineColor));
        pickerView = builder.build();
        pickerView.setPicker(bankList);
        pickerView.show();
    }

    private void requestVerifyCode() {
        ArrayMap<Object, Object> mapParams = new ArrayMap<>();
        mapParams.put("type", "out_gosc");
        RetrofitClient.getInstance().postParam(mContext, "smsCaptcha", "/tl/sms/send/smsCaptcha/noTelephone",
                mapParams, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String s) {
                        // 120 second countdown before the code can be requested again
                        addSubscribe(Flowable.intervalRange(0, 120, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> {
                                    // intervalRange emits 0 through 119 with no initial delay, so
                                    // the label counts from 120 (120 - 0) down to 1 (120 - 119),
                                    // and completion then restores the label and enables the
                                    // button.
                                    verifyCodeText.setValue(getString(R.string.me_re_get, 120 - aLong));
                                }).doOnComplete(() -> {
                                    verifyCodeText.setValue(getString(R.string.me_get_verify_code));
                                    verifyCodeEnabled.setValue(true);
                                }).subscribe());
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // The button was disabled on click, so a failed send must enable it here
                        // or it would stay off.
                        verifyCodeEnabled.setValue(true);
                    }
                });
    }

    public void queryBankByCard(String cardNo) {
        // Fewer than six characters cannot form the prefix compared below, so no lookup is made.
        if (cardNo.length() < 6) {
            return;
        }

        // A matching six-character prefix skips the request: after "123456", input "1234567" is
        // skipped but "654321" is queried.
        if (lastCardNo != null && lastCardNo.substring(0, 6).equals(cardNo.substring(0, 6))) {
            return;
        }
        // The number is recorded before the request, so a failed lookup is not retried for the
        // same prefix.
        lastCardNo = cardNo;

        ArrayMap<Object, Object> mapParams = new ArrayMap<>();
        mapParams.put("cardNo", cardNo);
        RetrofitClient.getInstance().postParam(mContext, "result", "/tl/bank/query",
                mapParams, new ApiCallBack<BankNameBean>() {
                    @Override
                    public void onResult(BankNameBean result) {
                        // Only a result with a non-empty name overwrites the bank; otherwise the
                        // earlier choice stays.
                        if (result != null && !TextUtils.isEmpty(result.getName())) {
                            bankCode = result.getCode();
                            bankName.setValue(result.getName());
                        }
                    }

                    // Lookup errors are ignored, and the current bank choice is left as it is.
                    @Override
                    public void onError(String errCode, String errMsg) {

                    }
                });
    }

    @Override
    public void onBindClick(int resId, View v) {
        super.onBindClick(resId, v);
        if (resId == R.id.tv_get_verify_code) {
            // Disabling before the request blocks repeated taps while the send is in flight.
            verifyCodeEnabled.setValue(false);
            requestVerifyCode();
        } else if (resId == R.id.tv_bank) {
            showBankPicker();
        }
    }
}
