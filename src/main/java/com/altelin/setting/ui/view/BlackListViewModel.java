/*
 * Shows a paged list of blocked users and lets each row lift the block. loadData fetches the
 * current page from the blacklist endpoint and passes the users to setItems. Each row's click
 * object carries a command that calls unblockUser, which posts every restriction flag as 0 and, on
 * success, reloads from the first page.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

import java.util.List;

public class BlackListViewModel extends EasyListTitleViewModel<UserBean> {

    public BlackListViewModel(@NonNull Application application) {
        super(application);
    }

    private void unblockUser(String userId) {
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Setting the shield, interaction ban and message ban to 0 together clears all three
        // restrictions for toUserId in one request.
        param.put("ifShield", 0);
        param.put("banInteract", 0);
        param.put("banMessage", 0);
        param.put("toUserId", userId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserBan/save", param, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
            }

            @Override
            public void onResult(String o) {
                dismissDialog();
                // The list is reloaded from page one so the unblocked user disappears, instead of
                // the row being removed locally.
                loadFirstPage();
            }
        });
    }

    /**
     * 黑名单列表接口
     */
    private void loadBlackList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // page and pageSize come from the base list class, so the page requested follows its
        // paging state.
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext, "users", "/tl/deseUserBan/blackList", params,
                new ApiCallBack<List<UserBean>>() {
                    @Override
                    public void onResult(List<UserBean> users) {
                        setItems(users);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showError(msg);
                    }
                });
    }

    @Override
    protected void loadData(boolean first) {
        loadBlackList();
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.set_item_black_list;
    }

    @Override
    protected int getItemVariable(int viewType) {
        // Each row binds its UserBean to the layout variable Bean and its click object to
        // itemClick.
        return BR.Bean;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.itemClick;
    }

    /**
     * Exposes a BindingCommand that a row layout can bind; running it calls onBindCommand, which
     * each subclass supplies.
     */
    public abstract class OnChildClick extends ItemClick {

        protected abstract void onBindCommand();

        public BindingCommand command = new BindingCommand<>(o -> onBindCommand());
    }

    public ItemClick getItemClick(int viewType, UserBean user) {
        // The anonymous subclass captures this row's user, so its command unblocks exactly that
        // user, while a plain row click does nothing.
        return new OnChildClick() {
            @Override
            protected void onBindCommand() {
                unblockUser(user.getUserId());
            }

            @Override
            protected void onItemClick() {

            }
        };
    }
}
