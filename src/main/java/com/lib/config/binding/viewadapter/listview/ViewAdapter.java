package com.lib.config.binding.viewadapter.listview;

import android.widget.AbsListView;
import android.widget.ListView;

import com.lib.config.binding.command.BindingCommand;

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
            // Emits the total when the last item shows, the list is not empty and holds more than
            // headers and footers; e.g. first 15 + visible 5 >= total 20 emits 20, and again on
            // every later scroll callback there.
            if (this.command != null && this.listView != null && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0 && totalItemCount != this.listView.getHeaderViewsCount() + this.listView.getFooterViewsCount()) {
                this.scrollSubject.onNext(Integer.valueOf(totalItemCount));
            }

        }

    }

    public static class ListViewScrollDataWrapper {

        public ListViewScrollDataWrapper(int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}
