package com.elvorix.www.network;

import android.app.Dialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elvorix.www.R;

import java.util.HashMap;
import java.util.Map;

/**
 * One POST request through the app's Volley queue. The reply, or the error, goes to the listener
 * with the flag that was set. When the system property api.host is set (e.g.
 * http://127.0.0.1:8089), it replaces the scheme and host of every URL.
 */
public class NetAccess {
	private static RequestQueue queue;
	private final Context context;
	private Map<String, String> params = new HashMap<String, String>();
	private String flag = "";
	private boolean showDialog = true;

	public interface NetAccessListener {
		void onAccessComplete(boolean success, String object, VolleyError error, String flag);
	}

	public NetAccess(Context context) {
		this.context = context;
	}

	public NetAccess setParams(Map<String, String> params) {
		this.params = params;
		return this;
	}

	public NetAccess setFlag(String flag) {
		this.flag = flag;
		return this;
	}

	/** 请求期间是否显示加载框，默认显示 */
	public NetAccess showDialog(boolean showDialog) {
		this.showDialog = showDialog;
		return this;
	}

	public void byPost(String url, final NetAccessListener listener) {
		if (queue == null) {
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		String host = System.getProperty("api.host");
		if (host != null) {
			url = host + url.replaceFirst("^[a-zA-Z]+://[^/?#]*", "");
		}
		final Dialog dialog = showDialog ? new Dialog(context, R.style.LoadingProgressBar) : null;
		if (dialog != null) {
			dialog.setContentView(R.layout.loading);
			dialog.show();
		}
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (dialog != null) {
							dialog.dismiss();
						}
						listener.onAccessComplete(true, response, null, flag);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (dialog != null) {
							dialog.dismiss();
						}
						listener.onAccessComplete(false, null, error, flag);
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		request.setShouldCache(false);
		queue.add(request);
	}
}
