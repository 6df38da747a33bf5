/*
 * Paged list base for a list that lives inside a parent view model. Because it extends
 * ItemViewModel, context, toasts and navigation go through the parent passed to the constructor.
 * The refresh and load-more commands record the layout, set page and isRefreshing, run a hook and
 * call loadData. Subclasses report back through showContent, showError, finishLoading, or the
 * separate finishRefresh and finishLoadMore. A first-page error here also closes the refresh
 * indicator, and no destroy step clears the layout reference.
 */
package com.lib.config.ui.view.base;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

/**
 * 多布局列表封装类
 *
 * @param <VM> ViewModel
 */
public abstract class CommonItemListViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected int page = 1;
    protected int pageSize = 10;

    /**
     * True after a refresh command and false after a load-more, set before loadData so the
     * subclass can tell which request is running; reload and loadFirstPage leave it unchanged.
     */
    public boolean isRefreshing;
    public SmartRefreshLayout refreshLayout;

    /**
     * ContentLayout 对应的状态
     * set(0) 对应 ContentLayout showContent
     * set(1) 对应 ContentLayout showLoading
     * set(2) 对应 ContentLayout showEmpty
     * set(3) 对应 ContentLayout showError
     */
    public ObservableInt status = new ObservableInt();

    /**
     * ContentLayout 对应显示的状态信息通知
     */
    public ObservableField<String> message = new ObservableField<>();

    //RecyclerView 默认动画抽象类标识符
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();

    public CommonItemListViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    //点击重新加载监听器
    public BindingCommand<Integer> reloadCommand = new BindingCommand<>(integer -> onReload(integer));

    //刷新布局监听
    public final BindingCommand refreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout smartRefreshLayout) {
            refreshLayout = smartRefreshLayout;
            page = 1;
            isRefreshing = true;
            // With always-load-more on, a refresh re-enables load-more, which an empty later page
            // may have switched off.
            if (smartRefreshLayout.getEnableAlwaysLoadMore()){
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // The hook runs before loadData, so what it sets is seen by the request.
            onRefresh(refreshLayout);
            loadData(true);
        }
    });

    public void onRefresh(SmartRefreshLayout refreshLayout) {

    }

    //加载更多监听
    public final BindingCommand loadMoreCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout smartRefreshLayout) {
            refreshLayout = smartRefreshLayout;
            isRefreshing = false;
            // Incremented before loadData, for example from 3 to 4; if page 4 fails, showError
            // puts it back to 3.
            page++;
            onLoadMore(refreshLayout);
            loadData(false);
        }
    });

    /**
     * 加载更多
     */
    protected void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * 重新加载
     */
    private void onReload(Integer integer) {
        // Status 1 shows loading until the subclass reports content or an error.
        status.set(1);
        loadFirstPage();
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 是否加载第一页
     */
    public boolean isFirstPage() {
        // True only while page is 1: after a refresh, a reload, or a failed page 2 that stepped
        // back.
        return page == 1;
    }

    /**
     * 结束刷新或者加载更多
     */
    public void finishLoading() {
        if (refreshLayout != null) {
            // Page 1 closes the refresh indicator; any later page closes the load-more footer.
            if (page == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData(boolean isFirstPage);

    /**
     * 加载第一页，默认为重置当前页为1，并且重新加载数据
     */
    public void loadFirstPage() {
        resetPage();
        loadData(true);
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        this.page = 1;
    }

    public void showContent() {
        status.set(0);
    }

    /**
     * 绑定刷新布局
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * 显示错误信息
     */
    public void showError(String errorMsg) {
        // On a first page the error replaces the content with status 3 and the message, then
        // closes the refresh indicator. On later pages the shown list stays, the error is toasted
        // and page steps back, so a failed page 3 returns to 2 and the next load-more asks for 3
        // again.
        if (page == 1) {
            status.set(3);
            message.set(errorMsg);

            if (refreshLayout !=null){
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout !=null && refreshLayout.getEnableLoadMore()){
                refreshLayout.finishLoadMore();
            }
            ToastUtils.showShort(errorMsg);
            page--;
        }
    }
}
