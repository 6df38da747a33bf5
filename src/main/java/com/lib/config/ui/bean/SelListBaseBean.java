/*
 * Base for entries in custom popup lists. Subclasses give the color, icon id, title and alignment,
 * while the checked flag lives here and starts false.
 */
package com.lib.config.ui.bean;

/**
 * 自定义弹窗列表基类
 * 线路选择，打招呼等带文本比较多的列表
 */
public abstract class SelListBaseBean {

    protected boolean check; //是否选中

    public abstract int getColor();

    public abstract int getDrawableId();

    public abstract String getTitle();

    public abstract boolean isLeft();

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
