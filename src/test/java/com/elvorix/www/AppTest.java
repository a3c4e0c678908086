package com.elvorix.www;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.MallServer;

/** Runs the app against the stub server of stubs/, reached through the api.host setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/** Nothing listens there: requests to it fail. */
	static final String DEAD_HOST = "http://127.0.0.1:1";
	private static HttpServer server;
	static String host;

	@Before
	public void pointAtStubServer() throws Exception {
		if (server == null) {
			server = MallServer.start(0);
			host = "http://127.0.0.1:" + server.getAddress().getPort();
		}
		System.setProperty("api.host", host);
	}

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs the main looper, through which replies come, until the condition holds (10 s at most). */
	static void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		assertTrue(condition.call());
	}

	static <T extends Fragment> List<T> fragments(MainActivity activity, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment) && fragment.isAdded()) {
				found.add(type.cast(fragment));
			}
		}
		return found;
	}

	/** The texts of a tab strip's tabs. */
	static List<String> tabs(MainActivity activity, int stripId) {
		ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(stripId)).getChildAt(0);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < strip.getChildCount(); i++) {
			texts.add(((TextView) strip.getChildAt(i)).getText().toString());
		}
		return texts;
	}

	/** What an adapter's rows show in their first text. */
	static List<String> shown(ViewGroup parent) {
		Adapter adapter = ((AdapterView<?>) parent).getAdapter();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			texts.add(((TextView) adapter.getView(i, null, parent).findViewById(android.R.id.text1)).getText().toString());
		}
		return texts;
	}
}
