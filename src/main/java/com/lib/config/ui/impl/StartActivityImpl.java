package com.lib.config.ui.impl;

import android.os.Bundle;

/**
 * Same signature as IntentImpl.startActivity(Class, Bundle), offered on its own.
 */
public interface StartActivityImpl {
    /**
     * 携带bundle 的跳转
     *
     * @param clazz Class
     * @param bundle bundle
     */
    void startActivity(Class<?> clazz, Bundle bundle);
}
