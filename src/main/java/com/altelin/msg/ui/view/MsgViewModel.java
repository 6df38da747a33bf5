/*
 * Builds the message list screen from two sources: the server's message categories and the local
 * NetEase IM recent contacts. loadMessages fetches the server list and passes it to
 * handleMessages, which sets each category's icon and title. For signed-in non-visitor accounts it
 * then reads IM recent contacts through loadRecentContacts and resolves private-chat users through
 * loadUserInfos before the rows are shown. The loading flag is shared across these asynchronous
 * steps, and every ending branch clears it. Rows go into displayItems, under a header row held by
 * topViewModel.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.R;
import com.altelin.msg.ui.activity.ContactTabActivity;
import com.altelin.msg.ui.activity.SystemMsgActivtiy;
import com.altelin.msg.ui.bean.ImBatchUpload;
import com.altelin.msg.ui.bean.MessageListBean;
import com.altelin.msg.ui.bean.MessageListItemBean;
import com.altelin.msg.BR;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseMultiListViewVM;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 功能名称：消息列表
 */
public class MsgViewModel extends BaseMultiListViewVM {
    /**
     * Created on the first private-chat row click and reused after that.
     */
    private PrivateChatHelper privateChatHelper;
    /**
     * The row list that setupBindings passes to items.insertList; the loading code clears and
     * refills this list rather than items itself.
     */
    private ObservableArrayList<MessageListItemBean> displayItems = new ObservableArrayList<>();
    /**
     * Set by loadMessages and cleared only when the last callback in the load chain finishes, so
     * overlapping refreshes are dropped rather than queued.
     */
    private boolean loading = false;//是否正在加载消息数据
    private MsgTopViewModel topViewModel;
    public MutableLiveData<Boolean> isAnchorClient = new MutableLiveData<>(AppUtils.isAnchorClient());
    /**
     * Private-chat rows built from IM recent contacts; loadUserInfos replaces this list with only
     * the rows whose user was found.
     */
    private List<MessageListItemBean> messageItems;//所有消息列表数据
    /**
     * IM contact ids of the private-chat rows, in recent-contact order, sent to the user-info
     * request.
     */
    private List<String> p2pUserIds; //所有私聊人员id

    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>(false);

    public MsgViewModel(@NonNull Application application) {
        super(application);
        // Holds one observer instance, so observeRecentContacts can register and unregister the
        // same object.
        recentContactObserver = this::onRecentContactsChanged;
        init();
    }

    //-----------------------网易IM接入(开始)-----------------------
    public Observer<List<RecentContact>> recentContactObserver;
    /**
     * A change to IM recent contacts reloads the whole list; the RxBus event is posted only when
     * the change list is non-empty.
     */
    private void onRecentContactsChanged(List<RecentContact> recentContacts) {
        loadMessages();
        if (recentContacts != null && !recentContacts.isEmpty()) {
            RxBus.getDefault().post(new RxBusCommonBean(16));
        }
    }
    //-----------------------网易IM接入(结束)-----------------------

    //-----------------------局部刷新(开始)-----------------------
    private void bindItem(ItemBinding<MessageListItemBean> itemBinding, int position, MessageListItemBean bean) {
        // Every row uses the same layout; row behaviour depends on the bean's type string.
        itemBinding.set(BR.bean, R.layout.msg_item_msg);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                // Private-chat rows open a chat with the bound user; this relies on loadUserInfos
                // having set the UserBean for the row.
                if (bean.getType().equals("P2P")) {
                    String userId = bean.getUserBean().getUserId();
                    String userName = bean.getUserBean().getUserName();
                    if (privateChatHelper == null) {
                        privateChatHelper = new PrivateChatHelper(mContext);
                    }
                    privateChatHelper.start(userId, userName);
                } else {
                    Bundle bundle = new Bundle();
                    // Any other type opens the system message page, which receives the type string
                    // under "key_pageaction", and the row is then flagged as clicked.
                    bundle.putString("key_pageaction", bean.getType());
                    startActivity(SystemMsgActivtiy.class, bundle);
                    bean.setIsClick(true);
                }
            }

            @Override
            protected void onItemLongClick() {
                super.onItemLongClick();
                // Only private-chat rows can be deleted; a long click on a system category does
                // nothing.
                if (bean.getType().equals("P2P")) {
                    showDeleteDialog(position, bean);
                }
            }
        });
    }
    //-----------------------局部刷新(结束)------------------------

    //-----------------------对话框(开始)-----------------------

    /**
     * 删除对话
     */
    private void deleteRecentContact(MessageListItemBean bean, View view, BasePopupView dialog) {
        // Removes the conversation from the local IM store, then reloads so the row disappears.
        NIMClient.getService(MsgService.class).deleteRecentContact(bean.getRecentContact());
        loadMessages();
        dialog.dismiss();
    }

    /**
     * 标记所有未读信息为已读
     */
    private void markAllRead() {
        showDialog();
        // The server is marked first; IM unread counts are cleared only after that succeeds, so a
        // failed request leaves both sides unchanged.
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/myMsg/allRead",
                new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        //清除IM未读消息
                        NIMClient.getService(MsgService.class).clearAllUnreadCount();
                        loadMessages();
                    }
                });
    }


    /**
     * 删除对话框
     */
    private void showDeleteDialog(int position, MessageListItemBean bean) {
        KLog.i("position:" + position);
        // The confirm button passes the row bean on to deleteRecentContact; position is only
        // logged.
        new ConfirmDialog(mContext).setTitle(mContext.getString(R.string.msg_del_hint)).setDialogBtnOnClick((View view, BasePopupView dialog) -> deleteRecentContact(bean, view, dialog)).show();
    }

    /**
     * 全部标记已读对话框
     */
    private void showMarkAllReadDialog() {
        new ConfirmDialog(mContext).setTitle(getString(R.string.msg_all_read)).setDialogBtnOnClick((View view, BasePopupView dialog) -> onMarkAllReadConfirmed(view, dialog)).show();
    }

    /**
     * 绑定用户信息
     */
    private void bindUser(MessageListItemBean bean, UserBean user) {
        bean.setName(user.getUserName());
        bean.setUserBean(user);
    }

    private void onMarkAllReadConfirmed(View view, BasePopupView dialog) {
        markAllRead();
        dialog.dismiss();
    }
    //-----------------------对话框(结束)-----------------------

    //-----------------------IM消息请求(开始)-----------------------
    private void loadRecentContacts(List<MessageListItemBean> messageListItemBeans) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A non-200 code or no recents shows the server rows alone and ends the load.
                if (code != 200 || recents.isEmpty()) {
                    KLog.e("查询IM最近记录为空");
                    loading = false;
                    displayItems.addAll(messageListItemBeans);
                } else {
                    if (p2pUserIds == null) {
                        p2pUserIds = new ArrayList<>();
                    }
                    if (messageItems == null) {
                        messageItems = new ArrayList<>();
                    }
                    // Both lists are reused and emptied, so rows from a previous load are not
                    // kept.
                    p2pUserIds.clear();
                    messageItems.clear();
                    for (int i = 0; i < recents.size(); i++) {
                        RecentContact recentContact = recents.get(i);
                        // Only P2P sessions become rows; other session types are skipped.
                        if (recentContact.getSessionType().getValue() == SessionTypeEnum.P2P.getValue()) {
                            //私聊会话，判断是否是自己，自己不显示
                            if (!TextUtils.equals(recentContact.getContactId(), AccountManager.getInstance().getUserId2().toLowerCase())) {
                                p2pUserIds.add(recentContact.getContactId());
                                MessageListItemBean messageListItemBean = new MessageListItemBean();
                                messageListItemBean.setType("P2P");
                                messageListItemBean.setImUserId(recentContact.getContactId());
                                messageListItemBean.setContent(recentContact.getContent());
                                messageListItemBean.setCount(recentContact.getUnreadCount());
                                // A time of zero or less is shown as an empty string.
                                messageListItemBean.setFormatTime(recentContact.getTime() > 0 ? DateUtil.getDateToString(mContext, recentContact.getTime()) : "");
                                messageListItemBean.setRecentContact(recents.get(i));
                                messageItems.add(messageListItemBean);
                            }
                        }
                    }
                    // The server rows are passed along so they can be shown with or without the
                    // resolved chat rows.
                    loadUserInfos(p2pUserIds, messageListItemBeans);
                }
            }
        });
    }

    //-----------------------IM消息请求(结束)-----------------------

    //-----------------------直播消息请求(开始)-----------------------

    private void loadMessages() {
        // Returns at once while a load chain is still running.
        if (loading) {
            return;
        }
        loading = true;
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/myMsg/myMessages", new ApiCallBack<MessageListBean>() {
            @Override
            public void onResult(MessageListBean messageListBean) {
                // The refresh indicator stops as soon as the server replies, even though the IM
                // steps may still be running.
                refreshLayout.finishRefresh();
                if (messageListBean == null) {
                    loading = false;
                    return;
                }
                // The header is updated only when head messages are present, so an empty reply
                // keeps the previous header.
                if (messageListBean.getHeadMsgs() != null && !messageListBean.getHeadMsgs().isEmpty()) {
                    topViewModel.setMessageList(messageListBean.getHeadMsgs());
                }
                if (messageListBean.getMsgs() != null && !messageListBean.getMsgs().isEmpty()) {
                    // The rows are cleared only when new messages arrive; an empty msgs reply
                    // keeps the rows already shown.
                    displayItems.clear();
                    handleMessages(messageListBean.getMsgs());
                } else {
                    loading = false;
                }

            }

            @Override
            public void onError(String code, String message) {
                refreshLayout.finishRefresh();
                loading = false;
                showToast(message);
            }
        });
    }

    /**
     * Looks up profiles for all IM contact ids with one request; on failure or an empty reply the
     * server rows are shown without any chat rows.
     */
    private void loadUserInfos(List<String> userIds, List<MessageListItemBean> messageListItemBeans) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("findUserIds", userIds);
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/pDeer/user/userInfos", params,
                new ApiCallBack<List<ImBatchUpload>>() {
                    @Override
                    public void onResult(List<ImBatchUpload> imBatchUploads) {
                        if (imBatchUploads == null || imBatchUploads.isEmpty()) {
                            displayItems.addAll(messageListItemBeans);
                            loading = false;
                        } else {
                            List<MessageListItemBean> temp;
                            temp = new ArrayList<>();
                            // Each chat row is compared with every returned user; the id matches
                            // as-is, lower-cased or upper-cased, e.g. "ab12" matches user "AB12"
                            // through toUpperCase.
                            for (int i = 0; i < messageItems.size(); i++) {
                                MessageListItemBean messageListItemBean = messageItems.get(i);
                                for (int j = 0; j < imBatchUploads.size(); j++) {
                                    UserBean userBean = imBatchUploads.get(j).getUser();
                                    String imUserId = messageListItemBean.getImUserId();
                                    if (imUserId.equals(userBean.getUserId()) || imUserId.toLowerCase().equals(userBean.getUserId()) || imUserId.toUpperCase().equals(userBean.getUserId())) {
                                        bindUser(messageListItemBean, userBean);
                                        temp.add(messageListItemBean);
                                    }
                                }
                            }
                            // Rows with no matching user are dropped here.
                            messageItems = temp;
                            // The server categories come first, followed by the chat rows in
                            // recent-contact order.
                            messageListItemBeans.addAll(messageItems);
                            displayItems.addAll(messageListItemBeans);
                            loading = false;
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showToast(message);
                        displayItems.addAll(messageListItemBeans);
                        loading = false;
                    }
                });
    }
    //-----------------------直播消息请求(结束)-----------------------

    //-----------------------生命周期(开始)-----------------------
    @Override
    protected void loadData(boolean isBack) {
        // Pull-to-refresh and returning to the screen both run the full load chain.
        loadMessages();
    }

    //绑定到Model
    public void setupBindings() {
        // The list is cleared and attached once; after that the load code changes only its
        // contents.
        displayItems.clear();
        items.insertList(displayItems);
        itemBinding.map(MessageListItemBean.class, (itemBinding, position, item) -> {
            bindItem(itemBinding, position, item);
        });
    }

    /**
     * 处理请求返回的消息数据
     */
    public void handleMessages(List<MessageListItemBean> messageListItemBeans) {
        // Gives each server row an icon and a title by type; e.g. "deerMoney" gets ic_money_tips
        // and the msg_title_money text, and unknown types fall to the default branch.
        for (int i = 0; i < messageListItemBeans.size(); i++) {
            MessageListItemBean messageListItemBean = messageListItemBeans.get(i);
            int imgResId;
            int titleResId;
            String type = messageListItemBean.getType();
            switch (type) {
                case "deerAnchor":
                    imgResId = R.mipmap.ic_anchor_helper;
                    titleResId = R.string.msg_title_anchor;
                    break;
                case "deerMoney":
                    imgResId = R.mipmap.ic_money_tips;
                    titleResId = R.string.msg_title_money;
                    break;
                case "opentips":
                    imgResId = R.mipmap.ic_open_live_tips;
                    titleResId = R.string.msg_open_tips;
                    break;
                case "deerSmallSpeaker":
                    imgResId = R.mipmap.ic_official_helper;
                    titleResId = R.string.msg_title_smallspeaker;
                    break;
                default:
                    imgResId = R.mipmap.icon_live_bottom_space;
                    titleResId = R.string.__;
                    break;
            }

            if (titleResId != 0) {
                messageListItemBean.setName(getString(titleResId));
            }
            if (imgResId != 0) {
                messageListItemBean.setAvatarResId(imgResId);
            }
        }

        //构造好数据后查询IM本地数据，用来显示未读消息
        if (!AccountManager.getInstance().isVisitor2()) {
            // If IM is not logged in, it is synced first; a sync failure still shows the server
            // rows.
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                loadRecentContacts(messageListItemBeans);
            } else {
                ApiManagementUtils.syncIM(mContext, new IMLoginCallBack() {
                    @Override
                    public void onFail(String message) {
                        loading = false;
                        displayItems.addAll(messageListItemBeans);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess() {
                        loadRecentContacts(messageListItemBeans);
                    }
                });
            }
        } else {
            loading = false;
            displayItems.addAll(messageListItemBeans);
        }

    }

    /**
     * 初始化集合
     */
    public void init() {
        // Runs only while items is empty, so the header and bindings are added once.
        if (items.isEmpty()) {
            page = 1;
            initTopViewModel();
            setupBindings();
            loadMessages();
        }
    }

    /**
     * 初始化顶部ViewModel
     */
    public void initTopViewModel() {
        // The header row is inserted before setupBindings attaches displayItems, so it stays above
        // the message rows.
        topViewModel = new MsgTopViewModel(this);
        items.insertItem(topViewModel);
        itemBinding.map(MsgTopViewModel.class, new OnItemBind<MsgTopViewModel>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, MsgTopViewModel item) {
                itemBinding.set(BR.viewModel, R.layout.msg_item_msg_top);
            }
        });
    }

    /**
     * Registers or unregisters the recent-contact observer; onDestroy unregisters it.
     */
    public void observeRecentContacts(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }


    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        // The header's mark-all-read button asks for confirmation before markAllRead runs.
        if (id == R.id.iv_read) {
            showMarkAllReadDialog();
        } else if (id == R.id.iv_ipa) {
            startActivity(ContactTabActivity.class);
        } else if (id == R.id.iv_im_set) {
            toModuleActivity("/set/chat_price");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observeRecentContacts(false);
    }

    //----------------------订阅开始---------------------------

    @Override
    public void rxBusReceive(RxBusCommonBean commonBean) {
        super.rxBusReceive(commonBean);
        // Only RxBus events with enter type 1 cause a reload.
        if (commonBean.getEnterType() == 1) {
            loadMessages();
        }
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }
    //----------------------订阅结束---------------------------
    //-----------------------生命周期(结束)-----------------------
}
