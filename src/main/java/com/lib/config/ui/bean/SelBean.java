/*
 * Base for list items that carry a selected state. The state is stored as the int ifDefault, where
 * 1 means selected. Subclasses supply the id, display name and icon URL.
 */
package com.lib.config.ui.bean;

/**
 * 所有列表中需要选中状态的bean
 * 若需要支持 守护等图标
 * 需实现ShowBean
 */
public abstract class SelBean {

    public int _sId;
    public int ifDefault;    //默认是否选中

    private boolean isShowGold; // 是否选中显示金色

    public abstract String setSId();

    public abstract String showName();

    public abstract String showIconUrl();

    public boolean isSel() {
        // Only 1 counts as selected; any other number reads as unselected.
        return ifDefault == 1;
    }

    public boolean isShowGold() {
        return isShowGold;
    }

    public void setSel(boolean sel) {
        ifDefault = sel ? 1 : 0;
    }

    public void setShowGold(boolean showGold) {
        isShowGold = showGold;
    }
}
