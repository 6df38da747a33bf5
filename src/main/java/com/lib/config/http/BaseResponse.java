/*
 * Generic response envelope holding a result code, an error message and a payload of type T. isOk
 * counts only the CodeRule success code "100000" as success.
 */
package com.lib.config.http;

import com.lib.config.ui.bean.CallReqTime;

/**
 * 请求返回数据基类
 */
public class BaseResponse<T> extends CallReqTime {
	/**
	 * 错误码
	 * <p>
	 * 成功返回：100000
	 */
	private String resultCode;

	private String errorMsg;

	private T data;

	/**
	 * 成功返回码：100000
	 */
	public boolean isOk() {
		// Because equals is called on the constant, a null resultCode gives false instead of
		// throwing.
		return CodeRule.CODE_SUCCESS.equals(resultCode);
	}

	public T getData() {
		return data;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getResultCode() {
		return resultCode;
	}


	public void setData(T data) {
		this.data = data;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}


	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
}
