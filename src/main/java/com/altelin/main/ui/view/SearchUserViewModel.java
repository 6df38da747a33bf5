/*
 * Pages through user search results, and lets each row open a profile or follow and unfollow the
 * user. loadData calls requestUsers, which sends the keyword and the anchor-only flag and passes
 * the result list to setItems. getItemClick gives each row a MyOnItemClick that captures its
 * position and user, so a follow toggle can redraw just that row.
 */
package com.altelin.main.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;

import java.util.List;

/**
 * 用户
 */
public class SearchUserViewModel extends BaseListViewVM<UserBean> {
    private String keyword = "";

    /**
     * Sent as isAnchor 1 when true and 0 when false.
     */
    private boolean isAnchorOnly;

    public SearchUserViewModel(@NonNull Application application) {
        super(application);
    }

    private void toggleAttention(int pos, UserBean user) {
        showDialog();
        // A progress dialog covers the request, which sends the user id and the current follow
        // state.
        ApiManagementUtils.requestAttention(mContext, user.getUserId(), user.hasAttention(), new ApiCallBack<String>() {
            @Override
            public void onError(String errCode, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }

            @Override
            public void onResult(String userBean) {
                dismissDialog();
                // The local flag is flipped only after the server reports success. The toast reads
                // the flipped value, so a user who was not followed gets attention_success.
                user.setHasAttention(!user.hasAttention());
                ToastUtils.showShort(user.hasAttention() ? R.string.attention_success : R.string.attention_cancel);
                // Only the row at the captured position is redrawn.
                adapter.notifyItemChanged(pos);
            }
        });
    }

    private void requestUsers() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("key", keyword);
        param.put("cityCode", "");
        param.put("sex", "");
        param.put("tendency", "");
        param.put("isAnchor", isAnchorOnly ? 1 : 0);
        RetrofitClient.getInstance().postParam(mContext,
                "content",
                "/tl/deseUser/searchUserByPageEs",
                param, new ApiCallBack<List<UserBean>>() {
                    @Override
                    public void onError(String errCode, String errMsg) {
                        showError(errMsg);
                    }

                    @Override
                    public void onResult(List<UserBean> data) {
                        setItems(data);
                    }
                });
    }

    @Override
    protected void loadData(boolean showLoading) {
        requestUsers();
    }

    @Override
    protected int getItemVariable(int pos) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int pos) {
        return R.layout.main_item_search_user;
    }

    @Override
    protected int getItemClickViewId(int pos) {
        return BR.ids32;
    }

    /**
     * Built per row, so the profile route and follow command act on that row's user.
     */
    public class MyOnItemClick extends ItemClick {
        private final int position;
        private final UserBean user;

        private MyOnItemClick(int position, UserBean user) {
            this.position = position;
            this.user = user;
        }

        @Override
        protected void onItemClick() {
            Bundle bundle = new Bundle();
            // The profile screen is opened by its module route, with the user id under key_userid.
            bundle.putString("key_userid", user.getUserId());
            IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
        }

        /**
         * Bound from the row layout; the command argument is ignored, and the captured position
         * and user are used instead.
         */
        public BindingCommand attentionCommand = new BindingCommand<>(o -> toggleAttentionForItem());

        private void toggleAttentionForItem() {
            toggleAttention(position, user);
        }
    }

    @Override
    public ItemClick getItemClick(int pos, UserBean userBean) {
        // A new handler is created each time a row asks for one.
        return new MyOnItemClick(pos, userBean);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAnchorOnly(boolean anchorOnly) {
        isAnchorOnly = anchorOnly;
    }
}
