/*
 * Shows a centered dialog listing the fan groups tied to `findUserId`, fetched from the server as
 * soon as the dialog is constructed. The dialog only becomes visible once that request succeeds,
 * when the results fill `items` and `show()` is called. `itemBinding` and `adapter` render each
 * row from `items`. Tapping a row either opens the fans page for an already joined group or opens
 * a join dialog, and then closes this list.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeDialogFansGroupListBinding;
import com.altelin.me.databinding.MeItemFanGroupListBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FansGroupListDialog extends BaseCenterDialog<MeDialogFansGroupListBinding> {

    /**
     * Binds every row to the fan group item layout and gives it its own click handler, so each
     * handler keeps the `FansGroupTotalData` of its row.
     */
    public OnItemBind<FansGroupTotalData> itemBinding = (binding, position, item) -> {
        binding.set(BR.item, R.layout.me_item_fan_group_list);
        binding.bindExtra(BR.itemClick, new ItemClick() {

            @Override
            protected void onItemClick() {
                // A group the viewer has already joined goes straight to the fans page. Any other
                // group goes through the join dialog first.
                if (item.isIfJoinFansGroup()) {
                    toMyFansActivity(item.getFansGroup().getAnchorId(), item.getFansGroup().getId(), findUserId);
                } else {//申请加入粉丝团
                    // The third argument is true only when the group's anchor is the user whose
                    // list this is. The join result is passed to `onJoinResult` along with this
                    // row's item.
                    FansGroupJoinDialog dialog = new FansGroupJoinDialog(mContext, item.getFansGroup().getAnchorId(),
                            TextUtils.equals(findUserId, item.getFansGroup().getAnchorId()),
                            (render, hasAccount) -> onJoinResult(item, render, hasAccount));
                    dialog.setFull(true);
                    dialog.setFromLive(false);
                    dialog.show();
                }
                // The list closes on every tap, on either branch, so the join dialog or the next
                // page is left showing on its own.
                FansGroupListDialog.this.dismiss();
            }

            private void onJoinResult(FansGroupTotalData fansGroupTotalData, boolean render, boolean hasAccount) {
                // The fans page is opened only when the join dialog reports `render` as true.
                // `hasAccount` is passed in but not read here.
                if (render) {
                    toMyFansActivity(fansGroupTotalData.getFansGroup().getAnchorId(), fansGroupTotalData.getFansGroup().getId(), findUserId);
                }
                dialog.dismiss();
            }

        });
    };
    public ObservableList<FansGroupTotalData> items = new ObservableArrayList<>();
    /**
     * Extends the default binding with per-row styling that depends on whether the row's group
     * belongs to `findUserId`.
     */
    public BindingRecyclerViewAdapter<FansGroupTotalData> adapter = new BindingRecyclerViewAdapter<FansGroupTotalData>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, FansGroupTotalData item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            MeItemFanGroupListBinding groupListBinding = (MeItemFanGroupListBinding) binding;
            // Uses the `my` label when the logged-in account is the user being viewed and `ta`
            // otherwise, so the text is the same for every row.
            groupListBinding.actionButton.setText(getString(TextUtils.equals(AccountManager.getInstance().getUserId2(), findUserId) ? R.string.my : R.string.ta));
            // The action button shows only on the row whose group anchor equals `findUserId`. That
            // row also gets the darker name colour, and all other rows get the lighter one.
            groupListBinding.actionButton.setVisibility(TextUtils.equals(item.getFansGroup().getAnchorId(), findUserId) ? View.VISIBLE : View.GONE);
            groupListBinding.fansGroupNameText.setTextColor(getResources().getColor(TextUtils.equals(item.getFansGroup().getAnchorId(), findUserId) ? R.color.color_333333 : R.color.color_666666));
        }
    };

    /**
     * Set in the constructor before the request runs, because the request parameters and every row
     * binding read it.
     */
    private String findUserId;

    /**
     * Packs the anchor id, the group id and the viewed user id under the keys the `/me/my_fans`
     * route reads, then navigates there through the module router.
     */
    private void toMyFansActivity(String anchorId, String fansGroupId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", anchorId);
        bundle.putString("KEY_FANS_ID", fansGroupId);
        bundle.putString("key_string", userId);
        IntentUtil.gotoModuleActivity(mContext, "/me/my_fans", bundle);
    }

    public FansGroupListDialog(@NonNull Context context, String findUserId) {
        super(context);
        // Must be assigned before `requestJoinFansList()`, which sends this value as `findUserId`.
        this.findUserId = findUserId;
        requestJoinFansList();
    }

    private void requestJoinFansList() {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("findUserId", findUserId);
        RetrofitClient.getInstance().postParam(mContext, "userFansGroups", "/tl/fansGroup/findByUser", param, new ApiCallBack<List<FansGroupTotalData>>() {
            @Override
            public void onResult(List<FansGroupTotalData> data) {
                // The rows are filled first and the dialog shown afterwards, so it opens with its
                // list already populated.
                items.addAll(data);
                show();
            }

            @Override
            public void onError(String error, String errorMessage) {
                // On failure only a toast appears. `show()` is never called, so the dialog stays
                // hidden.
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.me_dialog_fans_group_list;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80.8% of the screen, truncated to an int: a 1080 px screen gives
        // 872.64, which becomes 872 px.
        return (int) (DisplayUtil.getScreenWidth() * 0.808);
    }


    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        dialog.dismiss();
    }

    @Override
    protected void iniData() {

    }
}
