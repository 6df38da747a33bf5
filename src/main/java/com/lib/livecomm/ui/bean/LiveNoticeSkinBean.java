/*
 * Describes one selectable notice skin, with background image, code, name and a selection flag
 * written through setIsSelect.
 */
package com.lib.livecomm.ui.bean;

public class LiveNoticeSkinBean {
    private String backGroundImage; //背景图
    private String code;            //皮肤
    private String name;

    private int isSelect; //1被选中 0 默认

    public String getBackGroundImage() {
        return backGroundImage;
    }

    public String getSkinCode() {
        return code;
    }

    public String getSkinName() {
        return name;
    }

    public boolean hasSelect() {
        // Only 1 counts as selected, so any other int passed to setIsSelect reads back as
        // unselected.
        return (isSelect == 1);
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
