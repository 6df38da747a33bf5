/*
 * Receives show and dismiss events of a popup, each passing that popup.
 */
package com.lib.config.ui.impl;

import com.lxj.xpopup.core.BasePopupView;

public interface IDialogShowDismissCallBack {
    /**
     * dialog消失回调
     */
    void onDisminss(BasePopupView basePopupView);

    /**
     * dialog显示回调
     */
    void onShow(BasePopupView basePopupView);
}
