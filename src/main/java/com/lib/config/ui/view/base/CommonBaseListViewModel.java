/*
 * Single-layout paged list base: it keeps the current page, the bound SmartRefreshLayout and the
 * observable status and message that a content layout watches. The refresh and load-more commands
 * from the layout set the page, run a hook, then call the subclass's loadData. The subclass later
 * reports back through showContent, showError or finishLoading. Both finishLoading and showError
 * read page to tell a first-page request from a later one, so page must not change between a
 * request and its report. onDestroy drops the layout reference.
 */
package com.lib.config.ui.view.base;

import android.app.Application;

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
 * 单布局封装类
 */
public abstract class CommonBaseListViewModel extends BaseViewModel {

    /**
     * Current page, starting at 1: refresh and reload reset it to 1, load-more increments it
     * before loadData, and showError steps it back when a later page fails. pageSize is kept for
     * subclasses and nothing here reads it.
     */
    protected int page = 1;
    protected int pageSize = 10;

    /**
     * Set by each refresh or load-more command or by setRefreshLayout; every finishing method does
     * nothing while it is null.
     */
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

    public CommonBaseListViewModel(@NonNull Application application) {
        super(application);
    }

    //点击重新加载监听器
    public BindingCommand<Integer> reloadCommand = new BindingCommand<>(integer -> onReload(integer));

    //刷新布局监听
    public final BindingCommand refreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout smartRefreshLayout) {
            // The layout is stored first so finishLoading and showError can reach it when the load
            // reports back later.
            refreshLayout = smartRefreshLayout;
            page = 1;
            // With always-load-more on, a refresh turns load-more back on, which an empty later
            // page may have switched off.
            if (smartRefreshLayout.getEnableAlwaysLoadMore()){
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // The hook runs before loadData, so any state it sets is already in place for the
            // request.
            onRefresh(smartRefreshLayout);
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
            // The page advances before loadData: from page 1 a load-more asks for page 2, and if
            // that fails showError returns page to 1.
            page++;
            onLoadMore(smartRefreshLayout);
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
     * 结束刷新
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 结束刷新或者加载更多
     */
    public void finishLoading() {
        if (refreshLayout != null) {
            // Page 1 means the last request was a refresh or reload, so the refresh indicator is
            // closed; any other page closes the load-more footer.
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
        // A first-page error replaces the content with the error state (3) and its message. On
        // later pages the list already shown stays, the error is toasted and the page steps back.
        if (page == 1) {
            status.set(3);
            message.set(errorMsg);
        } else {
            // The load-more footer is closed only while load-more is enabled.
            if (refreshLayout != null && refreshLayout.getEnableLoadMore()){
                refreshLayout.finishLoadMore();
            }
            ToastUtils.showShort(errorMsg);
            page--;
        }
    }

    public void showContent() {
        status.set(0);
    }

    @Override
    public void accept(Object bean) throws Throwable {
        // Objects passed to accept are forwarded to onEvent, which does nothing unless a subclass
        // overrides it.
        onEvent(bean);
    }

    protected void onEvent(Object bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the view model no longer holds the layout, and later finish calls do nothing.
        if (refreshLayout != null) {
            refreshLayout = null;
        }
    }
}
