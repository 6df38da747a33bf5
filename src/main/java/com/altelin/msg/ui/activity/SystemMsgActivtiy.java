/*
 * Shows the system message list opened through the "/msg/sys_msg" route. The type of message to
 * list arrives as the "key_pageaction" string extra.
 */
package com.altelin.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.msg.ui.view.SystemMsgViewModel;
import com.lib.config.ui.activity.EasyListTitleActivity;

@Route(path = "/msg/sys_msg")
public class SystemMsgActivtiy extends EasyListTitleActivity<SystemMsgViewModel> {
    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getString returns null when the key is absent, and setMsgType receives that null.
            // Without extras, setMsgType is never called.
            viewModel.setMsgType(getIntent().getExtras().getString("key_pageaction"));
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // Rows are laid out in a vertical linear list.
        recyclerView.setLayoutManager(new LinearLayoutManager(viewModel.mContext));
    }
}
