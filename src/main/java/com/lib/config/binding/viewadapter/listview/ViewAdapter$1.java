package com.lib.config.binding.viewadapter.listview;

import android.widget.AbsListView;

import com.lib.config.binding.command.BindingCommand;

class ViewAdapter$1 implements AbsListView.OnScrollListener {
    /**
     * Stays 0 until the first state change.
     */
    private int lastScrollState;
    BindingCommand scrollStateCommand;
    BindingCommand scrollCommand;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored before the command runs, so later scroll wrappers receive this state.
        lastScrollState = scrollState;
        if (null != scrollStateCommand) {
            scrollStateCommand.execute(scrollState);
        }

    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (null != scrollCommand) {
            // A new wrapper is built on every scroll callback.
            scrollCommand.execute(new ViewAdapter.ListViewScrollDataWrapper(lastScrollState, firstVisibleItem
                    , visibleItemCount, totalItemCount));
        }


    }
}
