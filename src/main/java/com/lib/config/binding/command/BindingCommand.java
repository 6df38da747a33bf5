/*
 * Wraps either a no-argument action or a one-argument consumer so that bound views can fire it,
 * gated by an optional Boolean condition. When it is called with a parameter and the consumer path
 * cannot run, it falls back to the no-argument path.
 */
package com.lib.config.binding.command;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;
    //条件对象
    private BindingFunction<Boolean> canExecuteFunction;
    //此开关代表是否开启<<单参数consumer>>模式
    public boolean consumerEnabled;
    /**
     * 无参构造器
     *
     * @param action 命令的具体业务
     */
    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    /**
     * 校验 canExecuteFunction 是否满足执行条件
     */
    private boolean canExecute() {
        if (canExecuteFunction == null) {
            return true;
        }
        // A null condition means the command always runs.
        return canExecuteFunction.call();
    }

    public void execute() {
        if (action != null && canExecute()) {
            action.call();
        }
    }

    /**
     * 单参构造器，参数类型由 T 确定
     *
     * @param consumer 命令具体业务
     */
    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
        this.consumerEnabled = true;
    }

    public void execute(T parameter) {
        if (consumer != null && canExecute() && consumerEnabled) {
            consumer.call(parameter);
        } else {
            // Reached when there is no consumer, the condition is false, or consumerEnabled is
            // off. execute() checks the action and the condition again, so a false condition still
            // runs nothing.
            this.execute();
        }
    }

}
