/*
 * Routes the pull-to-refresh and load-more gestures of a `SmartRefreshLayout` to two optional
 * binding commands. One combined listener is installed, so each binding replaces both handlers at
 * once. Both commands receive the `smartRefreshLayout` itself rather than the `RefreshLayout`
 * argument of the callback.
 */
package com.lib.config.binding.viewadapter.smartrefreshlayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * SmartRefreshLayout绑定
 *
 */
public class ViewAdapter {

    @BindingAdapter(value = {"onRefreshCommand",
            "onLoadMoreCommand"}, requireAll = false)
    public static void bindRefreshLoadMoreCommands(final SmartRefreshLayout smartRefreshLayout,
                                                   final BindingCommand refreshCommand,
                                                   final BindingCommand loadMoreCommand) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A null command leaves the gesture handler in place but does nothing, so no code
                // here ends the loading or refresh state.
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute(smartRefreshLayout);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (refreshCommand != null) {
                    refreshCommand.execute(smartRefreshLayout);
                }
            }
        });
    }

}
