/*
 * Backs a coin recharge screen with a list of priced pay options, a balance, a price hint and a
 * grid of other services. The constructor starts two requests. The recharge-info reply sets the
 * balance and the Alipay H5 URL, then hands the reply to initPayHelper, which fills payMealList
 * and selects its first option. The other-services reply fills otherServiceList. Picking an option
 * updates the isSelect flags, priceHint and selectedMeal, and the pay button then calls
 * payHelper.payCoin with that option. A paid order, RxBus event 17 and event 10 each reload
 * recharge info, which rebuilds the options and resets the selection to the first one.
 */
package com.altelin.umanage.ui.view;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.umanage.BR;
import com.altelin.umanage.databinding.UmgItemRechargeOtherBinding;
import com.altelin.umanage.ui.bean.RechargeOtherBean;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.PayMealBean;
import com.lib.config.ui.bean.PayParamBean;
import com.lib.config.ui.bean.RechargeBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.impl.pay.PayInitCallBack;
import com.lib.config.ui.impl.pay.PayResultCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.PayHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RechargeViewModel extends BaseViewModel {

    /*================================================商城数据===============================================*/
    public MutableLiveData<List<PayMealBean>> payMealList = new MutableLiveData<>();
    /**
     * Set only from a non-empty other-services reply, so an empty or null reply keeps whatever
     * list was shown before.
     */
    public MutableLiveData<List<RechargeOtherBean>> otherServiceList = new MutableLiveData<>();
    public MutableLiveData<String> priceHint = new MutableLiveData<>();
    public MutableLiveData<String> balance = new MutableLiveData<>();//我的余额
    public OnItemBind<PayMealBean> payMealItemBinding;
    public OnItemBind<RechargeOtherBean> otherItemBinding;//其他权益
    /**
     * Scales each other-service cell to the screen against a 375 by 812 reference size and colors
     * its name with the item's own font color.
     */
    public BindingRecyclerViewAdapter<RechargeOtherBean> otherAdapter;

    /*================================================其他数据===============================================*/
    private String zfbH5Url;//支付宝H5支付地址
    /**
     * Created on the first recharge-info reply and reused on reloads; while it is null the pay
     * button does nothing.
     */
    private PayHelper payHelper;//支付工具
    /**
     * Rebuilt in place on each successful init and then posted as the value of payMealList, so
     * both refer to the same list instance.
     */
    private List<PayMealBean> payMeals; //商城数据
    /**
     * The bean passed to the last selectPayMeal call; payCoin takes its coin count, price and pay
     * id.
     */
    private PayMealBean selectedMeal;//选择的

    /**
     * Both network loads start as soon as the view model exists, and their replies arrive later
     * through callbacks.
     */
    public RechargeViewModel(@NonNull Application application) {
        super(application);
        payMealItemBinding = (itemBinding, position, item) -> bindPayMealItem(itemBinding, position, item);
        otherItemBinding = (itemBinding, position, item) -> bindOtherItem(itemBinding, position, item);
        otherAdapter = new BindingRecyclerViewAdapter<RechargeOtherBean>() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, RechargeOtherBean item) {
                super.onBindBinding(binding, variableId, layoutRes, position, item);
                // The cast relies on every other-service row using umg_item_recharge_other, which
                // bindOtherItem sets for each item.
                UmgItemRechargeOtherBinding itemBinding = (UmgItemRechargeOtherBinding) binding;
                ViewGroup.LayoutParams layoutParams = itemBinding.rootLayout.getLayoutParams();
                // Sizes are fractions of the screen. On a 1080 px wide screen the cell width is
                // 1080 * 115 / 375 = 331.2, truncated to 331. On a 2340 px tall screen its height
                // is 2340 * 108 / 812 = 311.2, truncated to 311.
                layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 115 / 375f);
                layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 108 / 812f);
                itemBinding.rootLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams iconParams = itemBinding.iconView.getLayoutParams();
                iconParams.width = (int) (DisplayUtil.getScreenWidth() * 40 / 375f);
                itemBinding.iconView.setLayoutParams(iconParams);
                ViewGroup.LayoutParams checkIconParams = itemBinding.checkIcon.getLayoutParams();
                checkIconParams.width = (int) (DisplayUtil.getScreenWidth() * 32 / 375f);
                checkIconParams.height = (int) (DisplayUtil.getScreenHeight() * 27 / 812f);
                itemBinding.checkIcon.setLayoutParams(checkIconParams);
                // getFontColor must return a string that Color.parseColor accepts, such as
                // #RRGGBB; otherwise parseColor throws and the row fails to bind.
                itemBinding.nameText.setTextColor(Color.parseColor(item.getFontColor()));
            }
        };
        loadRechargeInfo();//获取充值相关信息
        loadOtherServices();//其他权益
    }

    private void initPayHelper(RechargeBean bean) {
        // Kept across reloads, so each recharge-info reply only re-runs init with the latest pay
        // ids.
        if (payHelper == null) {
            payHelper = new PayHelper(mContext);
        }
        payHelper.init(bean.getPayIdList(), new PayInitCallBack() {
            @Override
            public void initSuccess(boolean success, List<PayParamBean> data) {
                // When init reports failure, the server's pay options are shown as they are, with
                // no prices copied from the payment side.
                if (!success) {
                    if (bean.getPayOptions() == null || bean.getPayOptions().isEmpty()) {
                        showToast(mContext.getString(R.string.data_fail));
                    } else {
                        //设置接口返回的充值选项金额数据
                        payMealList.setValue(bean.getPayOptions());
                        //默认第一项选中
                        selectPayMeal(bean.getPayOptions().get(0));
                    }
                } else {
                    // payMeals is cleared before matching, so a reload replaces the previous
                    // options instead of appending to them.
                    if (payMeals == null) {
                        payMeals = new ArrayList<>();
                    }
                    payMeals.clear();
                    if (data == null || data.isEmpty()) {
                        showToast(mContext.getString(R.string.data_fail));
                    } else {
                        //设置充值选项金额数据
                        for (PayParamBean payParamBean : data) {
                            // Each returned price is copied onto every option with the same pay
                            // id, in the order of data. With data [B, A] and options [A, B, C],
                            // payMeals becomes [B, A], C is left out, and B becomes the default
                            // selection. A pay id repeated in either list adds the option more
                            // than once.
                            for (PayMealBean payMealBean : bean.getPayOptions()) {
                                if (TextUtils.equals(payMealBean.getPayId(), payParamBean.getPayId())) {
                                    payMealBean.setPayPrice(payParamBean.getPrice());
                                    payMeals.add(payMealBean);
                                }
                            }
                        }
                        payMealList.setValue(payMeals);
                        //默认第一项选中
                        if (payMeals.isEmpty()) {
                            showToast(mContext.getString(R.string.data_fail));
                        } else {
                            selectPayMeal(payMeals.get(0));
                        }
                    }
                }
            }

            // On initFail nothing changes: the old options and selection remain and no message is
            // shown.
            @Override
            public void initFail() {

            }
        });
    }

    private void bindPayMealItem(ItemBinding itemBinding, int position, PayMealBean item) {
        // Each pay option row uses umg_item_coin_pay, and its itemClick makes that option the
        // selection.
        itemBinding.set(BR.bean, com.altelin.umanage.R.layout.umg_item_coin_pay);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                selectPayMeal(item);
            }
        });
    }

    private void bindOtherItem(ItemBinding itemBinding, int position, RechargeOtherBean bean) {
        itemBinding.set(BR.bean, com.altelin.umanage.R.layout.umg_item_recharge_other);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                // For in-app jumps only the GOLD and NUMBER service codes open a page, and other
                // codes do nothing. Any other jump type is handed to AppChainUtils with the code
                // and URL.
                if (TextUtils.equals(bean.getJumpType(), "app")) {
                    switch (bean.getServiceCode()) {
                        case "GOLD":
                            toModuleActivity("/me/exchange_coin");
                            break;

                        case "NUMBER":
                            toModuleActivity("/me/niceid_detail");
                            break;
                    }
                } else {
                    AppChainUtils.toAppChain(mContext, bean.getJumpType(),
                            bean.getServiceCode(), bean.getJumpUrl());
                }
            }
        });
    }

    private void showConfirmDialog(Object payload) {
        // Recharge info is reloaded before the payload is checked, so the balance refreshes even
        // when no dialog appears.
        loadRechargeInfo();
        if (payload == null) return;
        // The payload must be a String; a null or empty message shows no dialog.
        String msg = (String) payload;
        if (TextUtils.isEmpty(msg)) return;
        new ConfirmDialog(mContext).setTitle(msg)
                .setRightBtnText(getString(com.altelin.umanage.R.string.immediately_to))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView dialog) {
                        // Confirming opens the backpack page and closes this screen.
                        toModuleActivity("/me/backpack");
                        finish();
                    }
                })
                .show();
    }

    /**
     * 获取其他权益
     */
    public void loadOtherServices() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The request carries only the channel value, under the key qd.
        params.put("qd", AppUtils.getUmengChannel());
        RetrofitClient.getInstance().postParam(mContext,
                "list", "/tl/otherService/list", params,
                new ApiCallBack<List<RechargeOtherBean>>() {
                    @Override
                    public void onResult(List<RechargeOtherBean> data) {
                        if (data == null || data.isEmpty()) return;
                        otherServiceList.setValue(data);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取充值相关信息
     */
    public void loadRechargeInfo() {
        RetrofitClient.getInstance().postParam(mContext,
                "/tl/sysConfig/queryPayType",
                new ApiCallBack<RechargeBean>() {
                    @Override
                    public void onResult(RechargeBean data) {
                        // A null reply is ignored, leaving the balance, URL and options unchanged.
                        if (data != null) {
                            // The usable amount is shown through String.valueOf, with no
                            // formatting.
                            balance.setValue(String.valueOf(data.getMoneyUseable()));
                            zfbH5Url = data.getZfbH5Url();
                            initPayHelper(data);
                        }
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Requires payMealList to hold a list already, because the loop reads it directly; both calls
     * in initPayHelper set the list first, and row clicks come from that list.
     */
    public void selectPayMeal(PayMealBean bean) {
        List<PayMealBean> data = payMealList.getValue();
        for (PayMealBean meal : data) {
            // Matching is by pay id rather than by identity, so any bean carrying the selected id
            // is flagged and all others are cleared.
            meal.setIsSelect(TextUtils.equals(meal.getPayId(), bean.getPayId()));
        }
        // The hint formats the chosen bean's getPrice value into umg_price_hint.
        priceHint.setValue(getString(com.altelin.umanage.R.string.umg_price_hint, bean.getPrice()));
        selectedMeal = bean;
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean bean) {
        super.rxBusReceive(bean);
        // Event 17 only reloads recharge info. Event 10 passes its object to showConfirmDialog,
        // which also reloads. Other types get only the base handling.
        switch (bean.getEnterType()) {
            case 17:
                loadRechargeInfo();
                break;

            case 10:
                showConfirmDialog(bean.getObj());
                break;
        }
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == com.altelin.umanage.R.id.view_pay) {//支付
            // Both values are set only once a recharge-info reply has reached initPayHelper and an
            // option was selected; taps before that are ignored.
            if (payHelper != null && selectedMeal != null) {
                // The coin count is sent as text, and the H5 URL from the last reply goes along;
                // success reloads recharge info to refresh the balance and options.
                payHelper.payCoin("coin", String.valueOf(selectedMeal.getTotalCoin()),
                        selectedMeal.getPrice(), selectedMeal.getPayId(),
                        zfbH5Url, new PayResultCallBack() {
                            @Override
                            public void onPaySuccess() {
                                loadRechargeInfo();
                            }

                            @Override
                            public void onPayFail(String msg) {
                                showToast(msg);
                            }

                            @Override
                            public void onPayCancel() {
                                showToast(com.altelin.umanage.R.string.pay_cancel);
                            }
                        });
            }
        } else if (viewId == com.altelin.umanage.R.id.img_right) {
            requestCustomer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindClickCheckLogin();
    }
}
