/*
 * Holds the recommended-users card: a list of users, each shown with one row layout, plus live
 * flags and a hint text for the card. setUsers replaces the list and recomputes refreshing,
 * loggedIn and hint. getUserIds turns the current list into the id string used for a batch follow.
 * Tapping a user opens that person's page with the id under "key_userid".
 */
package com.altelin.main.ui.view.attention;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.R;
import com.altelin.main.BR;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.IntentUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecommendViewModel extends ItemViewModel {
    public ObservableArrayList<UserBean> users = new ObservableArrayList<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(true);
    public MutableLiveData<String> hint = new MutableLiveData<>();

    public OnItemBind<UserBean> itemBinding = (binding, position, model) -> bindUserItem(binding, position, model);

    public RecommendViewModel(@NonNull BaseViewModel parent) {
        super(parent);
    }

    private void bindUserItem(ItemBinding<UserBean> binding, int key, UserBean user) {
        binding.set(BR.bean, R.layout.main_item_home_attention_list);
        binding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                Bundle bundle = new Bundle();
                bundle.putString("key_userid", user.getUserId());
                IntentUtil.gotoModuleActivity(RecommendViewModel.this.getContext(), "/me/person", bundle);
            }
        });
    }

    public void setUsers(boolean refresh, List<UserBean> data) {
        refreshing.setValue(refresh);
        users.clear();
        users.addAll(data);
        // loggedIn and the hint both follow isVisitor2, read at the moment of each call.
        loggedIn.setValue(AccountManager.getInstance().isVisitor2());
        hint.setValue(getContext().getString(AccountManager.getInstance().isVisitor2() ? R.string.main_attention_hint : R.string.main_attention_hint1));
    }

    public String getUserIds() {
        if (users == null || users.size() == 0) {
            return "";
        }
        // Each id is followed by a comma and the last comma is then dropped, so ids 11, 12 and 13
        // give "11,12,13"; an empty list returns an empty string before this point.
        StringBuilder sb = new StringBuilder();
        for (UserBean user : users) {
            sb.append(user.getUserId()).append(",");
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
