/*
 * One item of a diary list, turning raw counts and 0/1 flags into display text and booleans. The
 * boolean setters write back the 0/1 or 1/2 codes that the matching getters test. The count-text
 * getters cache a corrected string in their fields. getDiaryCityDayBean returns one shared
 * instance that it refreshes on each call.
 */
package com.lib.config.ui.bean.find.diary;

import android.text.TextUtils;

import com.lib.config.ui.bean.DiaryCityDayBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

public class DiaryListBean {
	private String cityCode;
	private String cityName;
	private String coverImg;
	private int commentCount;
	private String commentCountStr;
	private String content;
	private String createTime;
	private String dateText;
	private String distanceText;
	private int favouCount;
	private String formatCreateTime;
	private int hasClock;
	private String mediaType;
	private int praiseCount;
	private String praiseCountStr;;
	private String tid;
	private String totalDays;
	private UserBean user;
    private String clockInfo;
    private int ifFavou;
    private int ifPraise;
    private String url;
    private int auditStatus;//审核状态，0：待审核 2：不通过
    private boolean playUrlEncypt;
	private int ifPrivate;
	private int topIndex;
	private DiaryCityDayBean diaryCityDayBean = new DiaryCityDayBean();

	public int getAuditStatus() {
		return auditStatus;
	}

	public String getCityName() {
		return cityName;
	}

	public String getClickCardDesc() {
		return clockInfo;
	}

	public int getCollectCount() {
		return favouCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	/**
	 * Unlike DiaryBean, a zero count yields an empty string rather than a label. A stored "0" that
	 * isNum accepts is replaced with the count, so count 3 gives "3". Empty text falls back to
	 * CommonUtils.handleUnit.
	 */
	public String getCommentCountStr() {
		if (commentCount == 0) {
			return "";
		}

		if (TextUtils.equals(commentCountStr, "0") && CommonUtils.isNum(commentCountStr)) {
			commentCountStr = String.valueOf(commentCount);
		}

		return TextUtils.isEmpty(commentCountStr) ? CommonUtils.handleUnit(commentCount + "") : commentCountStr;
 	}

	public String getContent() {
		return content;
	}

	/**
	 * Falls back to url when coverImg is null or empty.
	 */
	public String getCoverURL() {
    	return TextUtils.isEmpty(coverImg) ? url : coverImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDateText() {
		return dateText;
	}

	/**
	 * Every caller gets the same object, whose city, day and date are overwritten from this item's
	 * fields on each call.
	 */
	public DiaryCityDayBean getDiaryCityDayBean() {
		diaryCityDayBean.setCity(cityName);
		diaryCityDayBean.setDay(totalDays);
		diaryCityDayBean.setDate(dateText);

		return diaryCityDayBean;
	}

	public String getDistanceText() {
		return distanceText;
	}

	public String getFormatCreateTime() {
		return formatCreateTime;
	}

	public String getId() {
		return tid;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	/**
	 * Same rules as getCommentCountStr: empty at zero, a stored "0" is replaced, and empty text
	 * goes through handleUnit.
	 */
	public String getPraiseCountStr() {
		if (praiseCount == 0) {
			return "";
		}

		if (TextUtils.equals(praiseCountStr, "0") && CommonUtils.isNum(praiseCountStr)) {
			praiseCountStr = String.valueOf(praiseCount);
		}

		return TextUtils.isEmpty(praiseCountStr) ? CommonUtils.handleUnit(praiseCount + "") : praiseCountStr;
 	}

	public String getTid() {
		return tid;
	}

	public UserBean getUserData() {
		return user;
	}

	public boolean hasClickCard() {
		return hasClock == 1;
	}

	public boolean hasCollect() {
		return ifFavou == 1;
	}

	public boolean hasPraise() {
		return ifPraise == 1;
	}

	public boolean isPlayUrlEncypt() {
		return playUrlEncypt;
	}

	/**
	 * Any positive topIndex counts as pinned, and 0 or a negative value does not.
	 */
	public boolean isTop() {
		return topIndex > 0;
	}

	public boolean isVideo() {
		return "video".equals(mediaType);
	}

	/**
	 * True only for 0, so after either call to setAuditStatus this returns false.
	 */
	public boolean isWaitingAudit() {
    	return auditStatus ==  0;
	}

	/**
	 * Maps success to 1 and failure to 2, the same codes that auditStatus uses.
	 */
	public void setAuditStatus(boolean isSuccess) {
		auditStatus = isSuccess ? 1 : 2;
	}

	public void setCollectCount(int count) {
		favouCount = count;
	}

	public void setCommentCount(int count) {
		commentCount = count;
	}

	public void setHasCollect(boolean flag) {
		ifFavou = flag ? 1 : 0;
	}

	public void setHasPraise(boolean flag) {
		ifPraise = flag ? 1 : 0;
	}

	public void setPraiseCount(int count) {
		praiseCount = count;
	}
}
