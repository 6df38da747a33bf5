/*
 * One ranking filter option: a title, a ranking data type, and a selection flag kept as an int
 * where 1 means selected.
 */
package com.lib.livecomm.ui.bean;

public class RankFilterBean {
    private String title;
    private String rankDataType;//排行榜参数
    private int ifDefault;

    public RankFilterBean(String title, String rankDataType) {
        this.title = title;
        this.rankDataType = rankDataType;
        // New filters start unselected. setSel writes 1 or 0, and isSel treats only exactly 1 as
        // selected.
        this.ifDefault = 0;
    }

    public int getIfDefault() {
        return ifDefault;
    }

    public String getRankDataType() {
        return rankDataType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSel() {
        return ifDefault == 1;
    }

    public void setSel(boolean selected) {
        ifDefault = selected ? 1 : 0;
    }
}
