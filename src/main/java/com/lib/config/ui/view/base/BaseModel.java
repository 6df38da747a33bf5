/*
 * Base IModel whose release does nothing unless a subclass overrides it.
 */
package com.lib.config.ui.view.base;

/**
 * 基础模型
 *
 */
public class BaseModel implements IModel {

    public void release() {

    }
}
