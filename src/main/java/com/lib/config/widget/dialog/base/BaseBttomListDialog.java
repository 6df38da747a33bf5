/*
 * Turns the bottom popup into a paged list. items is shown through a BindingRecyclerViewAdapter,
 * and itemBinding picks each row's layout and variable by position and can attach an ItemClick
 * that calls the subclass's item hooks. The refresh and load-more commands store the
 * SmartRefreshLayout, set pageIndex and call onRequest(). The subclass then reports the result
 * through setListData() or showErrorView(), which end the refresh or load and update viewStatus
 * and viewStatusStr for the layout. The popup height is capped at 60% of the screen.
 */
package com.lib.config.widget.dialog.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.ui.impl.IDialogSelectOnClick;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class BaseBttomListDialog<T,V extends ViewDataBinding> extends BaseBttomDialog<V>{
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showTitileBottomLine = new MutableLiveData<>(true);
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();
    /**
     * 空布局监听事件
     */
    public BindingCommand<Integer> onReloadClick = new BindingCommand<Integer>(integer -> {
        // 1: 加载中
        this.viewStatus.set(1);
        // Switches to the loading state. If one of the commands has already stored a refresh
        // layout, it also starts an automatic refresh; otherwise only the state changes.
        if (this.mRefreshLayout != null) {
            this.mRefreshLayout.autoRefresh();
        }
    });

    /**
     * 页面状态：0 内容，1 加载中，2 空数据，3 错误
     */
    public ObservableInt viewStatus = new ObservableInt();

    /**
     * Message shown for the empty state (2) and the error state (3).
     */
    public ObservableField<String> viewStatusStr = new ObservableField<>();

    /**
     * Page counter. Refresh resets it to 1, load more raises it, and showErrorView() steps it
     * back; on page 1 the list is replaced rather than appended.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * Runs the library's normal binding first, then the bindAdapter() hook for changes to a single
     * row.
     */
    public BindingRecyclerViewAdapter<T> adapter = new BindingRecyclerViewAdapter<T>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            bindAdapter(binding,variableId,layoutRes,position,item);
        }
    };

    /**
     * 绑定Binding后回调接口，可以走到这里来改变相关试图
     */
    protected void bindAdapter(ViewDataBinding binding,int variableId, int layoutRes, int position, T item){

    }

    /**
     * 绑定定义的条目布局样式
     * @param position
     * @return
     */
    abstract protected int initItemLayout(int position);

    /**
     * 绑定定义的绑定id
     * @param position
     * @return
     */
    abstract protected int bindItemBR(int position);

    /**
     * 绑定点击监听的变量id，返回0则不绑定监听
     *
     * @param position
     * @return
     */
    abstract protected int bindListener(int position);


    protected void bindOnItemChildClick(View childView, int position, T item){}

    protected abstract void onItemOnClick(int position,T item);

    protected abstract boolean onItemOnLongClick(int position,T item);

    public OnItemBind itemBinding = (itemBinding, position, item) -> {
        // For each position, the item is bound under bindItemBR() with the layout from
        // initItemLayout(). If bindListener() returns a non-zero id, an ItemClick that captures
        // this position and item is bound as an extra under that id.
        itemBinding.set(bindItemBR(position), initItemLayout(position));
        if(bindListener(position) != 0){
            itemBinding.bindExtra(bindListener(position), new ItemClick() {
                @Override
                protected void onItemChildClick(View childView) {
                    bindOnItemChildClick(childView,position,(T) item);
                }

                @Override
                public void onItemClick() {
                    onItemOnClick(position,(T) item);
                }

                @Override
                public void onItemLongClick() {
                    // The boolean returned by onItemOnLongClick() is not used here.
                    onItemOnLongClick(position,(T) item);
                }
            });
        }
    };



    /**
     * 页面列表数据，默认使用了ObservableArrayList
     */
    public ObservableList<T> items = new ObservableArrayList<>();

    /**
     * Null until the refresh or load-more command first runs; setListData() takes a different
     * branch while it is null.
     */
    public SmartRefreshLayout mRefreshLayout;

    //下拉刷新监听
    public final BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            mRefreshLayout = refreshLayout;
            pageIndex = 1;
            // Turns load more back on after setListData() may have switched it off for an empty
            // page, but only when always-load-more is enabled.
            if (refreshLayout.getEnableAlwaysLoadMore()) {
                refreshLayout.setEnableLoadMore(true);
            }
            refresh(refreshLayout);
            onRequest(true);
        }
    });

    /**
     * 刷新逻辑处理
     * @param refreshlayout
     */
    public void refresh(SmartRefreshLayout refreshlayout){
    }

    /**
     * 加载更多逻辑处理
     * @param refreshlayout
     */
    protected void loadMore(SmartRefreshLayout refreshlayout){
    }

    //上拉加载监听
    public final BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            mRefreshLayout = refreshLayout;
            // Raised before the request, so onRequest(false) sees the page to load (for example 1
            // becomes 2); showErrorView() steps it back if that page fails.
            pageIndex++;
            loadMore(refreshLayout);
            onRequest(false);
        }
    });

    public IDialogSelectOnClick<T> iDialogSelectOnClick;


    public BaseBttomListDialog<T,V> setDialogSelectOnClick(IDialogSelectOnClick<T> iDialogSelectOnClick) {
        this.iDialogSelectOnClick = iDialogSelectOnClick;
        return this;
    }

    /**
     * With a refresh layout, page 1 ends the refresh and clears items. Later pages end the load
     * and, when always-load-more is on, turn load more off after an empty page. For example, page
     * 2 with 10 rows appends them (10 items become 20) and shows content; page 1 with an empty
     * list shows state 2 with the no_data text.
     */
    public BaseBttomListDialog<T,V> setListData(List<T> list){
        if (mRefreshLayout != null) {
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh();
                items.clear();
                if(list == null || list.isEmpty()){
                    viewStatusStr.set(mContext.getString(R.string.no_data));
                    viewStatus.set(2);
                }
            } else {
                mRefreshLayout.finishLoadMore();
                if (mRefreshLayout.getEnableAlwaysLoadMore()) {
                    //可以这样判断加载更多是否有数据
                    if (list == null || list.isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            if (list != null && !list.isEmpty()) {
                items.addAll(list);
                viewStatus.set(0);
            } else {
                if(pageIndex == 1){
                    viewStatus.set(2);
                }
            }
        }else{
            // Without a refresh layout, only a non-empty list changes items; an empty or null page
            // 1 sets state 2 but leaves items and viewStatusStr unchanged.
            if (list != null && !list.isEmpty()) {
                if (pageIndex == 1) {
                    items.clear();
                    if(list.isEmpty()){
                        viewStatusStr.set(mContext.getString(R.string.no_data));
                        viewStatus.set(2);
                    }
                }
                items.addAll(list);
                viewStatus.set(0);
            } else {
                if(pageIndex == 1){
                    viewStatus.set(2);
                }
            }
        }
        return this;
    }

    public void showErrorView(String str){
        // A failed first page shows the error state with the message in place of the list.
        if (pageIndex == 1) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            viewStatus.set(3);
            viewStatusStr.set(str);
        } else {
            // Later pages keep their items, step pageIndex back and toast the error. mRefreshLayout
            // is expected to be set here, as onLoadMoreCommand does before raising pageIndex.
            pageIndex--;
            if (mRefreshLayout.getEnableLoadMore()) {
                mRefreshLayout.finishLoadMore();
            }
            ToastUtils.showShort(str);
        }
    }

    /**
     * 请求处理
     */
    protected abstract void onRequest(boolean isFresh);


    public BaseBttomListDialog(@NonNull Context context,boolean destroyOnDismiss) {
        super(context,destroyOnDismiss);
    }

    public BaseBttomListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 60% of the screen height, truncated to an int; for example, 1999 px
        // gives 1199.
        return (int) (DisplayUtil.getScreenHeight() *0.6);
    }
}
