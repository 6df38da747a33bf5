/*
 * Holds replay videos plus a flag that decides whether playback is shown.
 */
package com.altelin.me.bean;

import com.lib.config.ui.bean.ReplayBean;

import java.util.List;

public class PersonReplayListBean {
    private int showPlayback;

    private List<ReplayBean> videos;

    public List<ReplayBean> getVideos() {
        return videos;
    }

    public boolean isShowPlayback() {
        // Only the value 1 shows playback. The default 0, or any other value, hides it.
        return showPlayback == 1;
    }
}
