/*
 * Defines a one-argument callback that receives the parameter passed to BindingCommand.execute(T).
 */
package com.lib.config.binding.command;

public interface BindingConsumer<T> {
    void call(T value);
}
