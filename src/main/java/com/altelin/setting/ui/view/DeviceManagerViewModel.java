/*
 * Lists the user's devices and lets them be deleted one at a time. loadData fetches the list into
 * setItems. The tv_right click toggles deleteMode and redraws every row, and onBindItem shows each
 * row's icon view only while delete mode is on. A tap on a row's child view goes to deleteDevice,
 * which posts the device id and, on success, removes the item locally, showing the no-data state
 * when none remain.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetItemDeviceBinding;
import com.altelin.setting.ui.bean.DeviceBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;

import java.util.List;

public class DeviceManagerViewModel extends BaseListViewVM<DeviceBean> {

    /**
     * Starts false so rows first bind with the icon hidden; onBindItem and onBindClick unbox it,
     * so it must never hold null.
     */
    public MutableLiveData<Boolean> deleteMode = new MutableLiveData<>(false);

    public DeviceManagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除设备
     */
    private void deleteDevice(DeviceBean bean) {
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", bean.getId());

        RetrofitClient.getInstance().postParam(
                mContext, "/tl/pDeer/deseUserDevice/delDevice", param, new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String msg) {
                        dismissDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onResult(final String s) {
                        dismissDialog();
                        // Removes the same bean object from items instead of reloading, so the
                        // list updates without another request.
                        items.remove(bean);
                        // For example, deleting the only device leaves a size of 0, and the
                        // no-data message replaces the list.
                        if (items.size() <= 0) {
                            showError(getString(R.string.no_data));
                        }
                    }
                }
        );
    }

    /**
     * 获取设备列表
     */
    private void loadDevices() {
        RetrofitClient.getInstance().postParam(mContext, "devices", "/tl/pDeer/deseUserDevice/deviceList", new ApiCallBack<List<DeviceBean>>() {
            @Override
            public void onResult(List<DeviceBean> deviceItems) {
                // On success the content is shown and the refresh ended before the new items are
                // set; on failure the refresh is also ended and the message shown.
                showContent();
                finishRefresh();
                setItems(deviceItems);
            }

            @Override
            public void onError(String code, String msg) {
                finishRefresh();
                showError(msg);
            }
        });
    }

    @Override
    protected void loadData(boolean first) {
        loadDevices();
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.set_item_device;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.Bean;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.itemClick;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, DeviceBean item) {
        super.onBindItem(binding, position, item);
        ((SetItemDeviceBinding) binding).iconView.setVisibility(deleteMode.getValue() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemChildClick3(View view, int position, DeviceBean item) {
        super.onItemChildClick3(view, position, item);
        // 删除设备
        deleteDevice(item);
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_right) {
            this.deleteMode.setValue(!this.deleteMode.getValue());
            // Changing deleteMode alone does not rebind rows, so the adapter redraws all of them,
            // which reruns onBindItem with the new visibility.
            adapter.notifyDataSetChanged();
        }
    }
}
