/*
 * Loads fans-group members grouped by role and shows one LiveAdminChildViewModel row per role
 * group. Both loadData and a cancellation in a child row call loadList, which posts the current
 * page and pageSize. A non-empty result goes to updateItems and an empty or missing member list
 * shows a no-data error. updateItems either builds a fresh row list or reuses the existing rows,
 * and the rows are shown with one shared layout. A click on the right image opens a rule dialog
 * filled from the stored init params.
 */
package com.lib.config.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.LiveAdminBean;
import com.lib.config.ui.bean.LiveAdminItemBean;
import com.lib.config.ui.view.base.CommonBaseListViewModel;
import com.lib.config.ui.view.base.MultiItemViewModel;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveAdminViewModel extends CommonBaseListViewModel {
    public ObservableField<List<MultiItemViewModel>> items = new ObservableField<>();
    public OnItemBind<MultiItemViewModel> itemBinding = (itemBinding, position, item) -> {
        bindItem(itemBinding, position, item);
    };


    /**
     * Every row uses the same layout and variable whatever its position or role type.
     */
    private static void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        itemBinding.set(BR.viewModel, R.layout.amg_item_multi_live_admin);
    }

    /**
     * "admin_super" maps to 0 and every other role, including null, maps to 1. The same number is
     * the row's type and, when the rows before it exist, its index in the list built by updateItems.
     */
    private int getItemType(String roleType) {
        return "admin_super".equals(roleType) ? 0 : 1;
    }

    public LiveAdminViewModel(@NonNull Application application) {
        super(application);

    }


    @Override
    protected void loadData(boolean isFirst) {

        loadList();
    }

    /**
     * page and pageSize come from the base list view model and are sent as they stand.
     */
    public void loadList() {

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/listNew", params, new ApiCallBack<LiveAdminBean>() {
            @Override
            public void onResult(LiveAdminBean result) {
                refreshLayout.finishRefresh();
                // A null member list counts as no data the same as an empty one.
                if (result.getFansMembers() != null && result.getFansMembers().size() > 0) {
                    updateItems(result);
                } else {
                    showError(getString(R.string.amg_live_room_no_data));
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    private void updateItems(LiveAdminBean result) {
        List<LiveAdminItemBean> roleGroups = result.getFansMembers();

        List<MultiItemViewModel> rows = null;

        // With no rows yet, or a different number of role groups than rows, a new list is built.
        // Otherwise the existing rows are reused by role-type index and only their data is replaced.
        if (items.get() == null || items.get().isEmpty() || items.get().size() != roleGroups.size()) {
            rows = new ArrayList<>();
            for (int i = 0; i < roleGroups.size(); i++) {
                LiveAdminChildViewModel itemViewModel = new LiveAdminChildViewModel(LiveAdminViewModel.this);
                itemViewModel.setItem(getItemType(roleGroups.get(i).getRoleType()));
                itemViewModel.updateItem(result.getFansGroupId(), roleGroups.get(i));
                // The insert index puts a super-admin group first. For members then super: the
                // member row goes in at min(1,0)=0, then the super row at min(0,1)=0, giving
                // [super, member]; for super then member: super at 0, member at min(1,1)=1, the
                // same order.
                rows.add(Math.min(getItemType(roleGroups.get(i).getRoleType()), rows.size()), itemViewModel);
            }
        } else {
            rows = items.get();
            for (int i = 0; i < roleGroups.size(); i++) {
                // Reused rows are picked by role type, capped at the last index: with two rows a
                // super group maps to 0 and any other to 1, and with one row both map to 0. Each
                // row then gets the new data through its own LiveData.
                LiveAdminChildViewModel itemViewModel = (LiveAdminChildViewModel) rows.get(Math.min(getItemType(roleGroups.get(i).getRoleType()), rows.size() - 1));
                itemViewModel.updateItem(result.getFansGroupId(), roleGroups.get(i));
            }
        }

        items.set(rows);
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);

        // The steward value read from the saved init params fills the dialog.
        if (id == R.id.img_right) {
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getSteward());
        }

    }
}
