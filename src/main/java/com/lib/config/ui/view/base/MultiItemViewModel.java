/*
 * Row view model for multi-layout lists that keeps one item, set through setItem, alongside the
 * parent reference from ItemViewModel; onBindClick does nothing unless overridden.
 */
package com.lib.config.ui.view.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.binding.command.BindingCommand;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object item;

    public MultiItemViewModel(@NonNull VM mViewModel) {
        super(mViewModel);
        new BindingCommand<View>(view -> onBindClick(view.getId(), view));
    }

    /**
     * ============数据===================
     */
    public void setItem(@NonNull Object item) {
        // A plain field with no change notification: replacing the item does not by itself refresh
        // bound views.
        this.item = item;
    }
    /**
     * ============end===================
     */

    @Override
    public void onBindClick(int viewId, View view) {
    }
}
