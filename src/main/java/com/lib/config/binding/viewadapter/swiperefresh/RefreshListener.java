/*
 * Runs a binding command, with no argument, each time a `SwipeRefreshLayout` reports a refresh
 * gesture. Nothing runs while the command is null.
 */
package com.lib.config.binding.viewadapter.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.config.binding.command.BindingCommand;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    BindingCommand refreshCommand;

    @Override
    public void onRefresh() {
        if (refreshCommand != null) {
            refreshCommand.execute();
        }
    }
}
