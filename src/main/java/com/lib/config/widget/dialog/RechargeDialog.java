/*
 * Bottom-sheet dialog that loads coin recharge packages from the server, lets the user pick one
 * and pays for it through PayHelper. showDialog posts to the pay-type endpoint, and on a non-null
 * result it stores the balance text and the H5 pay URL, then hands the pay id list to PayHelper
 * before showing itself. PayHelper's init callback decides which packages are listed: the raw
 * server options, or only those matching a returned pay parameter, repriced. Row clicks and the
 * first-item default both go through updataPick, which keeps the single selection that toPay
 * sends. A successful payment refreshes the balance and notifies the caller; RxBus events also
 * refresh the balance until dismiss disposes the subscription.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogRechargeBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.bean.PayMealBean;
import com.lib.config.ui.bean.PayParamBean;
import com.lib.config.ui.bean.RechargeBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.impl.pay.PayInitCallBack;
import com.lib.config.ui.impl.pay.PayResultCallBack;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.PayHelper;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RechargeDialog extends BaseBttomDialog<DialogRechargeBinding> {

    /**
     * Alipay H5 URL from the last server result, passed unchanged to every payCoin call.
     */
    private String mAliH5PayUrl;
    /**
     * Currently selected package; toPay does nothing while this is null.
     */
    private PayMealBean mPayMealBean;
    private PayHelper mPayHelper;
    private Disposable disposable;
    private PayResultDialogCallBack mPayResultCallBack;
    /**
     * Reused buffer for the filtered packages; it is cleared on each init so earlier results never
     * leak in.
     */
    private List<PayMealBean> mTempList;

    public ObservableField<String> mMoneyUseable = new ObservableField<>("");
    public ObservableArrayList<PayMealBean> mListPayMeal = new ObservableArrayList<>();
    /**
     * Binds each package row to the coin item layout and routes its click through updataPick, so
     * selection state and mPayMealBean stay in step.
     */
    public OnItemBind<PayMealBean> mCoinItemBind = (itemBinding, position, bean) -> {
        itemBinding.set(BR.item, R.layout.dialog_item_coin_pay);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                updataPick(bean);
            }
        });
    };

    public RechargeDialog(@NonNull Context context) {
        super(context);
    }

    public RechargeDialog(@NonNull Context context, boolean hasShadowBg) {
        super(context, hasShadowBg);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_recharge;
    }

    @Override
    protected void iniData() {
        MyItemDecoration decoration = new MyItemDecoration(mContext);
        decoration.setVerticalMargin(10);
        decoration.setHorizontalMargin(10);

        mBinding.mealList.addItemDecoration(decoration);

        // Any RxBusCommonBean event triggers a fresh balance request; the event's contents are
        // ignored. The subscription lives until dismiss disposes it.
        disposable = RxBus.getDefault().toObservable(RxBusCommonBean.class, bean -> {
            ApiManagementUtils.getMoneyUseable(mContext, new ApiCallBack<MoneyBalanceBean>() {
                @Override
                public void onResult(MoneyBalanceBean bean) {
                    // Errors from this refresh are dropped, so the old balance text stays on
                    // screen.
                    mMoneyUseable.set(mContext.getString(R.string.recharge_yue, bean.getMoneyUseable()));
                }

                @Override
                public void onError(String code, String msg) {

                }
            });
        });
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_pay) {
            toPay();
        }
    }

    public RechargeDialog setCallBack(PayResultDialogCallBack callBack) {
        mPayResultCallBack = callBack;
        return this;
    }

    public void showDialog() {
        requestPayOption(true);
    }

    private void initPayOption(RechargeBean rechargeBean) {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper(mContext);
        }
        // The branch taken depends on isPayConfig; on initFail nothing happens and the list stays
        // as it was.
        mPayHelper.init(rechargeBean.getPayIdList(), new PayInitCallBack() {
            @Override
            public void initSuccess(boolean isPayConfig, List<PayParamBean> paramBeanList) {
                // Cleared first so a repeated init replaces the list instead of appending to it.
                mListPayMeal.clear();
                if (!isPayConfig) { // 未开通base 支付配置 参数
                    if (rechargeBean.getPayOptions() != null && !rechargeBean.getPayOptions().isEmpty()) {
                        mListPayMeal.addAll(rechargeBean.getPayOptions());
                        // The first server option is preselected so the pay button works without a
                        // tap.
                        updataPick(rechargeBean.getPayOptions().get(0));
                    } else {
                        ToastUtils.showShort(mContext.getString(R.string.data_fail));
                    }
                } else {
                    if (mTempList == null) {
                        mTempList = new ArrayList<>();
                    }
                    mTempList.clear();
                    // 有支付配置
                    if (paramBeanList != null && !paramBeanList.isEmpty()) {
                        // Output order follows paramBeanList, not the server options. For example,
                        // params [B, A] against options [A, B, C] give the list [B, A], drop C and
                        // preselect B.
                        for (PayParamBean paramBean : paramBeanList) {
                            for (PayMealBean mealBean : rechargeBean.getPayOptions()) {
                                if (TextUtils.equals(mealBean.getPayId(), paramBean.getPayId())) {
                                    // The server option object itself is mutated to carry the
                                    // configured price.
                                    mealBean.setPayPrice(paramBean.getPrice());
                                    mTempList.add(mealBean);
                                }
                            }
                        }
                        if (!mTempList.isEmpty()) {
                            mListPayMeal.addAll(mTempList);
                            updataPick(mTempList.get(0));
                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.data_fail));
                        }
                    } else {
                        ToastUtils.showShort(mContext.getString(R.string.data_fail));
                    }
                }
            }

            @Override
            public void initFail() {

            }
        });
    }

    /**
     * With isShowDialog false, only the balance text and the H5 URL are refreshed; the list is not
     * rebuilt and show() is not called.
     */
    private void requestPayOption(boolean isShowDialog) {
        RetrofitClient.getInstance().postParam(mContext, "/tl/sysConfig/queryPayType", new ApiCallBack<RechargeBean>() {

            @Override
            public void onResult(RechargeBean data) {
                // A null result is ignored silently, so showDialog then never displays the dialog.
                if (null != data) {
                    mMoneyUseable.set(mContext.getString(R.string.recharge_yue, data.getMoneyUseableStr()));
                    mAliH5PayUrl = data.getZfbH5Url();
                    if (isShowDialog) {
                        initPayOption(data);
                        show();
                    }

                }
            }

            @Override
            public void onError(String error, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Marks every row whose payId equals the chosen one and clears all the others; bean is stored
     * even if no row matches.
     */
    public void updataPick(PayMealBean bean) {
        for (PayMealBean payMealBean : mListPayMeal) {
            payMealBean.setIsSelect(TextUtils.equals(payMealBean.getPayId(), bean.getPayId()));
        }
        this.mPayMealBean = bean;
    }

    private void toPay() {
        if (mPayHelper != null && mPayMealBean != null) {
            // Sends the fixed type "coin", the package's total coin count as a string, its
            // getPrice value, its pay id and the stored H5 URL.
            mPayHelper.payCoin("coin", String.valueOf(mPayMealBean.getTotalCoin()), mPayMealBean.getPrice(), mPayMealBean.getPayId(), mAliH5PayUrl, new PayResultCallBack() {
                @Override
                public void onPayFail(String msg) {
                    if (mPayResultCallBack != null) {
                        mPayResultCallBack.onPayFail(RechargeDialog.this, msg);
                    }
                }

                @Override
                public void onPayCancel() {
                    if (mPayResultCallBack != null) {
                        // A cancellation is reported to the caller as a failure carrying the
                        // localized cancel text.
                        mPayResultCallBack.onPayFail(RechargeDialog.this, mContext.getString(R.string.pay_cancel));
                    }
                }

                @Override
                public void onPaySuccess() {
                    // Refreshes the balance after a payment without re-listing packages.
                    requestPayOption(false);
                    if (mPayResultCallBack != null) {
                        mPayResultCallBack.onPaySuccess(RechargeDialog.this);
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the RxBus balance refresh once the dialog is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
