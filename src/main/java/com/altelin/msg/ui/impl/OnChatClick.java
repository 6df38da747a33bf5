/*
 * Item click handler for chat rows that adds chatCommand; executing it calls the subclass's
 * startPrivateChat.
 */
package com.altelin.msg.ui.impl;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.ItemClick;

public abstract class OnChatClick extends ItemClick {
    public BindingCommand chatCommand;

    public OnChatClick() {
        super();
        new BindingCommand<>(o -> { onPrimaryAction(); });
        chatCommand = new BindingCommand<>(o -> { startPrivateChat(); });
    }

    /**
     * Subclasses must implement both actions, even as empty bodies.
     */
    protected abstract void onPrimaryAction();

    protected abstract void startPrivateChat();

}
