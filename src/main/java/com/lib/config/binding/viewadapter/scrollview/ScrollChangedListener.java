/*
 * Relays view-tree scroll notifications to a binding command. The callback carries no arguments,
 * so the current offsets are read from the stored `scrollView`, which must be set before any
 * scroll happens.
 */
package com.lib.config.binding.viewadapter.scrollview;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.lib.config.binding.command.BindingCommand;

class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    BindingCommand scrollCommand;
    ScrollView scrollView;

    @Override
    public void onScrollChanged() {
        if (scrollCommand != null) {
            scrollCommand.execute(new ViewAdapter.ScrollDataWrapper(scrollView.getScrollX(), scrollView.getScrollY()));
        }
    }
}
