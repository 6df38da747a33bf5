/*
 * Delays data loading until the fragment both has a view and is visible to the user, and checks
 * again whenever either changes. Each time both are true, lazyLoadData runs. When visibility is
 * lost after a load, onLazyUnload runs, and destroying the view resets both flags.
 */
package com.lib.config.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.view.base.BaseViewModel;

/**
 * Fragment的懒加载实现方法
 */
public abstract class LazyLoadFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * 是否加载了数据
     */
    protected boolean lazyLoaded = false;
    /**
     * view 是否创建了
     */
    protected boolean viewCreated = false;

    /**
     * 懒加载相关处理，在{@link #onViewCreated(View, Bundle)} 和 {@link #setUserVisibleHint(boolean)} 中调用
     */
    private void dispatchVisibility() {
        if (!viewCreated) {
            return;
        }
        // lazyLoaded does not guard this branch, so lazyLoadData runs again every time the
        // fragment becomes visible, not only the first time.
        if (getUserVisibleHint()) {
            lazyLoadData();
            lazyLoaded = true;
        } else {
            if (lazyLoaded) {
                onLazyUnload();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        dispatchVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    /**
     * 加载数据
     */
    protected abstract void lazyLoadData();

    /**
     * Empty by default, and called only after lazyLoadData has run for the current view.
     */
    protected void onLazyUnload() {

    }
}
