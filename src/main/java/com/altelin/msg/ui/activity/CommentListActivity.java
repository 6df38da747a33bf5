/*
 * Shows a comment list with an input bar. The screen sets up its own status bar with keyboard
 * tracking and starts a refresh. When the view model emits a reply event, it fills the input, sets
 * loadingState to true and opens the keyboard. Closing the keyboard sets loadingState back to
 * false, so the flag follows the keyboard.
 */
package com.altelin.msg.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgActivityCommentListBinding;
import com.altelin.msg.ui.bean.MsgCommentBean;
import com.altelin.msg.ui.view.CommentListViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lxj.xpopup.util.KeyboardUtils;

public class CommentListActivity extends BaseActivity<MsgActivityCommentListBinding, CommentListViewModel> {
    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.msg_activity_comment_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public boolean initDefaultImmersionBar() {
        // Returning false lets the ImmersionBar set up in initData apply instead of the base
        // class's default bar.
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // keyboardEnable makes the layout adjust for the keyboard, and the listener reports each
        // open and close to onKeyboardStateChanged.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_primary)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(this::onKeyboardStateChanged)
                .init();

        binding.refreshLayout.autoRefresh();
        // 评论列表点击回复
        viewModel.uiChange.replyEvent.observe(this, new Observer<MsgCommentBean>() {
            @Override
            public void onChanged(MsgCommentBean bean) {
                // The input is refilled from commentInput, so any saved draft text appears again.
                binding.sendInputView.getEdittext().setText(viewModel.commentInput.getValue());
                viewModel.loadingState.setValue(true);
                KeyboardUtils.showSoftInput(binding.sendInputView.getEdittext());
                // The hint changes only when the comment has a sender name; otherwise the previous
                // hint stays.
                if (!TextUtils.isEmpty(bean.getFromName())) {
                    binding.sendInputView.getEdittext().setHint(getString(R.string.comment_reply, bean.getFromName()));
                }
            }
        });
    }

    private void onKeyboardStateChanged(boolean isOpen, int height) {
        if (!isOpen) {
            // isOpen is false on this branch, so loadingState is always set to false.
            viewModel.loadingState.setValue(isOpen);
        }
    }
}
