package com.youth.xframe.myokhttp.callback;

import org.json.JSONObject;

/**
 * Receives a status code with either a parsed JSON object or an error message.
 */
public interface HttpCallBack {
	/**
	 * @param statusCode 状态码
	 * @param errorMsg   错误信息
	 */
	void onFailure(int statusCode, String errorMsg);

	/**
	 * @param statusCode 状态码
	 * @param response   服务器结果
	 */
	void onSuccess(int statusCode, JSONObject response);
}
