/*
 * Supplies a value on demand; BindingCommand uses a Boolean one as its run condition.
 */
package com.lib.config.binding.command;

public interface BindingFunction<T> {
    T call();

}
