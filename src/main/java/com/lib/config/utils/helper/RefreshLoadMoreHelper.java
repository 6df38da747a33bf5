/*
 * Holds paging and view state for a pull-to-refresh list bound through data binding. The refresh
 * and load-more commands reset pageIndex to 1 or advance it by one, call the optional refresh or
 * loadMore hook, then the subclass's onRequest. The subclass reports back through showContent,
 * showErrorView or finishRefreshOrLoadMore, which choose between first-page and later-page
 * handling by pageIndex. mRefreshLayout is taken from whichever command ran last, or from the
 * setters.
 */
package com.lib.config.utils.helper;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

/**
 * Description: 下拉刷新和加载更多助手
 */
@SuppressWarnings("rawtypes")
public abstract class RefreshLoadMoreHelper {

    /**
     * Null until a command runs or a setter is called; finishRefresh and finishLoadMore need it
     * set.
     */
    public SmartRefreshLayout mRefreshLayout;

    // 状态布局控制数据
    public ObservableInt viewStatus = new ObservableInt();
    public ObservableField<String> viewStatusStr = new ObservableField<>();
    /**
     * Reload sets viewStatus to 1 and requests page 1 again; showContent sets 0, and a first-page
     * error sets 3.
     */
    public BindingCommand<Integer> onReloadClick = new BindingCommand<>(integer -> {
        viewStatus.set(1);
        requestFirstPage();
    });
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();

    /**
     * Page numbers start at 1; refresh resets it, load more adds one, and a failed load more takes
     * it back.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    // 下拉刷新
    public final BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            mRefreshLayout = refreshLayout;
            pageIndex = 1;
            // Load more is switched back on only when the layout's always-load-more flag is set.
            if(refreshLayout.getEnableAlwaysLoadMore()){
                refreshLayout.setEnableLoadMore(true);
            }
            refresh(refreshLayout);
            // isFirst is true here and in requestFirstPage and false for load more; onRequest
            // reads pageIndex for the page to fetch.
            onRequest(true);
        }
    });

    // 上拉加载
    public final BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            mRefreshLayout = refreshLayout;
            // Advanced before the request, e.g. from 1 to 2. showErrorView rolls it back if the
            // request fails.
            pageIndex += 1;
            loadMore(refreshLayout);
            onRequest(false);
        }
    });

    public void autoRefresh(){
        if(mRefreshLayout != null){
            mRefreshLayout.autoRefresh();
        }
    }

    public void autoRefresh(SmartRefreshLayout refreshLayout){
        mRefreshLayout = refreshLayout;
        if(mRefreshLayout != null){
            mRefreshLayout.autoRefresh();
        }
    }

    public void finishRefresh(){
        mRefreshLayout.finishRefresh();
    }

    public void finishLoadMore(){
        mRefreshLayout.finishLoadMore();
    }

    protected abstract void onRequest(boolean isFirst);

    public void refresh(SmartRefreshLayout refreshLayout){

    }

    protected void loadMore(SmartRefreshLayout refreshLayout){

    }

    public void showContent() {
        viewStatus.set(0);
    }

    public void showErrorView(String error) {
        // A page 1 error switches the view to the error state, while a later page error keeps the
        // loaded items and only shows a toast.
        if (pageIndex == 1) {
            if(mRefreshLayout != null){
                mRefreshLayout.finishRefresh();
            }
            viewStatus.set(3);
            viewStatusStr.set(error);
        } else {
            // mRefreshLayout is read here without a null check, so a later-page error needs the
            // layout set, as onLoadMoreCommand does.
            if(mRefreshLayout.getEnableLoadMore()){
                mRefreshLayout.finishLoadMore();
            }
            ToastUtils.showShort(error);
            // Example: loading page 3 fails, pageIndex goes back to 2, and the next load more asks
            // for page 3 again.
            pageIndex -= 1;
        }
    }

    // 请求第一页
    public void requestFirstPage(){
        // Does not touch the layout, so it works before mRefreshLayout is set.
        pageIndex = 1;
        onRequest(true);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout){
        mRefreshLayout = refreshLayout;
    }

    public void finishRefreshOrLoadMore() {
        if(mRefreshLayout != null) {
            // Page 1 ends the refresh; any later page ends the load more.
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }
}
