/*
 * Carries two live-room status payloads, a rectification record and red round information, through
 * read-only getters with no logic of its own.
 */
package com.lib.livecomm.ui.bean;

import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.attach.RedRoundInfoAttach;

public class LiveActStarusInfoBean {

    private RectificationAttach modifyData;

    private RedRoundInfoAttach redRoundInfo;

    public RectificationAttach getModifyData() {
        return modifyData;
    }

    public RedRoundInfoAttach getRedRoundInfo() {
        return redRoundInfo;
    }
}
