/*
 * Binding adapters that add a factory-built divider decoration and set the item animator on a
 * RecyclerView. A null view, or a null factory, leaves the list as it is.
 */
package com.lib.config.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView绑定
 */
public class ViewAdapter {

    @BindingAdapter("lineManager")
    public static void bindLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        if (recyclerView != null && lineManagerFactory != null) {
            // Decorations pile up: each call adds one more and removes none.
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }

    /**
     * A null animator switches item animations off.
     */
    @BindingAdapter("itemAnimator")
    public static void bindItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(animator);
        }
    }
}
