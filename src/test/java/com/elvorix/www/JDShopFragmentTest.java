package com.elvorix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.elvorix.www.fragment.JDShopFragment;
import com.elvorix.www.fragment.newfragment.JDFragment;
import com.elvorix.www.ui.ScreenGoodsActivity;
import com.elvorix.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class JDShopFragmentTest extends AppTest {
	private static final List<String> CATEGORIES = Arrays.asList("女装", "数码", "食品");

	/** What the page of a category lists, once it has loaded. */
	private static List<String> page(MainActivity activity, String cid) {
		for (JDFragment page : fragments(activity, JDFragment.class)) {
			if (page.getArguments().getString("arg").equals(cid)) {
				return shown((ListView) page.getView());
			}
		}
		return null;
	}

	@Test
	public void tabsComeFromTheCacheAtOnceAndFollowTheServer() throws Exception {
		SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "high_title",
				"[{\"category_name\":\"旧分类\",\"id\":\"7\"}]");
		System.setProperty("api.host", DEAD_HOST);
		assertEquals(Arrays.asList("旧分类"), tabs(launch(), R.id.tabs));

		System.setProperty("api.host", host);
		MainActivity activity = launch();
		await(() -> tabs(activity, R.id.tabs).equals(CATEGORIES));
		assertTrue(SPUtils.getPrefString(activity, "high_title", "").contains("\"数码\""));
	}

	@Test
	public void pageListsItsCategorysGoods() throws Exception {
		MainActivity activity = launch();
		await(() -> page(activity, "2") != null && page(activity, "2").size() == 6);
		assertEquals("蓝牙耳机", page(activity, "2").get(0));
	}

	@Test
	public void popupTapSelectsThatTabAndCloses() throws Exception {
		MainActivity activity = launch();
		await(() -> tabs(activity, R.id.tabs).equals(CATEGORIES));
		activity.findViewById(R.id.change_item).performClick();
		GridView grid = (GridView) JDShopFragment.popWindow.getContentView().findViewById(R.id.high_return_popgrid);
		assertEquals(CATEGORIES, shown(grid));

		grid.getAdapter().getView(2, null, grid).performClick();
		assertEquals(2, JDShopFragment.viewPager.getCurrentItem());
		assertFalse(JDShopFragment.popWindow.isShowing());

		activity.findViewById(R.id.change_item).performClick();
		JDShopFragment.popWindow.getContentView().findViewById(R.id.change_img).performClick();
		assertFalse(JDShopFragment.popWindow.isShowing());
	}

	@Test
	public void categoryReplyThatIsNotJsonStillClosesTheLoadingDialog() {
		System.setProperty("api.host", DEAD_HOST);
		JDShopFragment shop = fragments(launch(), JDShopFragment.class).get(0);
		shop.onAccessComplete(true, "<html>502 Bad Gateway</html>", null, "title");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(ReflectionHelpers.<Dialog>getField(shop, "mdialog").isShowing());
	}

	@Test
	public void backClosesTheScreen() {
		MainActivity activity = launch();
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void chosenFilterReachesTheCurrentPage() throws Exception {
		MainActivity activity = launch();
		await(() -> tabs(activity, R.id.tabs).equals(CATEGORIES));
		activity.findViewById(R.id.ll_shaixuan).performClick();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("3", request.getStringExtra("type"));

		ScreenGoodsActivity screen = Robolectric.buildActivity(ScreenGoodsActivity.class, request).setup().get();
		((EditText) screen.findViewById(R.id.keyword)).setText("耳机");
		((EditText) screen.findViewById(R.id.low_price)).setText("20");
		((EditText) screen.findViewById(R.id.high_price)).setText("500");
		((RadioButton) screen.findViewById(R.id.sort_down)).setChecked(true);
		((ListView) screen.findViewById(R.id.cate_list)).setItemChecked(1, true);
		screen.findViewById(R.id.confirm).performClick();
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());

		await(() -> Arrays.asList("降噪耳机", "蓝牙耳机").equals(page(activity, "2")));
		assertEquals(1, JDShopFragment.viewPager.getCurrentItem());
	}
}
