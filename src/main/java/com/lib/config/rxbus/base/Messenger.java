/*
 * Process-wide registry of message recipients, held in a map keyed by recipient; unregister drops
 * a recipient's entry under the instance lock.
 */
package com.lib.config.rxbus.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间消息的接收者登记；页面销毁时 unregister 释放
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    /**
     * Keys follow the recipient's equals and hashCode, and entries stay referenced until
     * unregister is called for them.
     */
    private final Map<Object, Object> recipients = new HashMap<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注销接收者的全部登记
     */
    public synchronized void unregister(Object recipient) {
        if (recipient == null) {
            return;
        }
        recipients.remove(recipient);
    }
}
