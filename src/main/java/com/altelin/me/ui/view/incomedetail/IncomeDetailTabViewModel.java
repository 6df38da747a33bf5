/*
 * Holds the pages of the income-detail pager: one bill page and four other-income pages. tabs
 * stays empty until getTabCount first fills it. bindItem chooses each page's layout by its view
 * model class. After a page is bound, the pager adapter hands that layout's refresh view to the
 * page's view model, and this is what starts the page's loading.
 */
package com.altelin.me.ui.view.incomedetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeViewIncomeBillBinding;
import com.altelin.me.databinding.MeViewIncomeOtherBinding;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class IncomeDetailTabViewModel extends BaseViewModel {

    public ObservableArrayList<ItemViewModel> tabs = new ObservableArrayList<>();


    public IncomeDetailTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs after the default binding so that the view model is already attached when its refresh
     * layout is passed over.
     */
    public BindingViewPagerAdapter<ItemViewModel> pagerAdapter = new BindingViewPagerAdapter<ItemViewModel>(){
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (item instanceof IncomeBillViewModel){
                // The cast depends on bindItem, which gives IncomeBillViewModel the
                // me_view_income_bill layout, and that layout produces MeViewIncomeBillBinding.
                MeViewIncomeBillBinding billBinding = (MeViewIncomeBillBinding) binding;
                ((IncomeBillViewModel) item).bindRefreshLayout(billBinding.refreshLayout);
            }else if (item instanceof IncomeOtherViewModel){
                MeViewIncomeOtherBinding otherBinding = (MeViewIncomeOtherBinding) binding;
                ((IncomeOtherViewModel) item).bindRefreshLayout(otherBinding.refreshLayout);
            }
        }

    };

    /**
     * The pages are created lazily, on the first call only, so every later call returns 5 without
     * adding pages again.
     */
    public int getTabCount() {
        if (tabs.isEmpty()){
            tabs.add(new IncomeBillViewModel(this));
            // Each type string is sent as giftDataType in IncomeOtherViewModel and also picks the
            // tab name used in its coin text.
            tabs.add(new IncomeOtherViewModel(this,"gift"));
            tabs.add(new IncomeOtherViewModel(this,"msg"));
            tabs.add(new IncomeOtherViewModel(this,"fans"));
            tabs.add(new IncomeOtherViewModel(this,"other"));
        }
        return tabs.size();
    }

    public OnItemBind<ItemViewModel> itemBinding = (itemBinding, position, item) -> {
        bindItem(itemBinding,position,item);
    };

    /**
     * An ItemViewModel of any other class gets no layout here.
     */
    private static void bindItem(ItemBinding<Object> itemBinding, int position, ItemViewModel item) {
        if (item instanceof IncomeBillViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_view_income_bill);
        } else if (item instanceof IncomeOtherViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_view_income_other);
        }
    }

}
