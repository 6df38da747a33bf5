/*
 * Diary entry from a response, exposing counts, media, audit status and author. The display
 * getters turn numeric counts into text and can overwrite their cached string fields. getUser
 * never returns null because it creates an empty UserBean on demand.
 */
package com.lib.config.ui.bean.find.diary;

import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

import java.util.ArrayList;

public class DiaryBean {

    /**
     * Any status value outside the three listed here has no meaning defined in this class.
     */
    private int auditStatus;//审核状态：1：审核通过；2审核不通过；0待审核
    private String cityName;
    private String clockPlace;
    private String clockTime;
    private int commentCount;
    private String commentCountStr;
    private String content;
    private String coverImg;
    private String createTime;
    private String dateText;
    private int hasClock;
    private int ifPrivate;
    private String mediaFirstUrl;
	private ArrayList<Object> mediaList;
   	private String mediaType;
    private int praiseCount;
    private String praiseCountStr;;
    private String showId;
    private String tid;
    private int totalDays;
    private UserBean user;
	private int viewCount;
	private boolean hasPraise;

	private boolean playUrlEncypt;

	public int getAuditStatus() {
		return auditStatus;
	}

	public String getCityName() {
		return cityName;
	}

	public String getClockPlace() {
		return clockPlace;
	}

	public String getClockTime() {
		return clockTime;
	}

	public int getCommentCount() {
		return commentCount;
	}

	/**
	 * When commentCount is 0 the text comes from a string resource. A stored "0" that
	 * CommonUtils.isNum accepts is replaced with the real count and kept, so count 12 with stored
	 * "0" yields "12". Empty or null text falls back to CommonUtils.handleUnit of the count.
	 */
	public String getCommentCountStr() {
		if (getCommentCount() == 0) {
			return CommonUtils.getString(R.string.rp_comment);
		}

		if (TextUtils.equals(commentCountStr, "0") && CommonUtils.isNum(commentCountStr)) {
			commentCountStr = String.valueOf(getCommentCount());
		}

		return TextUtils.isEmpty(commentCountStr) ? CommonUtils.handleUnit(getCommentCount() + "") : commentCountStr;
 	}

	public String getContent() {
		return content;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDateText() {
		return dateText;
	}

	public int getHasClock() {
		return hasClock;
	}

	public int getIfPrivate() {
		return ifPrivate;
	}

	public String getMediaFirstUrl() {
		return mediaFirstUrl;
	}

	public ArrayList<Object> getMediaList() {
		return mediaList;
	}

	public String getMediaType() {
		return mediaType;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	/**
	 * Same flow as getCommentCountStr, with one difference in the final check. Whenever
	 * CommonUtils.isNum accepts the stored text, the result is rebuilt from praiseCount through
	 * handleUnit, so only text that check rejects is returned as stored. setPraiseCount changes
	 * the result without touching praiseCountStr.
	 */
	public String getPraiseCountStr() {
		if (getPraiseCount() == 0) {
			return CommonUtils.getString(R.string.praise);
		}

		if (TextUtils.equals(praiseCountStr, "0") && CommonUtils.isNum(praiseCountStr)) {
			praiseCountStr = String.valueOf(getPraiseCount());
		}

		return TextUtils.isEmpty(praiseCountStr) || CommonUtils.isNum(praiseCountStr) ? CommonUtils.handleUnit(String.valueOf(getPraiseCount())) : praiseCountStr;
 	}

	public String getShowId() {
		return showId;
	}

	public String getTid() {
		return tid;
	}

	public int getTotalDays() {
		return totalDays;
	}

	/**
	 * Creates and keeps an empty UserBean on first access, so callers and DiaryDetailBean can
	 * chain calls on the result without a null check.
	 */
	public UserBean getUser() {
    	if (user == null) {
    		user = new UserBean();
		}
		return user;
	}

	public int getViewCount() {
		return viewCount;
	}

	public boolean isHasPraise() {
		return hasPraise;
	}

	public boolean isPlayUrlEncypt() {
		return playUrlEncypt;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}
}
