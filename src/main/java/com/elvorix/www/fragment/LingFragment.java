/*
 * Shows a paged list of items for one category, taken from the "type" argument and sent as "cid".
 * The first page is requested once, when the view is ready and the fragment is visible. After
 * that, stopping a scroll with the footer row in view fetches the next page under the "add" flag
 * and appends it. A page of fewer than 20 items removes the footer, which ends further loading.
 */
package com.elvorix.www.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.elvorix.www.R;
import com.elvorix.www.adapter.QiangAdapter;
import com.elvorix.www.enty.Qiang;
import com.elvorix.www.network.MQuery;
import com.elvorix.www.network.NetAccess;
import com.elvorix.www.network.NetResult;
import com.elvorix.www.widget.LazyFragment;

import java.util.HashMap;
import java.util.List;

public class LingFragment extends LazyFragment implements NetAccess.NetAccessListener {
	private QiangAdapter adapter;
	private View view;
	private ListView listView;
	private MQuery mq;
	private String type;
	private List<Qiang> list;
	private View loadMoreView;// 底部视图
	/**
	 * Page last requested: getData resets it to 1 and sends no page number, while addData sends
	 * "p" from 2 upward.
	 */
	private int page;
	private int visibleLastIndex = 0; // 最后的可视项索引

	private boolean isPrepared;// 标志位，标志已初始化完成

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_ling, container, false);

		isPrepared = true;// 标志位，标志已初始化完成
		mq = new MQuery(view);
		// The category id read here is sent as "cid" with every request.
		type = getArguments().getString("type");

		initData();
		lazyLoad();
		return view;
	}

	/**
	 * 只有在Fragment可见并且控件初始化完成的时候才去加载数据
	 */
	@Override
	protected void lazyLoad() {
		// The adapter check makes this load only once; a failed first request leaves the adapter
		// null, so a later lazyLoad call can try again.
		if (isPrepared && isVisible && adapter == null) {
			getData();
		}

	}

	public void initData() {
		loadMoreView = LayoutInflater.from(getActivity()).inflate(
				R.layout.load_more_test, null);
		listView = (ListView) view.findViewById(R.id.list_lingjuangou);
		listView.addFooterView(loadMoreView);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Until the first page has arrived there is nothing to page.
				if (adapter == null) {
					return;
				}
				// The footer sits right after the last item, at index adapter.getCount(), so
				// equality means the footer row is on screen. With 20 items and rows 12 to 20
				// visible, 12 + 9 - 1 = 20 triggers a load. Once the footer is removed the last
				// index can only reach 19, and loading stops.
				int lastIndex = adapter.getCount();
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& visibleLastIndex == lastIndex) {
					addData();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				visibleLastIndex = firstVisibleItem + visibleItemCount - 1;

			}
		});

	}

	private void getData() {
		page = 1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("cid", type);
		mq.request()
				.setParams(map)
				.showDialog(false)
				.setFlag("get")
				.byPost("http://www.mall.example/?mod=appapi&act=yhq_goods&ctrl=yhq_goodslist",
						this);
	}

	private void addData() {
		// Incremented before the request; a failed reply steps it back, so a retry asks again.
		page++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("p", page + "");
		map.put("cid", type);
		mq.request()
				.setParams(map)
				.setFlag("add")
				.byPost("http://www.mall.example/?mod=appapi&act=yhq_goods&ctrl=yhq_goodslist",
						this);

	}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		if (flag.equals("get")) {
			if (NetResult.isSuccess(getActivity(), success, object, error)) {
				JSONArray jsarr = JSONObject.parseObject(object).getJSONObject("data").getJSONArray(
						"list");
				list = JSON.parseArray(jsarr.toJSONString(), Qiang.class);
				adapter = new QiangAdapter(getActivity(), list);
				listView.setAdapter(adapter);
				// A page with fewer than 20 items is taken as the last one.
				if (jsarr.size() < 20) {
					listView.removeFooterView(loadMoreView);
				}
			}
		}
		if (flag.equals("add")) {
			if (NetResult.isSuccess(getActivity(), success, object, error)) {
				JSONArray jsarr = JSONObject.parseObject(object).getJSONObject("data").getJSONArray(
						"list");
				List<Qiang> lists = JSON.parseArray(jsarr.toJSONString(),
						Qiang.class);
				list.addAll(lists);
				if (jsarr.size() < 20) {
					listView.removeFooterView(loadMoreView);
				}
			} else {
				page--;
			}
			// addData is only reached once the adapter exists, so this call has a target even
			// after a failed reply.
			adapter.notifyDataSetChanged();
		}
	}
}
