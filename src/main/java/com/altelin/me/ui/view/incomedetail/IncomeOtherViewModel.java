/*
 * Shows one income category month by month, with a picker for choosing the month.
 * bindRefreshLayout stores the refresh view and calls loadMonthInfo. That call fetches the months
 * the user can choose from and defaults to the current month, then calls loadDetails. loadDetails
 * requests the chosen month's rows for this type and page, sets the coin summary, and hands the
 * rows to the list base class. Picking a month in the picker sets selectedMonth and reloads from
 * the first page. selectedMonth and monthList are shared by the server callbacks and the picker.
 */
package com.altelin.me.ui.view.incomedetail;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IncomeDetailBean;
import com.altelin.me.bean.IncomeOtherBean;
import com.altelin.me.bean.MonthBean;
import com.altelin.me.bean.MonthChildBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class IncomeOtherViewModel extends ItemListViewModel<IncomeDetailBean,IncomeDetailTabViewModel> {


    /**
     * Replaced only when the server sends a list; the picker reads it and is indexed by the chosen
     * wheel position.
     */
    private List<MonthChildBean> monthList;
    /**
     * Null until the month query answers or the user picks a month; while it is null, loadDetails
     * sends no detail request.
     */
    private MonthChildBean selectedMonth;
    public MutableLiveData<String> monthText = new MutableLiveData<>();
    public MutableLiveData<String> coinText = new MutableLiveData<>();

    /**
     * One of "gift", "msg", "fans" or "other", as passed by IncomeDetailTabViewModel.
     */
    public String type;

    public IncomeOtherViewModel(@NonNull IncomeDetailTabViewModel viewModel, String type) {
        super(viewModel);
        new ObservableArrayList<>();
        this.type = type;
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadDetails();
    }

    @Override
    protected void onItemClicked(int position, IncomeDetailBean object) {

    }

    @Override
    protected int getItemLayoutId(int pos) {
        return R.layout.me_item_income_other;
    }

    @Override
    protected int getItemVariableId(int pos) {
        return BR.item;
    }

    @Override
    protected int getItemClickId() {
        return 0;
    }

    /**
     * The refresh view is stored before the month query, because its callbacks close it on both
     * success and failure.
     */
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        loadMonthInfo();

    }

    public BindingCommand<View> monthClickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // The command may be bound to more than one view, so only a click on the ll_month view
            // opens the picker.
            if (view.getId() == R.id.ll_month) {
                showMonthPicker();
            }

        }
    });

    private void loadDetails() {
        if (null != selectedMonth){
            ArrayMap<String,Object> params = new ArrayMap<>();
            // The detail query is keyed by category, month value, page and the base class's page
            // size.
            params.put("giftDataType", type);
            params.put("searchMonth", selectedMonth.getTimeValue());
            params.put("page",page);
            params.put("pageSize",pageSize);
            RetrofitClient.getInstance().postParam(mViewModel.mContext,"/tl/giveGift/myGiftsDetail", params
                    , new ApiCallBack<IncomeOtherBean>() {
                        @Override
                        public void onResult(IncomeOtherBean result) {
                            // Only a non-null result changes the coin text and the list.
                            if(null != result){
                                updateCoinText(result.getCoins());
                               // The month-count message goes along with the rows; buildMonthTitle
                               // supplies it.
                               onDataLoadedWithMessage(result.getGifts(),buildMonthTitle());
                            }
                        }

                        @Override
                        public void onError(String errorCode, String msg) {
                            refreshLayout.finishRefresh();
                            showError(msg);
                        }
                    });

        }else {
            // no month chosen yet: fetch the available months first
            loadMonthInfo();
        }
    }

    private void loadMonthInfo() {
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/common/incomeQueryTime" , new ApiCallBack<MonthBean>() {
            @Override
            public void onResult(MonthBean result) {
                         if(null != result){
                             if(null != result.getCurrentTimeValue()){
                                 // The server's current month is used only when nothing is
                                 // selected yet, so a month the user picked is kept when months
                                 // are reloaded.
                                 if(null == selectedMonth)
                                     selectedMonth = result.getCurrentTimeValue();
                             }

                             if(null != selectedMonth){
                                 monthText.setValue(selectedMonth.getTimeName());
                             }
                             // A response without a month list keeps the previous list, so the
                             // picker can still open.
                             if(null != result.getTimeQuerys())
                             monthList = result.getTimeQuerys();
                             // loadDetails is called only when a month is known, so the two
                             // methods cannot call each other in a loop; with no month, the
                             // refresh is just closed.
                             if(null != selectedMonth)
                                 loadDetails();
                             else
                                 refreshLayout.finishRefresh();
                         }
            }

            @Override
            public void onError(String errorCode, String msg) {
                refreshLayout.finishRefresh();
                // Month query errors appear as a toast, while detail errors go to showError.
                mViewModel.showToast(msg);

            }
        });
    }

    /**
     * Chooses the tab name for the coin line. For example, type "fans" with coins "120" formats
     * me_income_other_coin with the fans tab name and "120". "other" and any unknown type keep the
     * default other-tab name, and "msg" uses the chat_im string.
     */
    private void updateCoinText(String coins) {
        int tabNameRes = R.string.me_income_tab_other;
        switch (type){
            case "gift":
                tabNameRes = R.string.me_income_tab_gift;
                break;
            case "msg":
                tabNameRes = R.string.chat_im;
                break;
            case "fans":
                tabNameRes = R.string.me_income_tab_fans;
                break;
        }
        coinText.setValue(mViewModel.getString(R.string.me_income_other_coin,mViewModel.getString(tabNameRes),coins));

    }

    /**
     * Kept as a field so that the confirm and cancel handlers can reach the picker built in
     * showMonthPicker.
     */
    private OptionsPickerView pickerView ;

    private void showMonthPicker(){
        // The picker cannot open until the month query has supplied a list, and a new picker is
        // built on each open.
        if(null == monthList) return;


        pickerView = new OptionsPickerBuilder(mViewModel.mContext
                , this::onMonthSelected)
                .setLayoutRes(R.layout.widget_pickerview,
                        v -> {
                            setupPickerView(v);
                        }).setLineSpacingMultiplier(2f)
                .setItemVisibleCount(6).isCenterLabel(false).setDividerColor(CommonUtils.getColor(R.color.viewLineColor))
                .build();

        //将数据加载到picker
        pickerView.setPicker(monthList);
        pickerView.show();

    }

    private void setupPickerView(View v) {
        TextView cancelTV = v.findViewById(R.id.tv_cancel);
        TextView titleTV = v.findViewById(R.id.tv_title);
        TextView confirmTV = v.findViewById(R.id.tv_confirm);
        // The title uses the bill hint text with the number of available months.
        titleTV.setText(null != monthList ? mViewModel.getString(R.string.me_income_bill_hint,monthList.size()) : mViewModel.getString(R.string.me_income_bill_hint,3));
        cancelTV.setOnClickListener(this::onCancelClick);
        confirmTV.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // returnData hands the wheel's current position to the listener given to the builder,
        // onMonthSelected, before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onCancelClick(View view) {
        pickerView.dismiss();
    }

    /**
     * Only the first wheel index is used, because the picker has a single column of months.
     */
    private void onMonthSelected(int options1, int option2, int options3, View v){
         monthText.setValue(monthList.get(options1).getTimeName());
         selectedMonth = monthList.get(options1);
         // Selecting a month restarts paging, so rows from the previous month are not mixed with
         // the new month's rows.
         loadFirstPage();

    }

    /**
     * The message is formatted with the number of available months, or with 3 when no list has
     * arrived.
     */
    private String buildMonthTitle() {
       return null != monthList ? mViewModel.getString(R.string.me_income_item_null1,monthList.size()) : mViewModel.getString(R.string.me_income_item_null1,3);
    }

}
