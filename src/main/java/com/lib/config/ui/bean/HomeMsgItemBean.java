/*
 * One home message: content, a data id, a numeric id, a jump link and jump type, and a play count.
 * Every field except dataId has a setter, so a caller can build or edit an entry locally. The
 * getters return values untouched, with no defaults.
 */
package com.lib.config.ui.bean;

public class HomeMsgItemBean {

    private String content;
    private String dataId;
    private int id;
    private String jumpLink;
    private String jumpType;
    private int playNum;

    public String getContent() {
        return content;
    }

    public String getDataId() {
        return dataId;
    }

    public int getId() {
        return id;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getJumpType() {
        return jumpType;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

}
