/*
 * Generic paged list view model: items holds the rows, itemBinding asks the subclass for a
 * variable id, layout and click id per position, and the adapter hands each bound row to
 * onBindItem. The refresh and load-more commands store the SmartRefreshLayout, set the page, call
 * the subclass hook and then loadData. The subclass returns each page through setItems or
 * setItemsWithMessage, which clears on page 1, appends rows and sets status (0 for content, 2 for
 * empty). An empty later page turns load more off and records that in loadMoreEndReached, so the
 * next refresh turns it back on.
 */
package com.lib.config.ui.view.base;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class BaseListViewVM<T> extends CommonBaseListViewModel {

    /**
     * Delegates to bindItem for every row.
     */
    public OnItemBind<T> itemBinding = this::bindItem;

    public ObservableList<T> items = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter<T> adapter;

    /**
     * Set when a later page comes back empty; cleared by the next refresh.
     */
    private boolean loadMoreEndReached;


    /**
     * bindItem passes the item position here, not a view type.
     */
    protected abstract int getItemVariable(int type);

    protected abstract int getItemLayout(int type);

    public void onItemBound(ItemBinding item, int position, T data) {
    }


    /**
     * Returning 0 means no click handler is bound for that row.
     */
    protected abstract int getItemClickViewId(int position);

    /**
     * A non-null return replaces the default handler that routes clicks to the three hooks below.
     */
    public ItemClick getItemClick(int position, T data) {
        return null;
    }

    protected boolean onItemLongClick2(int position, T data) {
        return false;
    }

    protected void onItemClick3(int position, T data) {
    }

    protected void onItemChildClick3(View view, int position, T data) {
    }


    protected void onBindItem(ViewDataBinding view, int position, T data) {
    }

    public BaseListViewVM(@NonNull Application application) {
        super(application);
        // Does the normal binding first and then gives the subclass the binding, position and item
        // for extra setup.
        adapter = new BindingRecyclerViewAdapter<T>() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding viewData, int variableId, int layoutRes, int position, Object item) {
                super.onBindBinding(viewData, variableId, layoutRes, position, (T) item);
                onBindItem(viewData, position, (T) item);

            }
        };


    }

    protected void bindItem(ItemBinding itemBinding, int position, T item) {
        itemBinding.set(getItemVariable(position), getItemLayout(position));
        onItemBound(itemBinding, position, item);
        if (getItemClickViewId(position) != 0) {
            if (getItemClick(position, item) != null) {
                itemBinding.bindExtra(getItemClickViewId(position), getItemClick(position, item));
            } else {
                // The default handler routes child, plain and long clicks to the hooks, with the
                // position and item captured when the row was bound.
                itemBinding.bindExtra(getItemClickViewId(position), new ItemClick() {
                    @Override
                    protected void onItemChildClick(View view) {
                        onItemChildClick3(view, position, item);
                    }

                    @Override
                    public void onItemClick() {
                        onItemClick3(position, item);
                    }

                    @Override
                    public void onItemLongClick() {
                        onItemLongClick2(position, item);
                    }
                });
            }

        }
    }

    public final BindingCommand refreshCommand2 = new BindingCommand<SmartRefreshLayout>(smartRefreshLayout -> {
        handleRefresh(smartRefreshLayout);
    });

    /**
     * A refresh resets to page 1 and turns load more on when both flags allow it or when an empty
     * later page switched it off. The subclass hook runs before loadData.
     */
    private void handleRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        // A refresh always restarts at the first page.
        page = 1;
        if (refreshLayout.getEnableAlwaysLoadMore() && refreshLayout.getEnableLoadMore()) {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        if (loadMoreEndReached) {
            loadMoreEndReached = false;
            smartRefreshLayout.setEnableLoadMore(true);
        }
        onRefresh(smartRefreshLayout);
        loadData(true);
    }

    public final BindingCommand loadMoreCommand2 = new BindingCommand<SmartRefreshLayout>(smartRefreshLayout -> {
        handleLoadMore(smartRefreshLayout);
    });


    private void handleLoadMore(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        // The page is raised before loadData so the subclass requests the next page; a refresh
        // later resets it to 1.
        page++;
        onLoadMore(smartRefreshLayout);
        loadData(false);
    }

    public void setItems(List<T> result) {
        setItemsWithMessage(result, null);
    }

    public void setItemsWithMessage(List<T> result, String message) {
        // refreshLayout is only set by the two commands, so setItems before any refresh or
        // load-more throws.
        if (refreshLayout == null) {
            throw new RuntimeException("SmartRefreshLayout can not be null");
        }
        if (refreshLayout != null) {
            // Page 1 replaces the list: the refresh spinner stops and old rows are cleared before
            // any new ones are added.
            if (page == 1) {
                refreshLayout.finishRefresh();
                items.clear();
                if (result == null || result.isEmpty()) {
                    status.set(2);
                    this.message.set(TextUtils.isEmpty(message) ? mContext.getString(R.string.no_data) : message);
                }
            } else {
                // On later pages load more is finished; in always-load-more mode load more
                // stays on only when the page brought rows.
                refreshLayout.finishLoadMore();
                if (refreshLayout.getEnableAlwaysLoadMore()) {
                    if (result != null && !result.isEmpty()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            // For example, an empty page 3 finishes load more, disables it and sets
            // loadMoreEndReached; an empty page 1 sets status 2 with the given message, or the
            // no_data string when that message is empty.
            if (result != null && !result.isEmpty()) {
                items.addAll(result);
                status.set(0);
            } else {
                refreshLayout.finishLoadMore();
                if (page == 1) {
                    status.set(2);
                    this.message.set(TextUtils.isEmpty(message) ? mContext.getString(R.string.no_data) : message);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    loadMoreEndReached = true;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is cleared after the base teardown.
        items.clear();
    }
}
