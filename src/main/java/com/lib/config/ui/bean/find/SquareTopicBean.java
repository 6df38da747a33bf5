/*
 * Read-only topic entry whose accessors expose the code, content, count, icon and name of one
 * topic.
 */
package com.lib.config.ui.bean.find;

/**
 * 话题
 *
 */
public class SquareTopicBean {
	private String talkCode;
	private String talkContent;
	private int talkType; //话题类型：0.热门话题
	private int talkCount;
	private String talkIcon;
	private String talkName;
	private int carefullyChosen;
	private int talkShow;

	public String getIconUrl() {
		return talkIcon;
	}

	public String getTalkCode() {
		return talkCode;
	}

	public String getTalkContent() {
		return talkContent;
	}

	public int getTalkCount() {
		return talkCount;
	}

	public String getTopicName() {
		return talkName;
	}

	/**
	 * talkType defaults to 0, so an entry whose type was never filled in also reads as a hot
	 * topic.
	 */
	public boolean isHotTopic(){
		return talkType == 0;
	}
}
