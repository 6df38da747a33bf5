/*
 * Bottom-sheet dialog that shows the fan-group rights list. It fetches the list once in iniData
 * and again each time onRequest runs, binding every row to item_fans_group_power. It shares the
 * rights request and row layout with the join dialog but has no header, plan choice or join
 * action.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogFansGroupPowerBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.fansgroup.FansGroupPowerBean;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 粉丝团特权
 *
 */

public class FansGroupPowerDialog extends BaseBttomListDialog<FansGroupPowerBean, DialogFansGroupPowerBinding> {

    public FansGroupPowerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void iniData() {
        requestPowerList();
    }

    @Override
    protected void onItemOnClick(int adapterPosition, FansGroupPowerBean item) {

    }

    @Override
    protected boolean onItemOnLongClick(int position, FansGroupPowerBean o) {
        return false;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected int bindListener(int position) {
        return BR.click;
    }

    @Override
    protected int bindItemBR(int position) {
        return BR.bean;
    }

    @Override
    protected int initItemLayout(int position) {
        return R.layout.item_fans_group_power;
    }

    @Override
    protected int getMaxHeight() {
        // Height is 65% of the XPopupUtils.getScreenHeight value, taller than the join and member dialogs
        // at 56%.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.65);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fans_group_power;
    }

    /**
     * @see #requestPowerList()
     */
    @Override
    protected void onRequest(boolean isLoadMore) {
        requestPowerList();
    }

    /**
     * Posts an empty parameter map, so every call fetches the same full list.
     */
    private void requestPowerList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansRights/list", params, new ApiCallBack<List<FansGroupPowerBean>>() {
            @Override
            public void onResult(List<FansGroupPowerBean> result) {
                // Replaces the list through the base dialog; on error, the base error view shows
                // the server message instead.
                setListData(result);
            }

            @Override
            public void onError(String errCode, String errMessage) {
                showErrorView(errMessage);
            }
        });
    }
}
