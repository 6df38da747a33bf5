/*
 * Loads the nice ID detail from the server as soon as the view model is built, and publishes the
 * bean and a hint string as LiveData. List rows share one layout and are resized to the screen in
 * the adapter's bind hook. Tapping the pick button passes the current detail bean to
 * NiceIdReceiveActivity. An RxBus message with enter type 10 closes this screen;
 * NiceIdReceiveViewModel posts code 10 after a successful claim.
 */
package com.altelin.me.ui.view;

import app.labels.LevelResources;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.NiceIdDetailBean;
import com.altelin.me.bean.NiceIdDetailListBean;
import com.altelin.me.databinding.MeItemNiceIdDeteilBinding;
import com.altelin.me.ui.activity.NiceIdReceiveActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.DisplayUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NiceIdDetailViewModel extends BaseViewModel {

    /**
     * Hint text for the page, set only after a detail load succeeds.
     */
    public MutableLiveData<String> tipText = new MutableLiveData<>();

    public MutableLiveData<NiceIdDetailBean> detail = new MutableLiveData<>();

    /**
     * Every row binds its bean to the value1 variable of the same item layout, whatever its
     * position.
     */
    public OnItemBind<NiceIdDetailListBean> itemBinding = new OnItemBind<NiceIdDetailListBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, NiceIdDetailListBean niceIdDetailListBean) {
            itemBinding.set(BR.value1, R.layout.me_item_nice_id_deteil);
        }
    };

    /**
     * Lets the base class bind the row first, then overrides the row and icon sizes with values
     * derived from the screen dimensions.
     */
    public BindingRecyclerViewAdapter<NiceIdDetailListBean> adapter = new BindingRecyclerViewAdapter<NiceIdDetailListBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int viewType, NiceIdDetailListBean item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, viewType, item);

            // scale the item to the screen size (design size 375 x 812)
            MeItemNiceIdDeteilBinding meBinding = (MeItemNiceIdDeteilBinding) binding;
            ViewGroup.LayoutParams params = meBinding.roundLayout.getLayoutParams();
            // On a 1624 px tall screen this gives 1624 * 130 / 812 = 260 px; the float divisor
            // keeps the fraction until the int cast truncates it.
            params.height = (int) (DisplayUtil.getScreenHeight() * 130 / 812f);
            meBinding.roundLayout.setLayoutParams(params);

            ViewGroup.LayoutParams iconParams = meBinding.icon.getLayoutParams();
            // On a 750 px wide screen the width is 750 * 35 / 375 = 70 px; the height comes from
            // the screen height, so the icon's proportions follow the screen's.
            iconParams.width = (int) (DisplayUtil.getScreenWidth() * 35 / 375f);
            iconParams.height = (int) (DisplayUtil.getScreenHeight() * 25 / 812f);
            meBinding.icon.setLayoutParams(iconParams);


        }
    };

    public NiceIdDetailViewModel(@NonNull Application application) {
        super(application);

        // The request starts in the constructor, so every new instance fetches the detail without
        // any call from the view.
        loadDetail();
    }

    public void loadDetail() {

        // Posted with no body parameters; the result arrives through the callback below.
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/niceid/detail", new ApiCallBack<NiceIdDetailBean>() {
            @Override
            public void onResult(NiceIdDetailBean data) {

                detail.setValue(data);

                // When a claim is possible, the hint is filled with the unclaimed count and the
                // label resource for the unclaimed type; otherwise a fixed hint is shown.
                tipText.setValue(data.isCanReceive() ? getString(R.string.me_good_id_receive_hint1, data.getUnclaimedCount(), getString(LevelResources.getNiceIdRes(data.getUnclaimedType()))) : getString(R.string.me_good_id_receive_hint));
            }

            @Override
            public void onError(String errorCode, String error) {

                // On failure only a toast appears; detail and tipText keep whatever they held
                // before.
                showToast(error);
            }
        });
    }

    @Override
    public boolean openRxBusMsgStatus() {
        // Returns true; rxBusReceive below relies on RxBus messages reaching this instance.
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);

        // Code 10 is the value NiceIdReceiveViewModel posts after a successful claim, so this
        // screen closes together with the receive screen.
        if (rxBusCommonBean.getEnterType() == 10) {

            finish();
        }
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);

        if (id == R.id.btn_pick) {

            Bundle bundle = new Bundle();
            // The receive screen reads the bean under "key_Parcelable"; if no load has succeeded
            // yet, null is put.
            bundle.putParcelable("key_Parcelable", detail.getValue());
            startActivity(NiceIdReceiveActivity.class, bundle);

        }
    }
}
