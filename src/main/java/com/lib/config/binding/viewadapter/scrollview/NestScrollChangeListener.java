/*
 * Relays each scroll of a `NestedScrollView` to a binding command. The view and its new and old
 * offsets are bundled into one wrapper object, and nothing runs while no command is set.
 */
package com.lib.config.binding.viewadapter.scrollview;

import androidx.core.widget.NestedScrollView;

import com.lib.config.binding.command.BindingCommand;

class NestScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    BindingCommand scrollCommand;

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollCommand != null) {
            scrollCommand.execute(new ViewAdapter.NestScrollDataWrapper(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }
}
