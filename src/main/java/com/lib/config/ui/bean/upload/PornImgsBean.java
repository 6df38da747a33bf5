/*
 * Holds the pornImgs list and a failure message. notPornImg is true when the list is null or
 * empty, so a missing list counts as no hits.
 */
package com.lib.config.ui.bean.upload;

import java.util.List;

public class PornImgsBean {
    private List<String> pornImgs;
    private String failMsg;

    public String getFailMsg() {
        return failMsg;
    }

    public List<String> getPornImgs() {
        return pornImgs;
    }

    public boolean notPornImg() {
        return pornImgs == null || pornImgs.isEmpty();
    }

}
