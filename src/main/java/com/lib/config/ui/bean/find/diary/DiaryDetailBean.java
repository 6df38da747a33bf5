/*
 * Diary detail response wrapping a DiaryBean with flags for city stay, subscription and praise. A
 * flag reads true only for the value 1. getDetail creates an empty DiaryBean on demand, so derived
 * getters never see null.
 */
package com.lib.config.ui.bean.find.diary;

import com.lib.config.ui.bean.CallReqTime;
import com.lib.config.ui.bean.find.LocalDetailBean;

public class DiaryDetailBean extends CallReqTime {
	private DiaryBean detail;
	private int cityStay;
    private int isSubscribe;//是否关注  1是0否
    private int isPraise;
	private int creditScore;
	private LocalDetailBean localDetailBean;

	public DiaryBean getDetail() {
		if (detail == null) {
			detail = new DiaryBean();
		}
		return detail;
	}

	/**
	 * Reuses one LocalDetailBean and rewrites its author, time, description and id from the diary
	 * on every call. The user is the same object held by the diary.
	 */
	public LocalDetailBean getLocalDetailBean() {
		if (localDetailBean == null) {
			localDetailBean = new LocalDetailBean();
		}
		localDetailBean.setUser(getDetail().getUser());
		localDetailBean.setCreatedTime(getDetail().getCreateTime());
		localDetailBean.setProductionDesc(getDetail().getContent());
		localDetailBean.setProductionId(getDetail().getTid());
		return localDetailBean;
	}

	public boolean hasCityStay() {
		return cityStay == 1;
	}

	public boolean isAttention() {
		return isSubscribe == 1;
	}

	public boolean isLike() {
		return isPraise == 1;
	}

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
