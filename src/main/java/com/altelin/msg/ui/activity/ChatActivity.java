/*
 * Hosts a one-to-one chat screen. initData copies the peer from the intent extras into
 * ChatViewModel, then builds a MessageFragment for a P2P session from those values. The avatar
 * listener is a global NimUIKit setting: it is set when the fragment is built, set again on each
 * resume and removed on destroy only if it is still this screen's own listener.
 */
package com.altelin.msg.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgActivityContactBinding;
import com.altelin.msg.ui.view.ChatViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.ChatPayStateBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.KLog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 聊天
 */
@Route(path = "/msg/chat_msg")
public class ChatActivity extends BaseActivity<MsgActivityContactBinding, ChatViewModel> {
    private SessionEventListener sessionListener;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.msg_activity_chat;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // userId receives the "key_name" extra and userName receives "key_userid"; the
            // userName value becomes the chat account in initMessageFragment.
            viewModel.userId.setValue(getIntent().getExtras().getString("key_name"));
            viewModel.userName.setValue(getIntent().getExtras().getString("key_userid"));
            // getParcelable returns null when the key is absent, and updatePayState receives that
            // null as is.
            viewModel.updatePayState((ChatPayStateBean) getIntent().getExtras().getParcelable("key_Parcelable"));
            KLog.i("userid:" + getIntent().getExtras().getString("key_userid"));
            KLog.i("userName:" + getIntent().getExtras().getString("key_name"));

            initMessageFragment();
        }
    }

    private void initMessageFragment() {
        sessionListener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // A tap opens a profile only in the non-anchor client and only for the other
                // party. Own messages are skipped by comparing the sender with the lowercased own
                // user id.
                if (!AppUtils.isAnchorClient() && !TextUtils.equals(message.getFromAccount(), AccountManager.getInstance().getUserId2().toLowerCase())) {
                    viewModel.toPerson(message.getFromAccount());
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onMoreClicked() {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        };
        // Installed globally; onResume and onDestroy keep this registration in step with this
        // screen's lifecycle.
        NimUIKit.setSessionListener(sessionListener);
        String sessionId = viewModel.userName.getValue();

        Bundle bundle = new Bundle();
        // These arguments configure MessageFragment: the peer account, the customization built by
        // the view model and a P2P session type.
        bundle.putString("account", sessionId);
        bundle.putParcelable("customization", viewModel.createSessionCustomization());
        bundle.putSerializable("type", SessionTypeEnum.P2P);
        // 新建会话框
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);

        // 创建会话框
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, fragment);
        try {
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            // Any exception is only printed, and the screen is then left without a chat fragment.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A chat opened on top may have replaced or cleared the shared listener.
        if (sessionListener != null) {
            NimUIKit.setSessionListener(sessionListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The global listener is cleared only when no other screen has set its own since, so
        // closing this chat does not remove a newer chat's listener.
        if (NimUIKit.getSessionListener() == sessionListener) {
            NimUIKit.setSessionListener(null);
        }
        super.onDestroy();
    }
}
