package com.elvorix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.GridView;
import android.widget.ListAdapter;

import com.elvorix.www.fragment.MallHotFragment;
import com.elvorix.www.network.MQuery;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

public class MallHotFragmentTest extends AppTest {

	@Test
	public void gridShowsTheMallsOfItsTypeAndKeepsThemWhenRefused() throws Exception {
		MainActivity activity = launch();
		MallHotFragment mall = fragments(activity, MallHotFragment.class).get(0);
		GridView grid = (GridView) mall.getView().findViewById(R.id.mall_grid);
		await(() -> grid.getAdapter() != null);
		assertEquals(Arrays.asList("京东商城", "苏宁易购"), shown(grid));

		ListAdapter shown = grid.getAdapter();
		HashMap<String, String> wrongSign = new HashMap<String, String>();
		wrongSign.put("type", "2");
		wrongSign.put("token", "");
		wrongSign.put("sign", "0");
		new MQuery(mall.getView()).request().setParams(wrongSign)
				.byPost("https://www.mall.example/?act=api&ctrl=getmallalliance", mall);
		await(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
		assertSame(shown, grid.getAdapter());
	}
}
