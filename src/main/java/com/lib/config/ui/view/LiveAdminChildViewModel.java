/*
 * Shows one role group of live-room admins as a row, holding the group in adminItem and the fans
 * group id passed with it. Each UserBean in the group is bound to a child layout whose child click
 * opens a confirm dialog. Confirming posts a cancel grant for that user, and on success the parent
 * LiveAdminViewModel reloads its list, which feeds fresh data back into this row through
 * updateItem.
 */
package com.lib.config.ui.view;

import android.text.Html;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.LiveAdminItemBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.MultiItemViewModel;
import com.lib.config.widget.dialog.ConfirmDialog;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveAdminChildViewModel extends MultiItemViewModel<LiveAdminViewModel> {

    public MutableLiveData<LiveAdminItemBean> adminItem = new MutableLiveData<>();
    private String fansGroupId;

    /**
     * Binder for the nested user list; every user gets the same layout, with the user in BR.user
     * and a click handler in BR.itemClick.
     */
    public OnItemBind<UserBean> itemBinding = (itemBinding, position, user) -> {
        bindItem(itemBinding, user);

    };

    private void bindItem(ItemBinding itemBinding, UserBean user) {
        itemBinding.set(BR.user, R.layout.amg_item_live_admin_child);
        // Only a child-view click does anything, by opening the cancel confirmation for this user;
        // a plain item click is ignored.
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemChildClick(View v) {
                super.onItemChildClick(v);

                confirmCancel(user);
            }


            @Override
            protected void onItemClick() {

            }
        });
    }

    /**
     * Sends the fansGroupId stored by the last updateItem call, so updateItem must have run before
     * any cancel is possible.
     */
    private void cancelAdmin(String userId) {

        if (mViewModel != null) {
            ((BaseActivity) mViewModel.mContext).showLoading();
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", fansGroupId);
        params.put("toUserId", userId);
        params.put("roleType", "");
        params.put("grantType", "cancel");

        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/fansMember/grantRole", params, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                if (mViewModel != null) {
                    mViewModel.dismissDialog();
                    mViewModel.showToast(errorMsg);
                }
            }

            @Override
            public void onResult(String result) {

                // On success the loading view is hidden and the parent reloads the whole list,
                // which reaches this row again through updateItem.
                if (mViewModel != null) {
                    ((BaseActivity) mViewModel.mContext).dismissLoading();
                    mViewModel.loadList();
                }
            }
        });
    }

    public LiveAdminChildViewModel(@NonNull LiveAdminViewModel viewModel) {
        super(viewModel);
    }

    /**
     * setValue is a LiveData call that has to run on the main thread; the group id is stored first
     * so a cancel started from the new data uses the matching group.
     */
    public void updateItem(String fanGroupId, LiveAdminItemBean item) {
        this.fansGroupId = fanGroupId;
        adminItem.setValue(item);
    }

    /**
     * 取消管理员
     */
    private void confirmCancel(UserBean user) {
        // The content string is built from a resource formatted with the user's name and parsed as
        // HTML; the button sends the cancel and then closes the popup.
        new ConfirmDialog(mViewModel.mContext)
                .setTitle(mViewModel.getString(R.string.del_management))
                .setContent(Html.fromHtml(mViewModel.getString(R.string.amg_admin_cancel, user.getUserName())))
                .setDialogBtnOnClick((v, popupView) -> {
                    cancelAdmin(user.getUserId());
                    popupView.dismiss();
                }).show();


    }

}
