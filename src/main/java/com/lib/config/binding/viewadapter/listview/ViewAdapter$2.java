package com.lib.config.binding.viewadapter.listview;

import android.view.View;
import android.widget.AdapterView;

import com.lib.config.binding.command.BindingCommand;

class ViewAdapter$2 implements AdapterView.OnItemClickListener {
    BindingCommand itemClickCommand;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != itemClickCommand) {
            // position counts ListView header views too.
            itemClickCommand.execute(position);
        }
    }
}
