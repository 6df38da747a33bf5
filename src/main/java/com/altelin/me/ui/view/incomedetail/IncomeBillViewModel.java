/*
 * Fetches a single page of monthly income bills and shows them in a list, followed by a fixed hint
 * row. bindRefreshLayout must run first: it registers a row layout for each item class, stores the
 * refresh layout that every callback closes, and starts loading. loadData goes to loadBills. A
 * successful response replaces both bills and mergedItems, and an empty or failed one shows an
 * error message. The hint row is built once and reused on every reload.
 */
package com.altelin.me.ui.view.incomedetail;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IncomeBillBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.ItemMultiListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IncomeBillViewModel extends ItemMultiListViewModel<IncomeDetailTabViewModel> {

    public ObservableArrayList<IncomeBillBean> bills = new ObservableArrayList<>();


    public IncomeBillViewModel(@NonNull IncomeDetailTabViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadBills();
    }

    private void loadBills() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The page number comes from the base class, but only one page is ever shown, because
        // load-more is closed in bindRefreshLayout.
        params.put("page", page);
        // The same 6 is formatted into the hint text in getHintViewModel, so the two values should
        // change together.
        params.put("pageSize", 6);
        RetrofitClient.getInstance().postParam(mViewModel.mContext,"monthIncomeList",
                "/tl/deseUserDrawMoney/monthIncomeList", params, new ApiCallBack<List<IncomeBillBean>>() {
                    @Override
                    public void onResult(List<IncomeBillBean> result) {
                        // A null list and an empty list are handled the same way, by showing the
                        // "no items" message.
                        if(null != result && result.size() > 0){
                            refreshLayout.finishRefresh();
                            // Each response replaces the rows instead of appending to them, so a
                            // refresh never duplicates bills.
                            bills.clear();
                            bills.addAll(result);
                            mergedItems.removeAll();
                            mergedItems.insertList(bills);
                            // The hint row goes after the bills, and reusing the same instance
                            // keeps it to one hint row per reload.
                            mergedItems.insertItem(getHintViewModel());
                        }else {
                            refreshLayout.finishRefresh();
                            showError(mViewModel.getString(R.string.me_income_item_null));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        refreshLayout.finishRefresh();
                        showError(msg);

                    }
                });

    }

    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // The list mixes two item classes, so each class is mapped to its own layout and variable:
        // bills bind to BR.item, the hint binds to BR.viewModel.
        itemBindingClass.map(IncomeBillBean.class, IncomeBillViewModel::bindBill);
        itemBindingClass.map(IncomeTextVM.class, IncomeBillViewModel::bindText);
        // The layout is stored before loading starts, because both callbacks call finishRefresh on
        // it.
        this.refreshLayout = refreshLayout;
        refreshLayout.setAlwaysCloseLoadMore();
        loadFirstPage();

    }

    private static void bindBill(ItemBinding<Object> itemBinding, int position, IncomeBillBean item) {
        itemBinding.set(BR.item, R.layout.me_item_income_bill);
    }

    private static void bindText(ItemBinding<Object> itemBinding, int position, IncomeTextVM item) {
        itemBinding.set(BR.viewModel, R.layout.me_item_income_text);
    }

    public IncomeTextVM hintViewModel;

    /**
     * The view model is created only on first use; later calls return the same object with its
     * text already set.
     */
    private IncomeTextVM getHintViewModel() {
        if (hintViewModel == null) {
            hintViewModel = new IncomeTextVM(mViewModel);
            hintViewModel.setText(mViewModel.getString(R.string.me_income_bill_hint, 6));
        }
        return hintViewModel;
    }


}
