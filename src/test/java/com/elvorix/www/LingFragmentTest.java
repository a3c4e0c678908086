package com.elvorix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.elvorix.www.enty.Qiang;
import com.elvorix.www.fragment.LingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LingFragmentTest extends AppTest {

	/** Scrolls until the footer shows, then stops scrolling. */
	private static void scrollToFooter(ListView list) throws Exception {
		list.setSelection(list.getCount() - 1);
		await(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void loadsWhenVisibleThenPagesAtTheFooterAndRetriesAFailedPage() throws Exception {
		MainActivity activity = launch();
		LingFragment ling = fragments(activity, LingFragment.class).get(0);
		ListView list = (ListView) ling.getView().findViewById(R.id.list_lingjuangou);
		assertNull(list.getAdapter());
		scrollToFooter(list); // before the first page: nothing to page yet
		ling.onAccessComplete(true, "<html>502 Bad Gateway</html>", null, "get");
		assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();

		((ViewPager) activity.findViewById(R.id.main_pager)).setCurrentItem(1);
		await(() -> list.getAdapter() != null && list.getCount() == 21);

		System.setProperty("api.host", DEAD_HOST);
		scrollToFooter(list);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(21, list.getCount());

		System.setProperty("api.host", host);
		scrollToFooter(list);
		await(() -> list.getFooterViewsCount() == 0);
		assertEquals(25, list.getCount());
		assertEquals("女装新款21号", ((Qiang) list.getItemAtPosition(20)).getTitle());
	}
}
