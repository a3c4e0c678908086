package com.elvorix.www.network;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

public class NetResult {

	/**
	 * True when the request succeeded and the reply's "success" is "1". Otherwise shows the
	 * reply's "msg", or a network error (also for a reply that is not JSON), and returns false.
	 */
	public static boolean isSuccess(Context context, boolean success, String object,
			VolleyError error) {
		String msg = "网络异常，请检查网络";
		if (success) {
			try {
				JSONObject json = JSONObject.parseObject(object);
				if ("1".equals(json.getString("success"))) {
					return true;
				}
				msg = json.getString("msg");
			} catch (RuntimeException e) {
				// 回复不是JSON（如错误页），按网络异常提示
			}
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		return false;
	}
}
