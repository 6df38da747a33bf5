/*
 * Pages the user's chat contacts from the server into a list, binds each row to its layout, and
 * wires row clicks. A tap opens the person's page, the chat command starts a private chat, and a
 * long press asks for confirmation before deleting the contact on the server and removing it from
 * the list.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgItemChatListBinding;
import com.altelin.msg.ui.impl.OnChatClick;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.ChatFansAttentionBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.lib.config.widget.dialog.ConfirmDialog;

import java.util.List;

public class ChatListViewModel extends BaseListViewVM<ChatFansAttentionBean> {

    public ChatListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the current page and pageSize held by the base list model; the result goes straight to
     * setItems and any error message to showError.
     */
    private void loadChatList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext,"list", "/tl/message/list", map,
                new ApiCallBack<List<ChatFansAttentionBean>>() {
                    @Override
                    public void onResult(List<ChatFansAttentionBean> list) {
                        setItems(list);
                    }
                    @Override
                    public void onError(String code, String msg) {
                        showError(msg);
                    }
                });
    }

    /**
     * Shows a progress dialog for the request; on success the bean is removed from items, on error
     * the dialog closes and the list is left unchanged.
     */
    private void deleteChat(final ChatFansAttentionBean bean) {
        showDialog();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deleteUserId", bean.getUserId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/message/delete", map, new ApiCallBack<Object>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
            }

            @Override
            public void onResult(Object result) {
                dismissDialog();
                items.remove(bean);
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Refresh and load-more both go through the same request, using whatever page the base
        // class has set.
        loadChatList();
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.msg_item_chat_list;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.extraBinding;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, ChatFansAttentionBean item) {
        super.onBindItem(binding, position, item);
        // The image is shown only when privateMsg equals exactly 1; any other value, such as 2,
        // hides it.
        boolean isMuteMode = SPUtil.getExtendParams().getPrivateMsg() == 1;
        ((MsgItemChatListBinding)binding).imageView.setVisibility(isMuteMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Created lazily on the first chat start and then shared by every row's click handler.
     */
    PrivateChatHelper privateChatHelper;
    @Override
    public ItemClick getItemClick(int recyclerPosition, final ChatFansAttentionBean bean) {
        return new OnChatClick() {
            @Override
            protected void startPrivateChat() {
                if (privateChatHelper == null) {
                    privateChatHelper = new PrivateChatHelper(mContext);
                }
                // Uses the row bean captured when this handler was created.
                privateChatHelper.start(bean.getUserId(), bean.getUsername());
            }

            @Override
            protected void onItemClick() {
                toPerson(bean.getUserId());
            }

            @Override
            protected void onItemLongClick() {
                super.onItemLongClick();
                new ConfirmDialog(mContext)
                        .setContent(getString(R.string.msg_confirm_del_contact))
                        .setDialogBtnOnClick((view, popupView) -> {
                            popupView.dismiss();
                            if (view.getId() == R.id.btn_confirm) {
                                deleteChat(bean);
                            }
                        }).show();
            }

            @Override
            protected void onPrimaryAction() {

            }
        };

    }
}
