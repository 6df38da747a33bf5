/*
 * Child view model of MsgViewModel that shows a row of entry tiles for comments, system
 * notifications and new fans. messageList holds the tile items. itemBinding gives each tile its
 * layout and a click handler, and adapter sizes each tile and chooses its icon and title from the
 * item type. A tile click opens the screen for that type and marks the item as clicked.
 */
package com.altelin.msg.ui.view;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgItemMsgTopViewBinding;
import com.altelin.msg.ui.activity.CommentListActivity;
import com.altelin.msg.ui.activity.NewFansActivity;
import com.altelin.msg.ui.activity.SystemMsgActivtiy;
import com.altelin.msg.ui.bean.MessageListItemBean;
import com.altelin.msg.BR;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.DisplayUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class MsgTopViewModel extends ItemViewModel<MsgViewModel> {
    /**
     * Replaced as a whole through setMessageList; items are never added one by one.
     */
    public MutableLiveData<List<MessageListItemBean>> messageList = new MutableLiveData<>();

    public OnItemBind<MessageListItemBean> itemBinding = new OnItemBind<MessageListItemBean>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, MessageListItemBean item) {
            // Every item uses the same tile layout, with the item bound to the bean variable.
            itemBinding.set(BR.bean, R.layout.msg_item_msg_top_view);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                protected void onItemClick() {
                    // comment opens the comment list, and deerSysMsg opens system messages with
                    // the type passed along. deerFans opens new fans. Any other type opens
                    // nothing.
                    switch (item.getType()) {
                        case "comment":
                            MsgTopViewModel.this.startActivity(CommentListActivity.class);
                            break;
                        case "deerSysMsg":
                            openSystemMessage(item);
                            break;
                        case "deerFans":
                            MsgTopViewModel.this.startActivity(NewFansActivity.class);
                            break;
                    }
                    // Runs after the switch, so the item is marked clicked for every type,
                    // including ones that opened nothing.
                    item.setIsClick(true);
                }

                @Override
                protected void onItemLongClick() {
                }
            });
        }
    };


    public BindingRecyclerViewAdapter<MessageListItemBean> adapter = new BindingRecyclerViewAdapter<MessageListItemBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int adapterPosition, MessageListItemBean item) {
            super.onBindBinding(binding, variableId, layoutRes, adapterPosition, item);
            MsgItemMsgTopViewBinding mBinding = (MsgItemMsgTopViewBinding) binding;

            ViewGroup.LayoutParams params = mBinding.layout.getLayoutParams();
            // Each tile takes a third of the screen width, rounded down by integer division. For
            // example, a 1080 px screen gives 360 px tiles, and 1081 px gives 360 as well.
            int width = DisplayUtil.getScreenWidth() / 3;
            params.width = width;
            mBinding.layout.setLayoutParams(params);

            // Stay 0 when the type matches no case. Such a tile then gets image resource 0 and an
            // empty title.
            int imgResId = 0;
            int titleResId = 0;
            switch (item.getType()) {
                case "comment":
                    imgResId = R.mipmap.msg_ic_comment;
                    titleResId = R.string.msg_title_comment;
                    break;
                case "deerSysMsg":
                    imgResId = R.mipmap.msg_ic_notification;
                    titleResId = R.string.msg_title_notification;
                    break;
                case "deerFans":
                    imgResId = R.mipmap.msg_ic_fans;
                    titleResId = R.string.fans;
                    break;
            }
            mBinding.imageView.setImageResource(imgResId);
            // The guard is needed because getString with id 0 would throw a resource-not-found
            // exception.
            mBinding.textView.setText(titleResId != 0 ? mViewModel.mContext.getString(titleResId) : "");
        }
    };


    private void openSystemMessage(MessageListItemBean itemBean) {
        Bundle bundle = new Bundle();
        // Passes the type string itself under key_pageaction, so the system message screen
        // receives "deerSysMsg".
        bundle.putString("key_pageaction", itemBean.getType());
        startActivity(SystemMsgActivtiy.class, bundle);
    }

    public MsgTopViewModel(@NonNull MsgViewModel viewModel) {
        super(viewModel);
    }

    public void setMessageList(List<MessageListItemBean> list) {
        // LiveData setValue must be called on the main thread.
        this.messageList.setValue(list);
    }

}
