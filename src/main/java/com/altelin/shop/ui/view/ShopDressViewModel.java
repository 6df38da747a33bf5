/*
 * Holds a shop screen's state: wallet balance, user info, menu types with the selected tab, the
 * chosen ShopBean and the styled buy-button label. The constructor builds the default label and
 * starts the balance and user-info requests. RxBus events of enter type 24 update the balance,
 * either from their payload or by requesting it again. ShopFragmentViewModel looks this model up
 * through ViewModelProvider on its context and calls setSelectedShop, so a pick in the grid
 * reaches this screen's button.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.MySpanBuilder;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

public class ShopDressViewModel extends BaseViewModel {

    /**
     * Icon name of the selected menu entry, set by selectMenuIndex; it becomes empty when the menu
     * list is too short for the index.
     */
    public MutableLiveData<String> iconName = new MutableLiveData<>("");
    public MutableLiveData<String> moneyUseable = new MutableLiveData<>("");
    /**
     * Hex color string; selectMenuIndex keeps this initial value for index 0 and uses the second
     * value for any other index.
     */
    public MutableLiveData<String> backgroundColor = new MutableLiveData<>("#F7F2FE");
    /**
     * Not filled in this class; selectMenuIndex reads it, so it should be set before a tab is
     * selected.
     */
    public MutableLiveData<List<MenuTypeBean>> menuTypes = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    /**
     * Null means nothing is chosen; ShopFragmentViewModel checks this before preselecting the
     * first item of a list.
     */
    public MutableLiveData<ShopBean> selectedShop = new MutableLiveData<>();
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    /**
     * Span text for the buy button: one 15sp line with no selection, or a title, coin image and
     * price once a shop is selected.
     */
    public MutableLiveData<CharSequence> buyLabel = new MutableLiveData<>();

    public ShopDressViewModel(@NonNull Application application) {
        super(application);
        // Builds the same label that setSelectedShop(null) produces, so the button has text before
        // any selection.
        MySpanBuilder builder = new MySpanBuilder();
        builder.appendSize(application.getString(R.string.buy_now),
                DisplayUtil.sp2px(application, 15.0F));
        buyLabel.setValue(builder);

        loadMoneyBalance();
        loadUserInfo();
    }

    @Override
    public void onBindClick(int vid, View view) {
        super.onBindClick(vid, view);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events with any other enter type are ignored. A non-null payload is shown directly
        // through toString, and a null payload triggers a fresh balance request.
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, commonBean -> {
            if (commonBean.getEnterType() == 24) {
                if (commonBean.getObj() == null) {
                    loadMoneyBalance();
                } else {
                    moneyUseable.setValue(commonBean.getObj().toString());
                }
            }
        });
    }

    /**
     * 请求并刷新钱包可用余额
     */
    private void loadMoneyBalance() {
        // Errors are ignored, so moneyUseable keeps its previous value, empty at first.
        ApiManagementUtils.getMoneyUseable(mContext, new ApiCallBack<MoneyBalanceBean>() {
            @Override
            public void onResult(MoneyBalanceBean balance) {
                moneyUseable.setValue(balance.getMoneyUseable());
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private void loadUserInfo() {
        // Fetches the profile for the id from AccountManager.getUserId2(); on error userInfo keeps
        // its value, null at first.
        ApiManagementUtils.requestUserInfo(mContext, AccountManager.getInstance().getUserId2(), new ApiCallBack<PersonBean>() {
            @Override
            public void onResult(PersonBean person) {
                userInfo.setValue(person.getUserInfo());
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * The ShopBean is published before the label is rebuilt. With a shop the label has two lines:
     * a 10sp title, then a 15sp coin image, a space and the original price of price entry 0, so a
     * price of 300 shows as the coin followed by 300.
     */
    public void setSelectedShop(@Nullable ShopBean selectedShop) {
        this.selectedShop.setValue(selectedShop);
        if (selectedShop == null) {
            MySpanBuilder builder = new MySpanBuilder();
            builder.appendSize(getString(R.string.buy_now),
                    DisplayUtil.sp2px(mContext, 15.0F));
            buyLabel.setValue(builder);
        } else {
            MySpanBuilder builder = new MySpanBuilder();
            builder.appendSize(getString(R.string.buy_now),
                    DisplayUtil.sp2px(mContext, 10.0F));
            builder.append("\n");
            builder.appendImage(mContext, R.mipmap.ic_coin_41, DisplayUtil.sp2px(mContext, 15.0F));
            builder.append(" ");
            builder.appendSize(String.valueOf(selectedShop.getPrice(0).getOriginalPrice()),
                    DisplayUtil.sp2px(mContext, 15.0F));
            buyLabel.setValue(builder);
        }
    }

    /**
     * Sets the index and background, then copies the icon name of the matching menu type. Each
     * case checks that the list is long enough, so index 2 with only two menu types gives an empty
     * name. Indexes above 3 change the index and color but leave iconName unchanged.
     */
    public void selectMenuIndex(int index) {
        selectedIndex.setValue(index);
        backgroundColor.setValue(index == 0 ? "#F7F2FE" : "#E1E9FC");
        switch (index) {
            case 0:
                iconName.setValue(menuTypes.getValue() != null && menuTypes.getValue().size() > 0
                        ? menuTypes.getValue().get(0).getIconName() : "");
                break;
            case 1:
                iconName.setValue(menuTypes.getValue() != null && menuTypes.getValue().size() > 1
                        ? menuTypes.getValue().get(1).getIconName() : "");
                break;
            case 2:
                iconName.setValue(menuTypes.getValue() != null && menuTypes.getValue().size() > 2
                        ? menuTypes.getValue().get(2).getIconName() : "");
                break;
            case 3:
                iconName.setValue(menuTypes.getValue() != null && menuTypes.getValue().size() > 3
                        ? menuTypes.getValue().get(3).getIconName() : "");
                break;
        }
    }
}
