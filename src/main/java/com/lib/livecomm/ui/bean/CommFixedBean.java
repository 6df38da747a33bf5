/*
 * Generic option item for popup lists. Its code and name serve as the SelBean id and display text,
 * alongside value, viewCode and sxid fields, and selection is kept as an int flag.
 */
package com.lib.livecomm.ui.bean;

import com.lib.config.ui.bean.SelBean;

/**
 * 通用 pop数据
 */
public class CommFixedBean extends SelBean {

    private String code;//java.lang.String 编码
    private String name;//java.lang.String 标题
    private String viewCode;//java.lang.String 标识
    private String value;//java.lang.String 值
    private String sxid;//java.lang.String 标识

    private int defaultFlag;

    @Override
    public boolean isSel(){
        // Only defaultFlag 1 reads as selected, and the call also copies the flag into the
        // inherited ifDefault field.
        return 1==(ifDefault = defaultFlag);
    }

    @Override
    public void setSel(boolean isSel) {
        // Keeps defaultFlag in 1/0 form before SelBean records the boolean.
        defaultFlag = isSel ? 1:0;
        super.setSel(isSel);
    }

    @Override
    public String setSId() {
        return code;
    }

    @Override
    public String showName() {
        return name;
    }

    @Override
    public String showIconUrl() {
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSxid() {
        return sxid;
    }

    public String getValue() {
        return value;
    }

    public String getViewCode() {
        return viewCode;
    }

    public CommFixedBean() {

    }



    public CommFixedBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A defaultFlag of 1 creates the item preselected; the two-argument form leaves the flag at 0,
     * unselected.
     */
    public CommFixedBean(String code, String name,int defaultFlag) {
        this.code = code;
        this.name = name;
        this.defaultFlag=defaultFlag;
    }
}
