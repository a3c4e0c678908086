package com.elvorix.www;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.elvorix.www.fragment.JDShopFragment;
import com.elvorix.www.fragment.LingFragment;
import com.elvorix.www.fragment.MallHotFragment;
import com.elvorix.www.widget.PagerSlidingTabStrip;

/**
 * The start: 京东返利, 领券购 and 商城 as three pages under a tab strip.
 */
public class MainActivity extends FragmentActivity {
	private static final String[] TITLES = { "京东返利", "领券购", "商城" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = (ViewPager) findViewById(R.id.main_pager);
		pager.setOffscreenPageLimit(2);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if (position == 0) {
					return new JDShopFragment();
				}
				Bundle args = new Bundle();
				Fragment fragment;
				if (position == 1) {
					fragment = new LingFragment();
					args.putString("type", "1"); // 领券分类 id
				} else {
					fragment = new MallHotFragment();
					args.putString("arg", "1"); // 商城类型
				}
				fragment.setArguments(args);
				return fragment;
			}

			@Override
			public int getCount() {
				return TITLES.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITLES[position];
			}
		});
		((PagerSlidingTabStrip) findViewById(R.id.main_tabs)).setViewPager(pager);
	}
}
