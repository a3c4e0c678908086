/*
 * Shows a grid of mall entries for the type passed in the "arg" argument. Every onResume posts
 * that type with a token and a sign built from both, and a successful reply replaces the grid's
 * adapter with a new one over the "data" array. initData and initView do nothing, so the grid only
 * fills once the reply arrives.
 */
package com.elvorix.www.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.elvorix.www.R;
import com.elvorix.www.adapter.MallGridAdapter;
import com.elvorix.www.dao.BaseFragment;
import com.elvorix.www.enty.MallGrid;
import com.elvorix.www.network.MQuery;
import com.elvorix.www.network.NetAccess;
import com.elvorix.www.network.NetResult;
import com.elvorix.www.utils.Sign;
import com.elvorix.www.utils.Token;

import java.util.ArrayList;
import java.util.HashMap;

public class MallHotFragment extends BaseFragment implements
		NetAccess.NetAccessListener {
	private View view;
	private MQuery mq;
	private ArrayList<MallGrid> list;
	private MallGridAdapter adapter;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
						   Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mall_item, container, false);
		mq = new MQuery(view);
		return view;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
	}

	private void getData(String type) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("token", Token.getToken(getActivity()));
		// The sign is built from the strings "type" plus the type and "token" plus the token,
		// matching the two parameters sent.
		map.put("sign", Sign.getSign("type"+type,"token"+Token.getToken(getActivity())));
		mq.request().setParams(map).byPost("https://www.mall.example/?act=api&ctrl=getmallalliance", this);

	}

	@Override
	public void onAccessComplete(boolean success, String object,
								 VolleyError error, String flag) {
		try {
			// Parsing runs before the success check, and any exception, including one from a null
			// or malformed body, is swallowed, leaving the grid as it was.
			JSONObject json = JSONObject.parseObject(object);
			if (NetResult.isSuccess(getActivity(), success, object, error)) {
				JSONArray jsarr = json.getJSONArray("data");
				list = (ArrayList<MallGrid>) JSON.parseArray(jsarr
								.toJSONString(), MallGrid.class);
				adapter = new MallGridAdapter(list, getActivity());
					mq.id(R.id.mall_grid).adapter(adapter);
			}

		} catch (Exception e) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetches again on every resume, so returning to this screen reloads the grid with a new
		// adapter.
		getData(getArguments().getString("arg"));
	}
}
