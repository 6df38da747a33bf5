package com.lib.config.binding.viewadapter.listview;

import com.lib.config.binding.command.BindingCommand;

import io.reactivex.rxjava3.functions.Consumer;

class ViewAdapter$OnScrollListener$1 implements Consumer<Integer> {
    BindingCommand command;

    @Override
    public void accept(Integer integer) throws Exception {
        // command must be set before the first emission arrives.
        command.execute(integer);
    }
}
