package com.elvorix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elvorix.www.fragment.JDShopFragment;
import com.elvorix.www.fragment.LingFragment;
import com.elvorix.www.fragment.MallHotFragment;

import org.junit.Test;

import java.util.Arrays;

public class MainActivityTest extends AppTest {

	@Test
	public void startShowsThreePagesUnderTheirTabs() {
		MainActivity activity = launch();

		assertEquals(Arrays.asList("京东返利", "领券购", "商城"), tabs(activity, R.id.main_tabs));
		assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_pager)).getAdapter().getCount());
		assertNotNull(fragments(activity, JDShopFragment.class).get(0).getView());
		assertNotNull(fragments(activity, LingFragment.class).get(0).getView());
		assertNotNull(fragments(activity, MallHotFragment.class).get(0).getView());
		assertEquals("京东返利", ((TextView) activity.findViewById(R.id.title)).getText().toString());
	}
}
