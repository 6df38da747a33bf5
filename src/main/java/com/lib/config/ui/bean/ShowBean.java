/*
 * Base for list items that can show an icon; subclasses return its URL.
 */
package com.lib.config.ui.bean;

/**
 * 支持显示图标的列表
 */
public abstract class ShowBean {

    public abstract String showIconUrl();
}
