/*
 * Shows the user's income summary: loadIncome fetches it, stores the bean in income, and builds
 * two styled texts from it for the amount and the coins. RxBus events of types 10 and 12 refetch
 * it. Clicks on withdraw and exchange read the bean at click time and do nothing while it is still
 * null. Withdrawal first passes a server auth check, then shows either a closure notice or a
 * confirm dialog whose button proceeds only when canPickMoney is true.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.bean.MyIncomeBean;
import com.altelin.me.ui.activity.IncomeDetailTabActivity;
import com.altelin.me.ui.activity.PickRecordActivity;
import com.altelin.me.ui.activity.PickThirdEndActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lib.config.utils.CommonUtils;

public class MyIncomeViewModel extends BaseViewModel {
    public MutableLiveData<MyIncomeBean> income = new MutableLiveData<>();
    public MutableLiveData<CharSequence> pickMoneyText = new MutableLiveData<>();
    public MutableLiveData<CharSequence> coinText = new MutableLiveData<>();

    public MyIncomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 构造可提现金额显示
     */
    private CharSequence buildPickMoneyText(MyIncomeBean bean) {
        MySpanBuilder spanBuilder = new MySpanBuilder();
        // A prefix symbol drawn at 20sp, followed by the withdrawable amount at the builder's
        // default size.
        spanBuilder.appendSize("\uffe5", DisplayUtil.sp2px(mContext, 20.0F));
        spanBuilder.append(bean.getCanPickMoneyStr());
        return spanBuilder;
    }

    // 作用：金币文字显示逻辑
    private CharSequence buildCoinText(MyIncomeBean bean) {
        MySpanBuilder builder = new MySpanBuilder();
        // Coin icon sized to 14sp, then a space and the amount not yet credited.
        builder.appendImage(mContext, R.mipmap.ic_coin_41, DisplayUtil.sp2px(mContext, 14.0F));
        builder.append(" ").append(bean.getNoEnterGold());
        return builder;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registered with this as owner so events reach onRxBusEvent.
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::onRxBusEvent);
    }

    private void onRxBusEvent(RxBusCommonBean bean) throws Throwable {
        // Only event types 12 and 10 trigger a refetch.
        if (bean.getEnterType() == 12 || bean.getEnterType() == 10) {
            loadIncome();
        }
    }

    /**
     * 提现确定
     */
    private void onPickConfirmed(MyIncomeBean income, ConfirmDialog dialog, View view, BasePopupView popupView) {
        // When canPickMoney is false the tap does nothing and the dialog stays open; its button
        // was greyed when the dialog was built.
        if (income.canPickMoney()) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            // The next screen receives the amount as the same string shown on this page.
            bundle.putString("PICK_MONEY",income.getCanPickMoneyStr());
            IntentUtil.gotoActivity(mContext, PickThirdEndActivity.class,bundle);
        }
    }

    /**
     * 提现确认弹窗
     */
    private void showPickDialog() {
        // Reached only after onBindClick's null check, so income is non-null here.
        MyIncomeBean income = this.income.getValue();
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setTitle(mContext.getString(R.string.me_pick_explain));
        dialog.setContent(income.getPickMoneyTips());
        dialog.setContentGravity(Gravity.START);
        // Only the right button stays visible; it is the confirm action.
        dialog.setHiedLeftBtn();
        dialog.setRightBtnText(mContext.getString(R.string.me_apply_pick));
        dialog.setDialogBtnOnClick((view, popupView) -> onPickConfirmed(income, dialog, view, popupView));
        if (!income.canPickMoney()) // 不能点击
            dialog.setRightBtnBg(R.drawable.shape_corners50_solid_cb);
        dialog.show();
    }

    /**
     * 收益统计
     */
    public void loadIncome() {
        ArrayMap<String, String> params = new ArrayMap<>();
        RetrofitClient.getInstance().postParam(
                mContext,
                "/tl/deseUserDrawMoney/drawInfos",
                params,
                new ApiCallBack<MyIncomeBean>() {
                    @Override
                    public void onResult(MyIncomeBean result) {
                        // The help URL is saved to preferences before the LiveData values are set.
                        SPUtil.putString(context, "PICK_THIRD_HELP_URL", result.getPickThirdHelpUrl());
                        income.setValue(result);
                        pickMoneyText.setValue(buildPickMoneyText(result));
                        coinText.setValue(buildCoinText(result));
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void onBindClick(int id, View v) {
        // Read before the super call and captured by the callbacks below, so dialogs use the bean
        // as it was at click time.
        MyIncomeBean income = this.income.getValue();
        super.onBindClick(id, v);
        if (id == R.id.img_right) {
            requestCustomer();
        } else if (id == R.id.tv_pick) {
            if (income == null) return;

            // 校验用户提现权限
            ApiManagementUtils.checkUserAuth(mContext, "withdraw", new ApiCallBack<String>() {
                @Override
                public void onError(String code, String msg) {
                }

                @Override
                public void onResult(String s) {

                    // A value that CommonUtils.isNull does not treat as null blocks withdrawal and
                    // shows that text in a dialog instead.
                    if (!CommonUtils.isNull(income.getDrawOldCloseInfo())) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext);
                        dialog.setTitle(getString(R.string.me_tip));
                        dialog.setContent(income.getDrawOldCloseInfo());
                        dialog.show();
                    } else {
                        showPickDialog();
                    }
                }
            });
        } else if (id == R.id.tv_exchange_coin) {
            if (income == null) return;

            // The same closure text gates coin exchange, shown here as a toast.
            if (!CommonUtils.isNull(income.getDrawOldCloseInfo())) {
                ToastUtils.showShort(income.getDrawOldCloseInfo());
            } else {
                toModuleActivity("/me/exchange_coin");
            }
        } else if (id == R.id.tv_pick_rule) { // 提现收益规则
            // Ignores rapid repeat taps so the rules page does not open twice.
            if (!CommonUtils.isFastDoubleClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("webtitle", getString(R.string.me_income_pick_rule));
                bundle.putString("webUrl", SPUtil.getInitParams(mContext).getIncomeRules());
                startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
            }
        } else if (id == R.id.tv_income_detail) { // 收益明细
            startActivity(IncomeDetailTabActivity.class);
        } else if (id == R.id.tv_pick_record) { // 提现记录
            if (income == null) return;
            Bundle bundle = new Bundle();
            // The record screen receives the pick type from the last loaded bean.
            bundle.putInt("KEY_PICK_TYPE", income.getPickType());
            startActivity(PickRecordActivity.class, bundle);
        }
    }

    public void onBindInfo(BindInfoBean bean) {
    }
}
