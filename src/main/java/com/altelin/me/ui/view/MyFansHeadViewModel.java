/*
 * Holds the member list for a fans header row and binds each member to the shared manage-item
 * layout. A child click inside a row asks the parent FansListViewModel to open that member's
 * profile, while whole-row clicks do nothing.
 */
package com.altelin.me.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.altelin.me.ui.view.me.FansListViewModel;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyFansHeadViewModel extends ItemViewModel<FansListViewModel> {
    /**
     * Raw observable list whose contents setMembers replaces in place.
     */
    public ObservableList members = new ObservableArrayList();
    public OnItemBind itemBinding;

    public MyFansHeadViewModel(@NonNull FansListViewModel viewModel) {
        super(viewModel);
        // Every item is cast to FansGroupMember, so the list must only hold members.
        itemBinding = (itemBinding, position, item) -> bindItem(itemBinding, position, (FansGroupMember) item);
    }

    private void bindItem(ItemBinding itemBinding, int position, FansGroupMember member) {
        itemBinding.set(BR.member, R.layout.item_fan_group_manage);
        itemBinding.bindExtra(BR.click, new ItemClick() {
            @Override
            protected void onItemClick() {
            }

            @Override
            protected void onItemChildClick(View view) {
                super.onItemChildClick(view);
                mViewModel.toPerson(member.getUserInfo().getUserId());
            }
        });
    }

    public void setMembers(List<FansGroupMember> list) {
        // Clears and then refills, so each call replaces the contents rather than appending.
        if (!members.isEmpty())
            members.clear();
        members.addAll(list);
    }
}
