/*
 * Holds three binding commands that item layouts can bind to, each forwarding to an overridable
 * method, so subclasses only implement onItemClick.
 */
package com.lib.config.ui.impl;

import android.view.View;

import com.lib.config.binding.command.BindingCommand;

/**
 * 框架配套处理条目点击事件
 */
public abstract class ItemClick {

    public BindingCommand itemClick;
    public BindingCommand onItemLongClick;
    public BindingCommand<View> onItemChildClick;

    public ItemClick() {
        // The command argument is ignored; only the click itself is forwarded.
        itemClick = new BindingCommand<>(o -> onItemClick());
        onItemLongClick = new BindingCommand<>(o -> onItemLongClick());
        onItemChildClick = new BindingCommand<View>((view) -> onItemChildClick(view));
    }

    /**
     * itemClick 回调
     */
    protected abstract void onItemClick();

    /**
     * onItemLongClick 回调
     */
    protected void onItemLongClick() {
    }

    /**
     * onItemChildClick 回调
     */
    protected void onItemChildClick(View view) {
        // Default behaviour toggles the clicked child's selected state, e.g. unselected becomes
        // selected.
        view.setSelected(!view.isSelected());
    }
}
