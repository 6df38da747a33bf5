/*
 * Holds listener classes that turn ListView scroll and item-click events into BindingCommand runs.
 * OnScrollListener pushes the total item count into a PublishSubject when the list reaches its
 * end, and its CommandConsumer runs a command with each value it accepts. CommandScrollListener
 * records the latest scroll state so that each onScroll call can report it with the visible range.
 * CommandItemClickListener passes the clicked position.
 */
package com.lib.config.binding.viewadapter.listview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lib.config.binding.command.BindingCommand;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ViewAdapter {

    public static class OnScrollListener implements AbsListView.OnScrollListener {
        private ListView listView;
        private PublishSubject<Integer> scrollSubject;
        private BindingCommand<Integer> command;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Emits only when the last visible row reaches totalItemCount and the list holds more
            // than its headers and footers. For example, with 2 headers, 0 footers, 20 rows in
            // total, first 15 and 5 visible: 20 >= 20, so 20 is emitted.
            if (this.command != null && this.listView != null && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0 && totalItemCount != this.listView.getHeaderViewsCount() + this.listView.getFooterViewsCount()) {
                this.scrollSubject.onNext(Integer.valueOf(totalItemCount));
            }

        }

        static class CommandConsumer implements Consumer<Integer> {
            BindingCommand command;

            @Override
            public void accept(Integer integer) throws Exception {
                // A consumer command receives the emitted count; otherwise the command's action
                // runs.
                command.execute(integer);
            }
        }
    }

    static class CommandScrollListener implements AbsListView.OnScrollListener {
        private int lastScrollState;
        BindingCommand scrollStateCommand;
        BindingCommand scrollCommand;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Stored before the command runs so that later onScroll calls report this state.
            lastScrollState = scrollState;
            if (null != scrollStateCommand) {
                scrollStateCommand.execute(scrollState);
            }

        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (null != scrollCommand) {
                // Bundles the last recorded scroll state with this call's visible range into one
                // argument for the command.
                scrollCommand.execute(new ViewAdapter.ListViewScrollDataWrapper(lastScrollState, firstVisibleItem
                        , visibleItemCount, totalItemCount));
            }


        }
    }

    static class CommandItemClickListener implements AdapterView.OnItemClickListener {
        BindingCommand itemClickCommand;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (null != itemClickCommand) {
                // Only the position is forwarded; the clicked view and row id are not.
                itemClickCommand.execute(position);
            }
        }
    }

    public static class ListViewScrollDataWrapper {

        public ListViewScrollDataWrapper(int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}
