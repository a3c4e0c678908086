/*
 * Shows a pager of product-list pages with one tab per category, a popup grid of the same
 * categories, and a filter screen whose choices feed every page. initData builds tabs at once from
 * the category JSON cached under "high_title". initView shows a blocking loading dialog and
 * requests the live list. The "title" reply rebuilds pager and grid only when its JSON differs
 * from the cache, then stores it. Returning from the filter screen stores its fields and requests
 * again under "update", which always rebuilds so MyAdapter.getItem packs the new filter values
 * into each page; lastPositon keeps the selected tab across rebuilds.
 */
package com.elvorix.www.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.elvorix.www.R;
import com.elvorix.www.adapter.HighAdapter;
import com.elvorix.www.dao.BaseFragment;
import com.elvorix.www.enty.HighReturnGrid;
import com.elvorix.www.fragment.newfragment.JDFragment;
import com.elvorix.www.network.MQuery;
import com.elvorix.www.network.NetAccess;
import com.elvorix.www.ui.ScreenGoodsActivity;
import com.elvorix.www.utils.SPUtils;
import com.elvorix.www.utils.ScreenUtil;
import com.elvorix.www.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class JDShopFragment extends BaseFragment implements
		View.OnClickListener, NetAccess.NetAccessListener {
	private View view;
	/**
	 * Static so code outside this fragment can reach the pager; onDestroyView sets it back to
	 * null.
	 */
	public static ViewPager viewPager;
	public static boolean can_refresh = true;
	private MQuery mq;
	private View pop_line;
	/**
	 * Categories shared by the popup grid adapter and the pager adapter; each rebuild replaces the
	 * list and both adapters together.
	 */
	private List<HighReturnGrid> list;
	/**
	 * Static like viewPager; ShowPop creates a fresh window on every open, and onDestroyView
	 * clears it.
	 */
	public static PopupWindow popWindow;
	/**
	 * Points at the grid of the most recently inflated popup layout, so a rebuild sets its adapter
	 * on whichever grid was inflated last.
	 */
	public GridView high_grid;
	private ImageView change_img;
	private HighAdapter adapter;
	private PagerSlidingTabStrip tab;
	MyAdapter pagerAdapter;
	private LinearLayout ly;
	private LinearLayout ly_unlogin;
	private Dialog mdialog;
	/**
	 * Scratch holders overwritten by each MyAdapter.getItem call; nothing reads them afterwards.
	 */
	Fragment fragment = null;
	Bundle bundle;
	private int item;
	/**
	 * Filter values passed to every page; these defaults hold until the filter screen returns
	 * RESULT_OK, which overwrites all six.
	 */
	private String screen = "0";
	private String sort = "1";
	private String low_price = "";
	private String high_price = "";
	private String keyword = "";
	private String screen_cid = "";

	/**
	 * Index of the selected tab. MyOnPageChangeListener keeps it current, every pager rebuild
	 * reselects it, and it is sent to and read back from the filter screen.
	 */
	private int lastPositon = 0;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_jdshop, container, false);
		return view;
	}

	@Override
	public void initData() {
		// On KitKat and later the title bar is padded down by the status bar height so its
		// contents sit below the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			ly = (LinearLayout) view.findViewById(R.id.title_ly);

			ly.setPadding(0, ScreenUtil.getStateHeight(getActivity()), 0, 0);
		}
		// The light-status-bar flag is ORed into the current flags, so any visibility flags
		// already set stay in place.
		Window window = getActivity().getWindow();
		View decorView = window.getDecorView();
		 int option = decorView.getSystemUiVisibility();
		// 设置黑色字体
		 option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		decorView.setSystemUiVisibility(option);

		// getData uses mq, so mq has to exist before initView issues the first request.
		mq = new MQuery(view);
		mq.id(R.id.title).text("京东返利");
		mq.id(R.id.ll_shaixuan).clicked(this);
		mq.id(R.id.change_item).clicked(this);
		mq.id(R.id.back).clicked(this);

		pop_line = view.findViewById(R.id.line_high);

		viewPager = (ViewPager) view.findViewById(R.id.vPager);
		tab = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
		// ViewPager treats a limit below 1 as its default of 1, so one neighbour on each side is
		// still kept alive.
		viewPager.setOffscreenPageLimit(0);

		// Inflates a popup layout only to get a grid, so adapter updates have a target before the
		// popup is ever opened; this local shadows the view field.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.pop_high_return, null);
		high_grid = (GridView) view.findViewById(R.id.high_return_popgrid);
		item = 0;
		lastPositon = item;

		// An empty cache leaves the pager without an adapter until the "title" reply arrives; a
		// cached string that fails to parse is swallowed by the catch, with the same result.
		if (!SPUtils.getPrefString(getContext(), "high_title", "").equals("")) {
			try {

				list = JSON.parseArray(
						SPUtils.getPrefString(getContext(), "high_title", ""),
						HighReturnGrid.class);
				adapter = new HighAdapter(list, getActivity());

				high_grid.setAdapter(adapter);

				DisplayMetrics dm = getResources().getDisplayMetrics();
				// A new adapter replaces the old one rather than updating it, and setViewPager is
				// called again so the tab strip reads its titles from the new adapter.
				pagerAdapter = new MyAdapter(getFragmentManager(), list);
				viewPager.setAdapter(pagerAdapter);

				tab.setViewPager(viewPager);
				tab.setUnderlineColor(this.getResources().getColor(R.color.white)); // tab的底部横线

				tab.setTextSize((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP, 15, dm));
				tab.setOnPageChangeListener(new MyOnPageChangeListener());

				adapter.notifyDataSetChanged();
				// lastPositon is 0 at this point, so the first tab is shown.
				viewPager.setCurrentItem(lastPositon);
			} catch (Exception e) {
			}
		}

	}

	@Override
	public void initView() {
		// The dialog cannot be cancelled, so the screen stays blocked until the "title" reply
		// dismisses it one second later.
		mdialog = new Dialog(getContext(), R.style.LoadingProgressBar);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = mdialog.getWindow();
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | layoutParams.flags);
			View decorView = window.getDecorView();
			 int option = decorView.getSystemUiVisibility();
			// 设置黑色字体
			 option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(option);
		}
		mdialog.setContentView(R.layout.loading);
		mdialog.setCancelable(false);
		mdialog.show();
		getData();
	}

	/**
	 * Posts type "3" under the "title" flag; the request's own dialog is turned off because
	 * initView already shows one.
	 */
	private void getData() {
		HashMap<String, String> map = new HashMap<String, String>();

		map.put("type", "3");

		mq.request()
				.setParams(map)
				.setFlag("title")
				.showDialog(false)
				.byPost("http://www.mall.example/?act=api&ctrl=getCates", this);
	}

	/**
	 * Same request as getData, but the "update" flag makes onAccessComplete rebuild
	 * unconditionally instead of comparing with the cache.
	 */
	private void update() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", "3");
		mq.request()
				.setParams(map)
				.setFlag("update")
				.byPost("http://www.mall.example/?act=api&ctrl=getCates", this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.change_item:
			ShowPop();
			break;

		// Request code 1 is the one onActivityResult waits for; the current tab index travels with
		// the intent and may come back changed.
		case R.id.ll_shaixuan:
			Intent mIntent = new Intent(getActivity(), ScreenGoodsActivity.class);
			mIntent.putExtra("type", "3");
			mIntent.putExtra("lastPositon", lastPositon);
			startActivityForResult(mIntent, 1);
			break;

		case R.id.back:
			getActivity().finish();
			break;

		}

	}

	/**
	 * The filter screen's result (request 1): its fields apply to the pages that update() builds.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			keyword = data.getStringExtra("keyword");
			low_price = data.getStringExtra("low_price");
			high_price = data.getStringExtra("high_price");
			sort = data.getStringExtra("sort");
			screen = data.getStringExtra("screen");
			screen_cid = data.getStringExtra("screen_cid");
			// If the filter screen sends no index, the current one is kept.
			lastPositon = data.getIntExtra("lastPositon", lastPositon);
			update();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the statics so they do not keep this fragment's destroyed views reachable.
		viewPager = null;
		popWindow = null;
	}

	/**
	 * Each call inflates a new popup whose grid takes over high_grid and reuses the shared
	 * category adapter.
	 */
	private void ShowPop() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.pop_high_return, null);

		popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWindow.setFocusable(true);
		popWindow.setTouchable(true);

		high_grid = (GridView) view.findViewById(R.id.high_return_popgrid);

		// The activity window is dimmed to 0.7 alpha while the popup is open; the dismiss listener
		// sets the same params object back to 1.
		WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		lp.alpha = 0.7f;
		getActivity().getWindow().setAttributes(lp);
		high_grid.setAdapter(adapter);
		high_grid.setAlpha(0.85f);
		change_img = (ImageView) view.findViewById(R.id.change_img);
		change_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});

		popWindow.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				lp.alpha = 1f;
				getActivity().getWindow().setAttributes(lp);
			}
		});
		// A non-null background lets the popup close on outside touches and on the back key on
		// older platform versions.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		// Anchors the popup directly below pop_line.
		popWindow.showAsDropDown(pop_line);
	}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {

		try {

			if (flag.equals("title")) {
				// The message is queued before any parsing, so the dialog closes one second after
				// a "title" reply even when the code below throws.
				Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						if (mdialog.isShowing()) {
							mdialog.dismiss();
						}
					}
				};
				handler.sendEmptyMessageDelayed(0, 1000);

				JSONArray jsarr = JSONObject.parseObject(object).getJSONArray("data");
				// The reply is compared with the cache as serialized JSON text. An identical
				// category list leaves the tabs built in initData untouched. Any difference, even
				// in order alone, reparses the list, rewrites the cache and rebuilds grid, pager
				// and tabs.
				if (!jsarr.toJSONString().equals( SPUtils.getPrefString(getContext(),
						"high_title","")))
				{
					// 数据有变化时才刷新
					list = JSON.parseArray(jsarr.toJSONString(),
							HighReturnGrid.class);
					// 把返回的字段存到本地
					SPUtils.setPrefString(getContext(), "high_title",
							jsarr.toJSONString());

					adapter = new HighAdapter(list, getActivity());
					high_grid.setAdapter(adapter);

					DisplayMetrics dm = getResources().getDisplayMetrics();
					pagerAdapter = new MyAdapter(getFragmentManager(), list);
					viewPager.setAdapter(pagerAdapter);

					tab.setViewPager(viewPager);
					tab.setUnderlineColor(this.getResources().getColor(
							R.color.white)); // tab的底部横线

					tab.setTextSize((int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, 15, dm));
					tab.setOnPageChangeListener(new MyOnPageChangeListener());


					adapter.notifyDataSetChanged();
					viewPager.setCurrentItem(lastPositon);
				}
			}
			// Unlike the "title" branch, this neither compares with nor writes the cache; the
			// rebuild exists so new pages are created with the filter values just stored.
			if (flag.equals("update")) {

				JSONArray jsarr = JSONObject.parseObject(object).getJSONArray("data");

				list = JSON.parseArray(jsarr.toJSONString(),
						HighReturnGrid.class);

				adapter = new HighAdapter(list, getActivity());
				high_grid.setAdapter(adapter);

				DisplayMetrics dm = getResources().getDisplayMetrics();
				pagerAdapter = new MyAdapter(getFragmentManager(), list);
				viewPager.setAdapter(pagerAdapter);

				tab.setViewPager(viewPager);
				tab.setUnderlineColor(this.getResources().getColor(
						R.color.white)); // tab的底部横线

				tab.setTextSize((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP, 15, dm));
				tab.setOnPageChangeListener(new MyOnPageChangeListener());

				viewPager.setCurrentItem(lastPositon);
			}



		} catch (Exception e) {
			// A missing or malformed reply for either flag ends here and is only printed; the tabs
			// already shown stay as they are.
			e.printStackTrace();
		}

	}

	/**
	 * Only onPageSelected acts: it records the tab so that rebuilds and the filter screen reuse
	 * it.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			lastPositon = position;

		}

	}

	/**
	 * Pager adapter with one page per category, titled by category name; it keeps its own
	 * reference to the list it was built with.
	 */
	public class MyAdapter extends FragmentStatePagerAdapter {

		FragmentManager fm;
		List<HighReturnGrid> list;

		public MyAdapter(FragmentManager fm, List<HighReturnGrid> list) {
			super(fm);
			this.fm = fm;
			this.list = list;

		}

		@Override
		public CharSequence getPageTitle(int position) {
			return list.get(position).getCategory_name();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * Builds a fresh page on each call with the category id as "arg", the fixed type "29" and
		 * the filter values as they stand at that moment, which is why update builds a whole new
		 * adapter after a filter change.
		 */
		@Override
		public Fragment getItem(int position) {

			bundle = new Bundle();
			fragment = new JDFragment();
			bundle.putString("arg", list.get(position).getId());
			bundle.putString("type", "29");
			bundle.putString("keyword", keyword);
			bundle.putString("low_price", low_price);
			bundle.putString("high_price", high_price);

			bundle.putString("sort", sort);
			bundle.putString("screen", screen);
			bundle.putString("screen_cid", screen_cid);

			fragment.setArguments(bundle);
			return fragment;

		}

		/**
		 * POSITION_NONE makes the pager discard and recreate every page whenever the data set
		 * changes.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;

		}

	}

}
