/*
 * Shows a paged list of users tied to findUserId: either that user's fans or the users they
 * follow, depending on fansMode, which picks both the endpoint and the title. reload sets the
 * title and decides whether the chat action may show, then starts a refresh on the layout.
 * loadData fetches a page using the base class's page and pageSize. Each row exposes tap,
 * follow-toggle and chat commands through OnItemClick. A follow toggle updates the row in place
 * once the server confirms it, and chat reuses one PrivateChatHelper across all rows.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.FansAttentionListBean;
import com.altelin.me.databinding.MeItemFansAttentionBinding;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.EasyListTitleViewModel;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class FansAttentionViewModel extends EasyListTitleViewModel<FansAttentionListBean> {

    /**
     * Created on the first chat tap and reused for every later one.
     */
    private PrivateChatHelper chatHelper;

    /**
     * True lists fans and false lists followed users; it is read at request time and in reload.
     */
    public boolean fansMode;
    public String findUserId;

    /**
     * Set by reload and combined with a stored setting in onBindItem.
     */
    public boolean showPrivateMsg = false;

    public FansAttentionViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Sends the current follow state so the server can toggle it; the row is changed only after
     * the server reports success.
     */
    private void toggleAttention(final int position, final FansAttentionListBean item) {
        ApiManagementUtils.requestAttention(mContext, item.getUserId(), item.isAttention(), new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResult(String data) {
                // The toast is chosen from the state before the flip, so a user who was followed
                // gets the cancel message.
                showToast(item.isAttention() ?R.string.attention_cancel : R.string.attention_success);
                // flip the subscribe state of the item
                item.setSubscribe(item.isAttention() ? "0" : "1");
                // The item is written back at its position so the row is rebound with the flipped
                // state.
                items.set(position, item);
            }
        });
    }

    /**
     * Adds two bindable commands to the base item click; each one runs the matching abstract
     * method when the layout triggers it.
     */
    public abstract class OnItemClick extends ItemClick {

        protected abstract void onAttend();

        protected abstract void onChat();

        public BindingCommand attendCommand = new BindingCommand<>(o -> onAttend());
        public BindingCommand chatCommand = new BindingCommand<>(o -> onChat());
    }

    @Override
    public com.lib.config.ui.impl.ItemClick getItemClick(final int position, final FansAttentionListBean item) {
        return new OnItemClick() {

            @Override
            protected void onItemClick() {
                toPerson(item.getUserId());
            }

            @Override
            protected void onAttend() {
                toggleAttention(position, item);
            }

            @Override
            protected void onChat() {
                if (chatHelper == null) {
                    chatHelper = new PrivateChatHelper(mContext);
                }
                chatHelper.start(item.getUserId(), item.getUsername());
            }
        };
    }

    private void loadList() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("findUserId", findUserId);

        // fansMode switches the name and the path together.
        RetrofitClient.getInstance().postParam(mContext,fansMode ? "fans" : "subscribeList",
                fansMode ? "/tl/userFans/fans" : "/tl/userFans/subscribeList",
                param, new ApiCallBack<List<FansAttentionListBean>>() {
            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }

            @Override
            public void onResult(List<FansAttentionListBean> data) {
                setItems(data);
            }
        });
    }


    @Override
    protected void onBindItem(ViewDataBinding binding, int position, FansAttentionListBean data) {
        super.onBindItem(binding, position, data);
        MeItemFansAttentionBinding b = (MeItemFansAttentionBinding) binding;
        // The icon shows only when both conditions hold: the list is the user's own, and the
        // stored privateMsg setting equals 1.
        boolean show = SPUtil.getExtendParams().getPrivateMsg() == 1;
        b.actionIcon.setVisibility(showPrivateMsg && show ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getItemLayout(int position) {
        return R.layout.me_item_fans_attention;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.item;
    }

    @Override
    protected int getItemClickViewId(int position) {
        // Returns the binding variable id for the click handler, not a view id.
        return BR.itemClick;
    }

    @Override
    protected void loadData(boolean reloadWhenInitialized) {
        loadList();
    }

    public void reload(RefreshLayout refreshLayout) {
        title.setValue(getString(fansMode ? R.string.fans : R.string.attention));
        // True only if the list belongs to the current user.
        showPrivateMsg = AccountManager.getInstance().getUserId2().equals(findUserId);
        // Runs after the title and the flag are set, so rows bound during the refresh already see
        // showPrivateMsg.
        refreshLayout.autoRefresh();
    }

}
