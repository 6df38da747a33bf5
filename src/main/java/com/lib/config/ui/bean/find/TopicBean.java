/*
 * Read-only wrapper for a topic list, a maximum count and tip text.
 */
package com.lib.config.ui.bean.find;

import java.util.List;

/**
 * 话题
 *
 */
public class TopicBean {
	private List<SquareTopicBean> talkList;
	private int talkMax;
	private String talkTips;

	public List<SquareTopicBean> getTalkList() {
		return talkList;
	}

	public int getTalkMax() {
		return talkMax;
	}

	public String getTalkTips() {
		return talkTips;
	}
}
