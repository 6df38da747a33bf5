// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), not served: the UI parts the app
// uses, working over the in-process IM of the NIM SDK stand-in. This file: the session screen.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One session: its history, the messages that come in while it is open, and an input row that
 * sends text messages. Arguments: "account" (the other party), "type" (SessionTypeEnum),
 * "customization" (SessionCustomization, optional).
 */
public class MessageFragment extends Fragment {

    /**
     * History here is one query of at most 100 older messages, and no earlier pages are ever
     * fetched, while the UIKit loads further history as the list is pulled back.
     */
    private static final int HISTORY_LIMIT = 100;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    /** the signed-in account that owns this screen */
    private String myAccount;

    private final List<IMMessage> messages = new ArrayList<>();
    private final Set<String> failed = new HashSet<>();
    private RecyclerView messageList;
    private EditText input;
    private MessageAdapter adapter;

    private final Observer<List<IMMessage>> incomingObserver = this::onIncomingMessages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sessionId = arguments.getString("account");
            sessionType = (SessionTypeEnum) arguments.getSerializable("type");
            customization = arguments.getParcelable("customization");
        }
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        myAccount = AccountHelper.getAccount();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearUnread();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroyView();
    }

    private void clearUnread() {
        if (!TextUtils.isEmpty(sessionId)) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
    }

    private void loadHistory() {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != 200 || result == null || adapter == null) {
                            return;
                        }
                        messages.addAll(0, result);
                        adapter.notifyDataSetChanged();
                        scrollToEnd();
                    }
                });
    }

    /**
     * Messages of this session from the other party; own messages are shown when sent.
     */
    private void onIncomingMessages(List<IMMessage> incoming) {
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : incoming) {
            if (message.getSessionType() == sessionType && sessionId != null && sessionId.equalsIgnoreCase(message.getSessionId())
                    && !TextUtils.equals(message.getFromAccount(), myAccount)) {
                mine.add(message);
            }
        }
        if (mine.isEmpty()) {
            return;
        }
        messages.addAll(mine);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            scrollToEnd();
        }
        if (isResumed()) {
            clearUnread();
        }
        if (customization != null) {
            customization.onMessageReceive(mine);
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || TextUtils.isEmpty(sessionId)) {
            return;
        }
        final IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        if (customization != null && customization.isNeedIntercept(getContext(), message)) {
            return;
        }
        input.setText("");
        messages.add(message);
        adapter.notifyDataSetChanged();
        scrollToEnd();
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (customization != null) {
                    customization.onMessageSendSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                markFailed(message);
            }

            @Override
            public void onException(Throwable exception) {
                markFailed(message);
            }
        });
    }

    private void markFailed(IMMessage message) {
        failed.add(message.getUuid());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void scrollToEnd() {
        if (messageList != null && !messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView content;

        MessageHolder(LinearLayout row, ImageView avatar, TextView content) {
            super(row);
            this.avatar = avatar;
            this.content = content;
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(context);
            avatar.setImageResource(android.R.drawable.sym_def_app_icon);
            row.addView(avatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            TextView content = new TextView(context);
            content.setPadding(dp(10), dp(8), dp(10), dp(8));
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MessageHolder(row, avatar, content);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            final IMMessage message = messages.get(position);
            boolean outgoing = TextUtils.equals(message.getFromAccount(), myAccount);
            // own messages on the right: the row is laid out from the end
            holder.itemView.setLayoutDirection(outgoing ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            holder.content.setText(message.getContent() != null ? message.getContent() : message.getAttachStr());
            holder.content.setTextColor(failed.contains(message.getUuid()) ? Color.RED : Color.BLACK);
            holder.avatar.setOnClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(v.getContext(), message);
                }
            });
            holder.avatar.setOnLongClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(v.getContext(), message);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
