/*
 * A dialog pick-list entry holding a title, a color, a drawable id, a left flag and an arbitrary
 * data payload. It overrides SelListBaseBean's getters so that list code written against the base
 * type reads these values. Each constructor fills a different subset of fields, and anything not
 * passed keeps Java's default: 0, false or null.
 */
package com.lib.config.ui.bean;

public class DialogListPickBean extends SelListBaseBean{
    private String title;
    private int color;
    private int drawableId;
    private boolean isLeft;
    private Object data;

    public DialogListPickBean(String title, int color, int drawableId, boolean isLeft, Object data) {
        this.title = title;
        this.color = color;
        this.drawableId = drawableId;
        this.isLeft = isLeft;
        this.data = data;
    }
    public DialogListPickBean(String title, int color, int drawableId, boolean isLeft) {
        this.title = title;
        this.color = color;
        this.drawableId = drawableId;
        this.isLeft = isLeft;
    }

    public DialogListPickBean(String title) {
        this.title = title;
    }

    public DialogListPickBean(String title, int color) {
        this.title = title;
        this.color = color;
    }
    // check is inherited from SelListBaseBean
    public DialogListPickBean(String title, int color, boolean check) {
        this.title = title;
        this.color = color;
        this.check = check;
    }
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getDrawableId() {
        return drawableId;
    }

    @Override
    public boolean isLeft() {
        return isLeft;
    }

    public Object getData() {
        return data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
