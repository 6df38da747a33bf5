/*
 * Defines a no-argument callback that BindingCommand runs when it executes without a parameter.
 */
package com.lib.config.binding.command;

/**
 * 无参数发消息
 */
public interface BindingAction {
    void call();
}
