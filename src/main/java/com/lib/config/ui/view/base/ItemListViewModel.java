/*
 * Single-type list inside a parent view model. items holds the data, itemBinding asks the subclass
 * for each position's layout and variable, and adapter lets subclasses adjust each binding after
 * it is filled. Subclasses request data in loadData and pass the result to onDataLoaded. That
 * method uses page to choose between replacing and appending, then sets status, message and the
 * layout's load-more state. When a click variable id is supplied, each row gets an ItemClick whose
 * callbacks reach onItemClicked, onItemLongClicked and onItemChildClicked with that row's position
 * and item.
 */
package com.lib.config.ui.view.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.ItemClick;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 多布局封装列表类
 *
 * @param <T>  数据类型
 * @param <VM> ViewModel
 */
@SuppressWarnings("unused")
public abstract class ItemListViewModel<T, VM extends BaseViewModel> extends CommonItemListViewModel<VM> {

    /**
     * ===============================数据层相关属性=================================
     */

    //刷新请求标识
    public String refreshTag;

    //列表条目绑定
    public OnItemBind itemBinding;

    //列表数据集合
    public ObservableList<T> items;

    /**
     * ===============================布局相关属性=========================================
     */
    //recyclerView 需要绑定的 Adapter 对象
    public BindingRecyclerViewAdapter adapter;

    //是否强制重新绑定
    public boolean forceRebind;

    /**
     * 构造函数
     *
     * @param viewModel 继承BaseViewModel的子类
     */
    public ItemListViewModel(@NonNull VM viewModel) {
        super(viewModel);
        new BindingCommand<>(() -> noOp());
        // Binding goes through bindItem, so layout choice stays in the subclass's getItemLayoutId
        // and getItemVariableId.
        itemBinding = (itemBinding, position, item) -> bindItem(itemBinding, position, item);
        items = new ObservableArrayList<>();
        // The default binding runs first and onAdapterBind second, so overrides see a binding
        // already filled with the item.
        adapter = new BindingRecyclerViewAdapter() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
                super.onBindBinding(binding, variableId, layoutRes, position, item);
                onAdapterBind(binding, variableId, layoutRes, position, item);
            }
        };
        if (items != null) {
            items.clear();
        }
    }

    private void bindItem(ItemBinding itemBinding, int position, Object item) {
        // Variable and layout are set before onItemBind, so an override can replace them or add
        // extras.
        itemBinding.set(getItemVariableId(position), getItemLayoutId(position));
        onItemBind(itemBinding, position, item);

        // Zero means no click variable: rows then get no ItemClick and none of the click callbacks
        // fire.
        if (getItemClickId() != 0) {
            itemBinding.bindExtra(getItemClickId(), new ItemClick() {
                @SuppressWarnings("unchecked")
                @Override
                protected void onItemChildClick(View view) {
                    super.onItemChildClick(view);
                    // Position and item are captured when the row is bound; the cast to T relies
                    // on items holding only T.
                    onItemChildClicked(view, position, (T) item);
                }

                @Override
                public void onItemClick() {

                    onItemClicked(position, (T) item);
                }

                @Override
                public void onItemLongClick() {
                    onItemLongClicked(position, (T) item);
                }
            });
        }
    }

    public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object item) {
    }

    public void onAdapterBind(@NonNull ViewDataBinding binder, int variableId, int layoutId, int position, Object item) {
    }

    /**
     * 条目点击监听绑定的变量 id，为 0 时不绑定点击监听
     */
    protected abstract int getItemClickId();


    protected boolean onItemLongClicked(int position, T item) {
        return false;
    }

    protected abstract void onItemClicked(int position, T item);

    protected void onItemChildClicked(View absView, int position, T item) {

    }

    /**
     * 请求成功之后的数据处理
     * 第一页会清空 items 后填入，之后的页追加到 items
     *
     * @param responseData 请求结果数据集合
     * @param message      数据为空时显示的提示信息，为空时使用默认提示
     */
    public void onDataLoadedWithMessage(List<T> responseData, String message) {
        // A null layout throws at once, so setRefreshLayout or a refresh or load-more command must
        // have run before data arrives.
        if (refreshLayout == null)
            throw new RuntimeException("SmartRefreshLayout can not be null");

        if (refreshLayout != null) {
            if (page == 1) {
                refreshLayout.finishRefresh();
                // On page 1 the list is cleared before any rows are added, so a refresh replaces
                // the data instead of appending.
                items.clear();
                if (responseData == null || responseData.isEmpty()) {
                    status.set(2);
                    this.message.set(TextUtils.isEmpty(message) ? getContext().getString(R.string.no_data) : message);
                }
            } else {
                // With always-load-more on, a later page closes the footer, then turns load-more
                // on when it brought data and off when it was empty.
                if (refreshLayout.getEnableAlwaysLoadMore()) {
                    refreshLayout.finishLoadMore();
                    if (responseData == null || responseData.isEmpty()) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }
            }
            // Null or empty data closes the footer. On page 1 it shows status 2 with the given
            // message or the no_data string; on a later page it turns load-more off. For example,
            // an empty page 3 leaves items unchanged, page at 3 and load-more off.
            if (responseData == null || responseData.isEmpty()) {
                refreshLayout.finishLoadMore();
                if (page == 1) {
                    status.set(2);
                    this.message.set(TextUtils.isEmpty(message) ? getContext().getString(R.string.no_data) : message);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // Data is appended and content shown: 10 rows on page 1 give 10 items, and 4 more
                // on page 2 give 14.
                items.addAll(responseData);
                status.set(0);
            }
        }
    }

    /**
     * 请求成功之后的数据处理，使用默认的空数据提示
     *
     * @param responseData 请求结果数据集合
     */
    public void onDataLoaded(List<T> responseData) {
        // A null message makes onDataLoadedWithMessage fall back to the no_data string when the
        // data is empty.
        onDataLoadedWithMessage(responseData, null);
    }

    /**
     * 设置刷新请求标识并自动刷新
     *
     * @param tag 请求数据标识符
     */
    public void refreshWithTag(String tag) {
        // The tag is stored before autoRefresh so a load started by that refresh can read it; with
        // no layout only the tag changes.
        this.refreshTag = tag;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setForceRebind(boolean rebind) {
        forceRebind = rebind;
        // notifyDataSetChanged has the adapter rebind every row after the flag changes.
        adapter.notifyDataSetChanged();
    }

    /**
     * Both ids are asked for per position each time a row is bound, so one list can vary layouts
     * by position.
     */
    protected abstract int getItemLayoutId(int position);

    protected abstract int getItemVariableId(int position);

    private static void noOp() {
    }
}
