/*
 * ItemClick that sends item and child clicks to the ItemMultiListViewModel hooks, passing the
 * stored position and item; a long click only runs ItemClick's own handling. viewModel must be set
 * before a click arrives, since the callbacks call it without a check.
 */
package com.lib.config.ui.view.base;

import android.view.View;

import com.lib.config.ui.impl.ItemClick;

class MultiItemClick extends ItemClick {
    ItemMultiListViewModel viewModel;
    int position;
    Object item;

    @Override
    protected void onItemChildClick(View view) {
        super.onItemChildClick(view);
        viewModel.onItemChildClicked(view, position, item);
    }

    @Override
    protected void onItemClick() {
        viewModel.onItemClicked(position, item);
    }

    @Override
    protected void onItemLongClick() {
        super.onItemLongClick();
    }
}
