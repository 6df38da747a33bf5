/*
 * Empty title visibility hooks; subclasses override only what they need.
 */
package com.lib.config.utils.helper;

/**
 * Description: 页面控制相关行为回调
 */
public abstract class PageActionCallBack {

    public void setTitleCallback(boolean gone) {
    }

    public void setDialogTitleShow(boolean gone) {
    }
}
