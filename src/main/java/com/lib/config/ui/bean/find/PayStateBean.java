/*
 * Payment state from a call response, with an optional nested play-info object. When that object
 * is absent, the play accessors return an empty URL and false.
 */
package com.lib.config.ui.bean.find;

import com.lib.config.ui.bean.CallReqTime;

/**
 * 支付状态
 *
 */
public class PayStateBean extends CallReqTime {
	private String hasPayed;
	private String paySuccess;
	private String payMsg;
	private PayInfo playInfo; //存在时表示播放信息经过加密

    public String getHasPayed() {
		return hasPayed;
	}

	public String getM3u8Url() {
		if (playInfo == null) {
			return "";
		}
		return playInfo.m3u8;
	}
	public String getPayMsg() {
		return payMsg;
	}
	public String getPaySuccess() {
		return paySuccess;
	}
	public boolean hasEncrypt() {
		return playInfo != null;
	}
	public boolean isUrlEncrypt() {
    	if (playInfo == null) {
    		return false;
    	}
		return playInfo.urlEncrypt;
	}

	/**
	 * Nested holder for the stream URL and a flag telling whether that URL is itself encrypted.
	 * The outer class reads its fields directly.
	 */
	private static class PayInfo {
		private String m3u8;
		private boolean urlEncrypt;
	}
}
