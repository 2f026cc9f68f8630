/*
 * Runs the app from a boot broadcast through loading the promoted-app list over HTTP from a local
 * server, and checks the delayed, slow-server, offline and unreachable cases. Each test resets
 * process state and points the listserver system property at that server. boot asserts that the
 * started activity finishes at once and seeds the suggestion words, and await polls for work done
 * on other threads while idling the main looper.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BootTest {
	static String server;
	/** The server answers once this is open, or after two seconds. */
	static volatile CountDownLatch held = new CountDownLatch(0);

	/** The list server's stand-in, stubs/listserver, served on this machine. */
	@Before
	public void serveListsAndFreshProcess() throws Exception {
		// Since server is static, one server serves the whole run, and port 0 lets the system
		// choose a free port.
		if (server == null) {
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			http.createContext("/", exchange -> {
				try {
					// The default latch is already open, so requests wait only while a test has
					// swapped in an unopened one.
					held.await(2, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
				}
				// The request path maps onto files under stubs/listserver: a request for
				// /applist/app_name_list.txt reads stubs/listserver/applist/app_name_list.txt.
				Path file = Paths.get("stubs/listserver" + exchange.getRequestURI().getPath());
				boolean found = Files.isRegularFile(file);
				byte[] body = found ? Files.readAllBytes(file) : new byte[0];
				// A missing file answers 404, and a length of -1 means no body follows, which an
				// empty file also gets.
				exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			http.start();
			server = "http://127.0.0.1:" + http.getAddress().getPort() + "/applist/";
		}
		// This is set on every test because one test repoints it at a missing directory.
		System.setProperty("listserver", server);
		KeyboardHost.freshProcess();
		// Cleared so that a list loaded in an earlier test cannot pass this test's null checks.
		Constants.appnamelist = null;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void boot() {
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent start = shadowOf(app()).getNextStartedActivity();
		assertEquals(StartBootActivity.class.getName(), start.getComponent().getClassName());
		assertTrue(start.getBooleanExtra("boot", false));
		// With the boot extra, the activity finishes straight away and starts no other screen,
		// while a plain start opens MainActivity instead.
		StartBootActivity boot = Robolectric.buildActivity(StartBootActivity.class, start).setup().get();
		assertTrue(boot.isFinishing());
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertTrue(Utils.SuggestionWords.contains("hello"));
	}

	/** Waits for work on other threads (the list's worker, image loading) to be done. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of 25 ms, about five seconds, and idling each round delivers results
		// posted back to the main looper.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void bootSeedsWordsAndFiveSecondsLaterLoadsTheListWithoutInstalledApps() throws Exception {
		boot();
		// At 4900 ms the list is still unloaded, and the next 100 ms reaches five seconds and
		// starts the load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(Constants.appnamelist);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		await(() -> Constants.isloadcomplete);
		assertEquals(List.of("Notepad Plus", "Weather Today", "Puzzle Time"), Constants.appnamelist);
		assertEquals(List.of("com.example.notepadplus", "com.example.weathertoday", "com.example.puzzletime"),
				Constants.apppackagtenamelist);
		assertEquals("A sliding-tile puzzle a day", Constants.appdesclist.get(2));
		assertEquals(server + "appicons/list/com.example.weathertoday.png", Constants.imageListi[1]);
	}

	@Test
	public void themeButtonOpensTheListAndATapOpensTheStorePage() throws Exception {
		boot();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		await(() -> Constants.isloadcomplete);
		KeyboardHost host = new KeyboardHost();
		// The list is loaded first here, and the unreachable test shows this button starts nothing
		// when it was not.
		host.ime.v.findViewById(R.id.btnTheme).performClick();
		Intent open = shadowOf(StartBootActivity.act).getNextStartedActivity();
		ListActivity list = Robolectric.buildActivity(ListActivity.class, open).setup().get();
		ListView rows = list.findViewById(R.id.listView1);
		assertEquals(3, rows.getAdapter().getCount());
		android.view.View row = rows.getAdapter().getView(1, null, rows);
		assertEquals("Weather Today", ((TextView) row.findViewById(R.id.tvLinkname)).getText().toString());
		assertEquals("The forecast for your town", ((TextView) row.findViewById(R.id.textdiscr)).getText().toString());
		ImageView icon = row.findViewById(R.id.imageFromdrop);
		// The icon loads off the main thread, so the test polls until the drawable becomes a
		// bitmap, which is 48 pixels wide as served.
		await(() -> icon.getDrawable() instanceof BitmapDrawable);
		assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		rows.performItemClick(row, 1, 1);
		// Robolectric records started intents instead of resolving them, so the market URI is the
		// one seen.
		assertEquals("market://details?id=com.example.weathertoday", shadowOf(list).getNextStartedActivity().getDataString());
	}

	@Test
	public void theMainThreadStaysFreeWhileTheListLoads() throws Exception {
		// An unopened latch holds every list response, so the main looper runs five seconds while
		// nothing has loaded.
		held = new CountDownLatch(1);
		boot();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(Constants.appnamelist);
		held.countDown();
		await(() -> Constants.isloadcomplete);
		assertEquals(3, Constants.appnamelist.size());
	}

	@Test
	public void offlineShowsTheToastAndLoadsNothing() {
		// A null active network makes AppStatus.isOnline return false.
		shadowOf((ConnectivityManager) app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		boot();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("Please Connect to Internet!!!!", ShadowToast.getTextOfLatestToast());
		assertNull(Constants.appnamelist);
		assertFalse(Constants.isloadcomplete);
	}

	@Test
	public void unreachableListLeavesNothingLoadedAndTheThemeButtonIdle() throws Exception {
		// Every list file now answers 404, so openStream throws and getAppNameList rethrows the
		// error unchecked.
		System.setProperty("listserver", server + "missing/");
		// Set to true first, so the wait below shows that the failed load clears it.
		Utils.online_flg = true;
		boot();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		await(() -> !Utils.online_flg);
		assertFalse(Constants.isloadcomplete);
		KeyboardHost host = new KeyboardHost();
		host.ime.v.findViewById(R.id.btnTheme).performClick();
		assertNull(shadowOf(StartBootActivity.act).getNextStartedActivity());
	}

	@Test
	public void startedWithoutBootItLoadsTheListAndOpensMain() throws Exception {
		StartBootActivity start = Robolectric.buildActivity(StartBootActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		await(() -> Constants.isloadcomplete);
		assertEquals(3, Constants.appnamelist.size());
	}
}
