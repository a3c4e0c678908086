package com.elvorix.www.fragment.newfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.elvorix.www.adapter.QiangAdapter;
import com.elvorix.www.enty.Qiang;
import com.elvorix.www.network.MQuery;
import com.elvorix.www.network.NetAccess;
import com.elvorix.www.network.NetResult;
import com.elvorix.www.network.Urls;

import java.util.HashMap;

/**
 * One JD category page: posts its arguments ("arg" as the category id cid, and the filter fields)
 * to the goods list and lists the goods.
 */
public class JDFragment extends Fragment implements NetAccess.NetAccessListener {
	private ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		Bundle args = getArguments();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("cid", args.getString("arg"));
		for (String key : new String[] { "type", "keyword", "low_price", "high_price", "sort",
				"screen", "screen_cid" }) {
			map.put(key, args.getString(key));
		}
		new MQuery(listView).request().setParams(map).showDialog(false).byPost(Urls.GOODSLIST, this);
		return listView;
	}

	@Override
	public void onAccessComplete(boolean success, String object, VolleyError error, String flag) {
		// A page that the pager has dropped in the meantime has nothing left to show.
		if (isAdded() && NetResult.isSuccess(getActivity(), success, object, error)) {
			JSONArray jsarr = JSONObject.parseObject(object).getJSONObject("data").getJSONArray("list");
			listView.setAdapter(new QiangAdapter(getActivity(), JSON.parseArray(jsarr.toJSONString(), Qiang.class)));
		}
	}
}
