/*
 * Bottom sheet that hosts the live-room admin layout, bound to a LiveAdminViewModel created in
 * setVariable. iniData then restyles the sheet and starts a refresh. The view model is built from
 * mContext, which must be a BaseActivity that is also a FragmentActivity.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.AmgActivityLiveRoomAdminBinding;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.view.LiveAdminViewModel;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lxj.xpopup.util.XPopupUtils;

public class FansLiveRoomManagementDialog extends BaseBttomDialog<AmgActivityLiveRoomAdminBinding> {

    public FansLiveRoomManagementDialog(@NonNull Context context) {
        super(context);
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Height is 56% of the value returned by XPopupUtils.getScreenHeight.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .56d);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.amg_activity_live_room_admin;
    }


    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void setVariable() {
        // Both casts throw ClassCastException if the dialog is built with a context that is not
        // such an activity.
        BaseViewModel viewModel = new LiveAdminViewModel(((BaseActivity) mContext).getApplication());
        viewModel.mContext = (FragmentActivity) mContext;
        this.mBinding.setVariable(initViewModeId(), viewModel);
    }

    @Override
    protected void iniData() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.shape_corners10_top_solid_ffffff);

        // A transparent title lets the rounded white top background set just above show through.
        mBinding.titleView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.titleView.setBackBtn(this::onCloseClick);
        // Load-more is kept closed, and autoRefresh starts the first load as soon as the data is
        // set up.
        mBinding.refreshLayout.setAlwaysCloseLoadMore();
        mBinding.refreshLayout.autoRefresh();
        mBinding.setEnabledRefresh(true);
    }
}
