/*
 * Maps a spinner selection to its item and passes that item to a binding command. The selected
 * position indexes `items` directly, so the list must follow the adapter's order. Both fields must
 * be set before the first selection, because neither is checked here.
 */
package com.lib.config.binding.viewadapter.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.lib.config.binding.command.BindingCommand;

import java.util.List;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    BindingCommand<IKeyAndValue> selectCommand;
    List<? extends IKeyAndValue> items;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        IKeyAndValue items = this.items.get(i);
        selectCommand.execute(items);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //空
    }
}
