/*
 * Robolectric tests that drive the keyboard app's screens as a user would. They cover the splash
 * timer handing over to the main screen, the main screen's buttons and popup menu, and the theme
 * chooser's result flowing back into the main screen's preview. They also check that contact and
 * dictionary words are loaded into the shared Utils.SuggestionWords list. Every test begins with
 * KeyboardHost.freshProcess. The helpers openMenu and shownRow give tests the menu's list and an
 * on-screen row of a laid-out list.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.UserDictionary;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Runs before each test; mainScreenAddsBuiltInContactAndDictionaryWords depends on the word
	 * list not yet holding "Ann" when it starts.
	 */
	@Before
	public void freshProcess() {
		KeyboardHost.freshProcess();
	}

	@Test
	public void splashShowsTitleThenOpensMainAfterFiveSeconds() {
		// setup() takes the activity through create, start, resume and layout, so the title is
		// filled in and the hand-over is scheduled before the clock moves.
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		TextView title = splash.findViewById(R.id.textView1);
		assertEquals("My Keyboard", title.getText().toString());
		// The title must use a custom typeface; the test checks only that it is not the platform
		// default.
		assertNotEquals(Typeface.DEFAULT, title.getTypeface());
		// Advancing the paused main looper by 4900 ms, just short of five seconds, proves nothing
		// launches early. The extra 100 ms below reaches exactly 5000 ms, when MainActivity must
		// start and the splash must be finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.enableKeyboard).performClick();
		// enableKeyboard must open the system input-method settings screen.
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		main.findViewById(R.id.setInput).performClick();
		// Tapping setInput must not raise a toast; nothing else about it is checked here.
		assertNull(ShadowToast.getLatestToast());
		main.findViewById(R.id.btnLang).performClick();
		assertEquals(LangActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.change_style_btn).performClick();
		// The style button must use startActivityForResult with request code 6; a plain start
		// would leave getNextStartedActivityForResult returning null and fail here.
		assertEquals(6, shadowOf(main).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void menuSharesRatesWithWebFallbackAndShowsPrivacyPolicy() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView rows = openMenu(main);
		// Rows are used by position: 0 shares, 1 rates, and 2 is labeled Privacy Policy.
		assertEquals("Privacy Policy", rows.getAdapter().getItem(2));
		rows.performItemClick(null, 0, 0);
		// Row 0 starts a chooser, and the real share intent travels inside it as EXTRA_INTENT; its
		// text must carry the app's store id.
		Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.evvoro.lollipopkeyboard"));

		// Robolectric starts any intent by default, so the first rate tap records the market:
		// link.
		openMenu(main).performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.evvoro.lollipopkeyboard", shadowOf(main).getNextStartedActivity().getDataString());
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.evvoro.lollipopkeyboard")), browser);
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException. Only the http page has a resolver, so the market link fails
		// and the rate row must fall back to the web address.
		shadowOf(main.getApplication()).checkActivities(true);
		openMenu(main).performItemClick(null, 1, 1);
		assertEquals("http://play.google.com/store/apps/details?id=com.evvoro.lollipopkeyboard",
				shadowOf(main).getNextStartedActivity().getDataString());
		// Turned off again so the privacy launch below is not checked against resolvers.
		shadowOf(main.getApplication()).checkActivities(false);

		openMenu(main).performItemClick(null, 2, 2);
		Intent privacy = shadowOf(main).getNextStartedActivity();
		// The intent the menu started is fed to a real Privacy_Policy activity, which must load
		// the bundled asset page into its WebView.
		Activity policy = Robolectric.buildActivity(Privacy_Policy.class, privacy).setup().get();
		WebView page = policy.findViewById(R.id.wv_privacy);
		assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
	}

	/**
	 * Taps the settings button, asserts the popup is showing and returns its list. The tests above
	 * call it before each row tap so each tap lands on the popup currently showing.
	 */
	static ListView openMenu(MainActivity main) {
		main.findViewById(R.id.btnkeyboardSetting).performClick();
		PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView().findViewById(R.id.listView1);
	}

	/** The row at position, scrolled to in the laid-out list as a person would; it must be on screen. */
	static View shownRow(ListView list, int position) {
		list.setSelection(position);
		// setSelection only requests the scroll; idling the main looper runs the layout pass so
		// the row exists as a child.
		shadowOf(Looper.getMainLooper()).idle();
		// Children are indexed from the first visible position: if position 2 is first on screen,
		// position 3 is child 1.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		assertTrue(row.getGlobalVisibleRect(new Rect()));
		return row;
	}

	@Test
	public void chosenThemeIsStoredReturnedAndPreviewed() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.change_style_btn).performClick();
		// The intent the style button started is used to build a real ThemeActivity, so the round
		// trip uses what main actually sends.
		Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
		ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, chooser).setup().get();
		ListView list = themes.findViewById(R.id.listView1);
		assertEquals(5, list.getAdapter().getCount());
		// Items are asset path strings, and position 3 maps to theme3.png.
		assertEquals("assets://themes/theme3.png", list.getAdapter().getItem(3));
		ViewGroup row = (ViewGroup) shownRow(list, 3);
		// The row's first child must be built with the white_border1 background resource.
		assertEquals(R.drawable.white_border1, shadowOf(row.getChildAt(0).getBackground()).getCreatedFromResId());
		list.performItemClick(row, 3, 3);
		// Tapping row 3 must store 3 under theme_no in the default shared preferences. The 0
		// default means a missing key would fail this check, and the same 3 must come back as the
		// "selected" extra.
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(themes).getInt("theme_no", 0));
		Intent result = shadowOf(themes).getResultIntent();
		assertEquals(3, result.getIntExtra("selected", 0));
		// Hands the result to main as if the chooser finished with RESULT_OK; main must then set
		// the keyboard preview to kbd_trans3, the drawable matching theme 3.
		shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, result);
		assertEquals(R.drawable.kbd_trans3,
				shadowOf(main.findViewById(R.id.iv_keyboard).getBackground()).getCreatedFromResId());
	}

	@Test
	public void aPreviewThatFailsToLoadShowsBlack() throws Exception {
		ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
		// gridArray backs the adapter. Appending a path the test expects not to load makes
		// position 5, one past the five built-in themes, a row whose image load fails.
		themes.gridArray.add("assets://themes/none.png");
		ListView list = themes.findViewById(R.id.listView1);
		// getView is called directly, without layout, since only the preview's drawable matters.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(5, null, list);
		ImageView preview = (ImageView) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
		// The image loads in the background, so the test waits until the failure has put a
		// ColorDrawable in place.
		BootTest.await(() -> preview.getDrawable() instanceof ColorDrawable);
		// Opaque black: alpha 0xff and zero red, green and blue.
		assertEquals(0xff000000, ((ColorDrawable) preview.getDrawable()).getColor());
	}

	/** Contacts and the user dictionary, as the phone's providers give them. */
	public static class Phone extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// One class serves both authorities: the URI's authority picks the column and the row.
			// Projection, selection and sort arguments are ignored.
			boolean contacts = uri.getAuthority().equals(ContactsContract.AUTHORITY);
			MatrixCursor c = new MatrixCursor(new String[] { contacts ? ContactsContract.Contacts.DISPLAY_NAME : UserDictionary.Words.WORD });
			// Each query returns exactly one row: the contact name "Ann Lee" or the dictionary
			// word "Quokka".
			c.addRow(new Object[] { contacts ? "Ann Lee" : "Quokka" });
			return c;
		}

		@Override
		public String getType(Uri uri) {
			// The remaining operations do nothing, because the tests only read.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues v) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	@Test
	public void mainScreenAddsBuiltInContactAndDictionaryWords() {
		// Registers Phone under both authorities so the main screen's contact and user-dictionary
		// queries reach it.
		Robolectric.buildContentProvider(Phone.class).create(ContactsContract.AUTHORITY);
		Robolectric.buildContentProvider(Phone.class).create(UserDictionary.AUTHORITY);
		// Checked before the main screen opens, so the later passes show that the main screen
		// added the name.
		assertFalse(Utils.SuggestionWords.contains("Ann"));
		Robolectric.buildActivity(MainActivity.class).setup();
		// The display name "Ann Lee" must end up in the list as two words, "Ann" and "Lee".
		assertTrue(Utils.SuggestionWords.contains("Ann"));
		assertTrue(Utils.SuggestionWords.contains("Lee"));
		assertTrue(Utils.SuggestionWords.contains("Quokka"));
		// "hello" is one of the built-in words, which the main screen adds as well.
		assertTrue(Utils.SuggestionWords.contains("hello"));
		int size = Utils.SuggestionWords.size();
		// Opening the main screen a second time must add no duplicates, so the list size stays the
		// same.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(size, Utils.SuggestionWords.size());
	}
}
