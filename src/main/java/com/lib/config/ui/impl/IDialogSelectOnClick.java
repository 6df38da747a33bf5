package com.lib.config.ui.impl;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 列表回调
 *
 * @param <T> 根据不同数据类型
 */
public interface IDialogSelectOnClick<T> {

    /**
     * 回调
     *  @param popupview popupview
     * @param pos       选择位置
     * @param bean      选择对象
     */
    void onSelect(BasePopupView popupview, int pos, T bean);
}
