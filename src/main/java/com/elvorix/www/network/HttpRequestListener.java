/*
 * Callback contract for a request's outcome: a server error message, a successful JSON object, or
 * an expired-token case with a Context.
 */
package com.elvorix.www.network;

import android.content.Context;

import org.json.JSONObject;

public interface HttpRequestListener {
	/**
	 * 服务器返回错误提示信息
	 * */
	void onFail(String message);

	/**
	 * 服务器处理成功，返回JSONObject
	 * */
	void onSuccess(JSONObject obj);

	/**
	 * token过期
	 * */
	void onUnauthorized(Context ctx);

}
