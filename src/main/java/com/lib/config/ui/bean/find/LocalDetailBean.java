/*
 * Plain holder for a work's author, creation time, description and id.
 * DiaryDetailBean.getLocalDetailBean refills it from a diary entry on every read.
 */
package com.lib.config.ui.bean.find;

import com.lib.config.ui.bean.user.UserBean;

public class LocalDetailBean {
	private UserBean user;
	private String createdTime;
	private String productionDesc;
	private String productionId;

	public String getCreatedTime() {
		return createdTime;
	}

	public String getProductionDesc() {
		return productionDesc;
	}

	public String getProductionId() {
		return productionId;
	}

	public UserBean getUser() {
		return user;
	}

	public void setCreatedTime(String time) {
		createdTime = time;
	}

	public void setProductionDesc(String desc) {
		productionDesc = desc;
	}

	public void setProductionId(String id) {
		productionId = id;
	}

	/**
	 * Stores the reference as given, so the user object stays shared with the bean that supplied
	 * it.
	 */
	public void setUser(UserBean b) {
		user = b;
	}
}
