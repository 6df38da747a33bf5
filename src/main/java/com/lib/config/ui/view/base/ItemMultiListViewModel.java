/*
 * Multi-layout list inside a parent view model. mergedItems joins separate lists and items into
 * one sequence for the RecyclerView, and itemBindingClass maps each item's class to its layout and
 * variable for subclasses to fill. The click hooks do nothing unless overridden; MultiItemClick
 * calls them.
 */
package com.lib.config.ui.view.base;

import android.view.View;

import androidx.annotation.NonNull;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public abstract class ItemMultiListViewModel<VM extends BaseViewModel> extends CommonItemListViewModel<VM> {

    // 用于view的数据绑定
    // 多布局数据集合
    public MergeObservableList<Object> mergedItems = new MergeObservableList<>();

    // 多布局条目绑定
    public OnItemBindClass<Object> itemBindingClass = new OnItemBindClass<>();

    /**
     * 构造函数
     *
     * @param viewModel 继承BaseViewModel的子类
     */
    public ItemMultiListViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    protected void onItemChildClicked(View view, int position, Object data) {
    }

    protected void onItemClicked(int position, Object data) {
    }
}
