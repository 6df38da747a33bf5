/*
 * Describes one live-room tool entry that can hold child entries in tools, and plugs into
 * SelBean's selection model. The tool code serves as the selection id, and the icon switches to
 * checkedUrl while the entry is selected.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.ui.bean.SelBean;

import java.util.List;

public class LiveToolBean extends SelBean {
    String toolsCode;
    String url, checkedUrl, name, type, value;
    private int height, width;
    List<LiveToolBean> tools;

    public LiveToolBean() {

    }

    public LiveToolBean(String code, String type, List<LiveToolBean> list) {
        this.toolsCode = code;
        this.type = type;
        this.tools = list;
    }

    public String getCode() {
        return toolsCode;
    }

    public int getIconH() {
        // Returns the stored height, which is 0 when none was set; getIconW below does the same
        // for width.
        return height != 0 ? height : 0;
    }

    public int getIconW() {
        return width != 0 ? width : 0;
    }

    public String getName() {
        return name;
    }

    public List<LiveToolBean> getTools() {
        return tools;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    /**
     * The tool code is this item's selection id.
     */
    @Override
    public String setSId() {
        return toolsCode;
    }

    @Override
    public String showIconUrl() {
        // When selected and checkedUrl is non-empty, returns checkedUrl; when unselected, or
        // selected with no checked icon, falls back to url.
        return isSel() && !TextUtils.isEmpty(checkedUrl) ? checkedUrl : url;
    }

    @Override
    public String showName() {
        return name;
    }
}
