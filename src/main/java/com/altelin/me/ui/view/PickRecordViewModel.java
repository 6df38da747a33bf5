/*
 * Loads the user's paged withdrawal records and shows them as a list with a placeholder head row
 * at index 0 and, unless pickStatus is 1, a placeholder foot row at the end. loadData starts
 * requestRecords, which posts the page and pageSize fields from the base class; on success it
 * stores the total and hands the records to setItems. setItemsWithMessage rebuilds the items
 * around the head and foot beans. getItemLayout and bindItem read the same head and foot positions
 * and pickStatus to choose layouts and the extras bound to the head.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.PickRecordBean;
import com.altelin.me.bean.PickRecordTotalBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PickRecordViewModel extends BaseListViewVM<PickRecordBean> {
    private String pickTotal;
    /**
     * 列表末尾是否已添加底部条目
     */
    private boolean isFoot;

    public MutableLiveData<Integer> pickStatus = new MutableLiveData<>();

    public PickRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        requestRecords();
    }

    private void requestRecords() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The same request serves both refresh and load-more; which page is fetched depends only
        // on the page field.
        params.put("page", page);
        params.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserDrawMoney/myDraws",
                        params, new ApiCallBack<PickRecordTotalBean>() {
                    @Override
                    public void onError(String resultCode, String resultMsg) {
                        // Only a failed first page switches to the error view. A failed later page
                        // keeps the rows already loaded, shows a toast and steps the page back.
                        if (page == 1) {
                            showError(resultMsg);
                        } else {
                            ToastUtils.showShort(resultMsg);
                            refreshLayout.finishLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onResult(PickRecordTotalBean bean) {
                        pickTotal = bean.getPickTotal();
                        setItems(bean.getRecordList());
                    }
                });
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.item;
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int index, PickRecordBean item) {
        super.bindItem(itemBinding, index, item);
        // Only the head row receives the total and the showVlg flag; other rows get just BR.item.
        if (index == 0) {
            itemBinding.bindExtra(BR.pickTotal, pickTotal);
            itemBinding.bindExtra(BR.showVlg, pickStatus.getValue() == -1 || pickStatus.getValue() == 1);
        }
    }

    @Override
    protected int getItemLayout(int position) {
        if (position == 0) {
            return R.layout.me_item_pick_record_head;
        }
        // Example: page 1 with three records and pickStatus 0 gives [head, r1, r2, r3, foot], so
        // position 4 maps to the foot layout.
        if (isFoot && position == items.size() - 1) {
            return R.layout.me_item_pick_record_foot;
        }
        if (pickStatus.getValue() == -1 || pickStatus.getValue() == 1) {
            return R.layout.me_item_pick_record_vlg;
        }
        return R.layout.me_item_pick_record_default;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return 0;
    }

    @Override
    public void setItemsWithMessage(List<PickRecordBean> datas, String msg) {
        // The empty-list text is set before the status changes, so it is in place whichever status
        // is shown.
        message.set(getString(R.string.me_pick_record_empty));
        if (page == 1) {
            if (datas == null || datas.isEmpty()) {
                // Status is decided only on page 1: 2 when nothing came back, 0 otherwise.
                status.set(2);
            } else {
                status.set(0);
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(true);

        if (page == 1) {
            items.clear();
            // An empty bean stands in for the head row, so index 0 always exists after a first
            // page, even with no records.
            items.add(new PickRecordBean());
        }

        if (page != 1 && items.size() > 1 && pickStatus.getValue() != 1) {
            // Drops the previous foot before appending. Example: five items plus two new records
            // gives 4, then 6, then 7 once a new foot is added.
            items.remove(items.size() - 1);
        }

        if (datas != null && !datas.isEmpty()) {
            items.addAll(datas);
        }

        if (pickStatus.getValue() != 1) {
            items.add(new PickRecordBean());
            isFoot = true;
        }
    }

}
