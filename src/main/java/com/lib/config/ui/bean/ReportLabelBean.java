/*
 * Represents one report reason in a selectable list. It adapts its name and color to the
 * SelListBaseBean contract so the list can render it like any other entry.
 */
package com.lib.config.ui.bean;

/**
 * 举报原因列表
 */
public class ReportLabelBean extends SelListBaseBean {

    private String name; //名称
    private int color; //标题颜色
    private String id; //id
    private int orderCount; //排序值
    private String code;
    private String parentCode;
    private String remark;
    private String value;


    public ReportLabelBean() {
    }

    public ReportLabelBean(String name, int color) {
        this.name = name;
        this.color = color;
    }


    @Override
    public int getColor() {
        return color;
    }

    /**
     * Reports no icon (0) and, below, never aligns left, so only the title and color vary per
     * reason.
     */
    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public boolean isLeft() {
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
