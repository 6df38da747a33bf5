/*
 * Searches the user's fans, follows or messages by keyword and lists the matches. searchType
 * selects the request: 2 uses the fans list, 3 uses the subscribe list, and any other value uses
 * the message list. Typing only toggles searchEnabled; a request is sent from the search button or
 * from loadData. Tapping a result's chat action opens a private chat with that user.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.impl.OnChatClick;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.ChatFansAttentionBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.helper.PrivateChatHelper;

import java.util.List;

/**
 * 功能名称：搜索
 */
public class SearchContactViewModel extends BaseListViewVM<ChatFansAttentionBean> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>();
    /**
     * Also read by search: the value 11 leaves out the user id filter.
     */
    public int searchType;//搜索类型 2:粉丝页的搜索  3:关注页的搜索
    private PrivateChatHelper privateChatHelper;

    /**
     * Bound to the keyword input; it only updates searchEnabled and does not start a search.
     */
    public BindingCommand<String> searchCommand = new BindingCommand<>(this::onKeywordChanged);

    public SearchContactViewModel(@NonNull Application application) {
        super(application);
    }

    //---------------------数据请求---------------------
    private void onKeywordChanged(String key) {
        //输入值监听
        searchEnabled.setValue(!TextUtils.isEmpty(key));
    }

    private void search() {
        // An empty or null keyword shows a hint and sends nothing.
        if (TextUtils.isEmpty(keyword.getValue())) {
            showToast(getString(R.string.msg_search_input_hint));
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("keywords", keyword.getValue());
        // Every type except 11 limits the search to the signed-in user's id; e.g. type 11 posts
        // the keyword alone to the message list request.
        if (searchType != 11) {
            params.put("findUserId", AccountManager.getInstance().getUserId2());
        }
        if (searchType == 2) {
            postSearch(params, "fans", "/tl/userFans/fans");
        } else if (searchType == 3) {
            postSearch(params, "subscribeList", "/tl/userFans/subscribeList");
        } else {
            //其他状态搜索
            postSearch(params, "list", "/tl/message/list");
        }
    }

    /**
     * All three search kinds share this call and differ only in request tag and path; the result
     * replaces the list through setItems.
     */
    private void postSearch(ArrayMap<String, Object> params, String requestTag, String requestUrl) {
        RetrofitClient.getInstance().postParam(mContext, requestTag, requestUrl, params, new ApiCallBack<List<ChatFansAttentionBean>>() {
            @Override
            public void onResult(List<ChatFansAttentionBean> result) {
                setItems(result);
            }

            @Override
            public void onError(String code, String message) {
                showError(message);
            }
        });
    }
    //---------------------数据请求---------------------

    //-----------------------局部刷新(开始)------------------------
    @Override
    protected int getItemVariable(int itemId) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int itemId) {
        return R.layout.msg_item_chat_list;
    }

    @Override
    protected int getItemClickViewId(int itemId) {
        return BR.extraBinding;
    }
    //-----------------------局部刷新(结束)------------------------

    //-----------------------ViewModel绑定到View(开始)-----------------------
    @Override
    protected void loadData(boolean isBack) {
        // A refresh repeats the search with the current keyword, and shows the same hint if it is
        // empty.
        search();
    }

    @Override
    public ItemClick getItemClick(int position, ChatFansAttentionBean bean) {
        return new OnChatClick() {
            @Override
            protected void startPrivateChat() {
                // Created on the first chat tap and reused for later taps.
                if (privateChatHelper == null) {
                    privateChatHelper = new PrivateChatHelper(mContext);
                }
                privateChatHelper.start(bean.getUserId(), bean.getUsername());
            }

            @Override
            protected void onPrimaryAction() {

            }

            @Override
            protected void onItemClick() {
            }
        };
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_search) {
            search();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_clear) {
            // Only empties the keyword; the current results stay until the next search.
            keyword.setValue("");
        }
    }
    //-----------------------ViewModel绑定到View(结束)------------------------
}
