/*
 * Carries what a live-room tool entry needs: an optional tool bean, a source type, a replay
 * poster, and payment and rectification flags. The room id and notice are derived from the poster
 * when one is set, with dataId as the fallback for the id.
 */
package com.lib.livecomm.ui.bean;

import com.lib.config.ui.bean.LiveReplayPosterBean;

public class ToolsBean {

    String dataId;
    LiveToolBean bean;
    String fromType;
    LiveReplayPosterBean liveReplayPosterBean;
    boolean rectificationIn;
    boolean isPay;//是否付费房间  true-正常进入，false-没支付弹开通会员

    /**
     * The poster's room id wins whenever the poster and its room data are both non-null, so
     * setDataId has no effect on the result in that case.
     */
    public String getDataId() {
        if (liveReplayPosterBean != null && liveReplayPosterBean.getRoomData() != null) {
            return liveReplayPosterBean.getRoomData().getRoomId();
        } else {
            return dataId;
        }
    }

    public String getFromType() {
        return fromType;
    }

    public LiveReplayPosterBean getLiveReplayPosterBean() {
        return liveReplayPosterBean;
    }

    public LiveToolBean getLiveToolBean() {
        return bean;
    }

    /**
     * Returns null unless the poster is a LiveBean.
     */
    public LiveNoticeBean getNoticeBean() {
        if (liveReplayPosterBean instanceof LiveBean)
            return ((LiveBean) liveReplayPosterBean).getNoticeBean();
        return null;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isRectificationIn() {
        return rectificationIn;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setLiveReplayPosterBean(LiveReplayPosterBean liveReplayPosterBean) {
        this.liveReplayPosterBean = liveReplayPosterBean;
    }

    public void setLiveToolBeanBean(LiveToolBean liveToolBean) {
        bean = liveToolBean;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setRectificationIn(boolean rectificationIn) {
        this.rectificationIn = rectificationIn;
    }

    /**
     * isPay keeps its default false here, unlike the no-argument constructor.
     */
    public ToolsBean(LiveToolBean liveToolBean) {
        bean = liveToolBean;
    }

    /**
     * Starts with isPay true, which the field's note describes as normal entry.
     */
    public ToolsBean() {
        isPay = true;
    }
}
