/*
 * Runs a paged backpack screen. requestMenuList fetches the menu types for the "user_pkg" group,
 * and loadMenuItems turns each type into one page view model in the inherited items list, choosing
 * the class by its menu code. bindItem maps each page model's class to a page layout. bindPage
 * then casts the page binding to match that layout and asks its refresh layout to refresh
 * automatically. loadState and errorMessage carry the request's progress to the view, and
 * menuListEvent hands the menu list on once the pages exist.
 */
package com.altelin.me.ui.view.backpack;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeItemBackpackCommonBinding;
import com.altelin.me.databinding.MeItemBackpackIdwearBinding;
import com.altelin.me.databinding.MeItemBackpackOtherBinding;
import com.altelin.me.databinding.MeItemBackpackPropBinding;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.IntentUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyBackpackViewModel extends BaseViewPagerViewModel<ItemViewModel> {
    // 1: loading, 0: loaded, 2: error
    public ObservableInt loadState = new ObservableInt();
    /**
     * Set only in requestMenuList's onError, alongside loadState 2; a later success does not clear
     * it.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();

    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<>(MyBackpackViewModel::onTabSelected);
    public UIChangeLiveData uiChange = new UIChangeLiveData();

    /**
     * Groups the events this model posts to its view; menuListEvent carries the menu list after
     * loadMenuItems has built the pages.
     */
    public class UIChangeLiveData {
        public SingleLiveEvent<List<MenuTypeBean>> menuListEvent = new SingleLiveEvent<>();
    }

    public MyBackpackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Pages are built only while items is empty, so a repeated call adds no duplicate pages and
     * does not rebuild them, yet still posts the event. The loop uses break, not continue, so the
     * first entry with an empty code drops every entry after it. For example, codes ["avatar", "",
     * "props"] give one page, while the event still carries all three entries.
     */
    public void loadMenuItems(List<MenuTypeBean> menuTypes) {
        if (items.isEmpty()) {
            for (MenuTypeBean data : menuTypes) {
                if (TextUtils.isEmpty(data.getMenuCode())) {
                    break;
                }
                // The avatar, homepage and car codes share PkgItemViewModel, which receives the
                // code to pick its endpoint; any code not listed gets an OtherViewModel page.
                switch (data.getMenuCode()) {
                    case "avatar":
                    case "homepage":
                    case "car":
                        items.add(new PkgItemViewModel(this, data.getMenuCode()));
                        break;
                    case "props":
                        items.add(new PropViewModel(this));
                        break;
                    case "niceId":
                        items.add(new IDWearViewModel(this));
                        break;
                    default:
                        items.add(new OtherViewModel(this));
                }
            }
        }

        // Posted after items is filled, so an observer reacting to the menu list finds the
        // matching pages already in place.
        uiChange.menuListEvent.setValue(menuTypes);
    }


    /**
     * Picks the page layout from the model's class; an item of any other class leaves itemBinding
     * unset.
     */
    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, ItemViewModel item) {
        if (item instanceof PkgItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_item_backpack_common);
        } else if (item instanceof IDWearViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_item_backpack_idwear);
        } else if (item instanceof OtherViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_item_backpack_other);
        } else if (item instanceof PropViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_item_backpack_prop);
        }
    }

    /**
     * Each cast assumes the binding came from the layout bindItem chose for the same class, so the
     * two methods must change together or the cast throws ClassCastException. The ID page also
     * gets setAlwaysCloseLoadMore before its refresh, and its header's click command is wired to
     * that page's ruleCommand.
     */
    @Override
    public void bindPage(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
        if (item instanceof PkgItemViewModel) {
            ((MeItemBackpackCommonBinding) binding).refreshLayout.autoRefresh();
        } else if (item instanceof IDWearViewModel) {
            MeItemBackpackIdwearBinding idwearBinding = (MeItemBackpackIdwearBinding) binding;
            idwearBinding.refreshLayout.setAlwaysCloseLoadMore();
            idwearBinding.refreshLayout.autoRefresh();

            idwearBinding.userBinding.setClickCommand(((IDWearViewModel) item).ruleCommand);
        } else if (item instanceof OtherViewModel) {
            ((MeItemBackpackOtherBinding) binding).refreshLayout.autoRefresh();
        } else if (item instanceof PropViewModel) {
            ((MeItemBackpackPropBinding) binding).refreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    /**
     * loadState goes to 1 before the call, then to 0 on success or 2 on error. On success it sets
     * 0 before loadMenuItems builds the pages.
     */
    public void requestMenuList() {
        loadState.set(1);
        ApiManagementUtils.requestMenuTypeList(mContext, "user_pkg", new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> menuTypes) {
                loadState.set(0);
                loadMenuItems(menuTypes);
            }

            @Override
            public void onError(String errorCode, String errormsg) {
                loadState.set(2);
                errorMessage.set(errormsg);
            }
        });
    }

    /**
     * Calls super first so the base class's click handling still runs; img_right adds a jump to
     * the "/shop/shop_home" route.
     */
    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.img_right) {
            IntentUtil.gotoModuleActivity(mContext, "/shop/shop_home");
        }
    }

    private static void onTabSelected(Integer integer) {

    }

}
