/*
 * Sends key codes straight to the service's onKey through KeyboardHost and checks what lands in
 * the field. It covers automatic capitals, shift and caps lock, deleting, the enter key, every
 * symbol and number page, and the five themes. It tests the service's handling of codes, not touch
 * layout.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
	@Before
	public void freshProcess() {
		KeyboardHost.freshProcess();
	}

	@Test
	public void typesHelloWorldWithAutoCapital() {
		KeyboardHost host = new KeyboardHost();
		host.type("hello world");
		// The field's first letter is capitalised automatically, but the one after a space is not.
		assertEquals("Hello world", host.text());
	}

	@Test
	public void shiftIsOneShotAndCapsLockStays() {
		KeyboardHost host = new KeyboardHost();
		host.type("x");
		// -1 is Keyboard.KEYCODE_SHIFT and capitalises only the next letter, so a is "A" and b
		// stays lowercase. After shift with -978903, c and d both come out capital, and the next
		// shift ends that, so e is lowercase.
		host.key(-1);
		host.type("ab");
		host.key(-1);
		host.key(-978903);
		host.type("cd");
		host.key(-1);
		host.type("e");
		assertEquals("XAbCDe", host.text());
	}

	@Test
	public void deleteRemovesEmojiPairAndShiftFollowsDeletedLetter() {
		KeyboardHost host = new KeyboardHost();
		host.type("ab");
		host.ime.clickevent(0);
		// -5 is Keyboard.KEYCODE_DELETE, and clickevent(0) typed one two-char emoji that a single
		// delete removes, leaving "Ab".
		host.key(-5);
		assertEquals("Ab", host.text());
		host.key(-5);
		// Deleting b leaves "A" ending in a lowercase-following position, so c is typed lowercase.
		host.type("c");
		assertEquals("Ac", host.text());
		host.key(-5);
		host.key(-5);
		// Deleting down to an empty field turns the automatic capital back on, so d comes out as
		// "D".
		host.type("d");
		assertEquals("D", host.text());
	}

	@Test
	public void enterRunsTheFieldsActionOrStartsANewLineShifted() {
		KeyboardHost search = new KeyboardHost(EditorInfo.IME_ACTION_SEARCH);
		List<Integer> actions = new ArrayList<Integer>();
		search.field.setOnEditorActionListener((v, action, event) -> actions.add(action));
		// -4 is Keyboard.KEYCODE_DONE, and in a search field it runs the field's action instead of
		// typing.
		search.key(-4);
		assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);

		KeyboardHost note = new KeyboardHost();
		note.type("hi");
		note.key(-4);
		note.type("x");
		// Without an action, the key types a newline and the next letter is capitalised.
		assertEquals("Hi\nX", note.text());
	}

	static List<Integer> codes(Keyboard keyboard) {
		List<Integer> codes = new ArrayList<Integer>();
		for (Keyboard.Key k : keyboard.getKeys()) {
			codes.add(k.codes[0]);
		}
		return codes;
	}

	@Test
	public void everyPageOpensAndLeadsBackToItsLetters() {
		// Each row holds the code that opens a page, the layout that page must show, and the code
		// on it that returns to letters. After -2830 the letters hold -6002, and after -2831 they
		// hold -6003.
		int[][] pages = { { -6002, R.xml.num_querty, -2830 }, { -1762, R.xml.sym_querty, -2830 },
				{ -99255, R.xml.sym_querty, -2830 }, { -978901, R.xml.sym_querty, -2830 },
				{ -978902, R.xml.sym_querty1, -2830 }, { -97890, R.xml.sym_querty1, -2830 },
				{ -97255, R.xml.sym_querty3, -2830 }, { -972550, R.xml.sym_querty3, -2830 },
				{ -6003, R.xml.numeric_querty, -2831 }, { -1763, R.xml.numeric_shift_querty, -2831 },
				{ -9789020, R.xml.sym_querty2, -2831 }, { -9789001, R.xml.sym_querty2, -2831 } };
		KeyboardHost host = new KeyboardHost();
		Set<Integer> onKeys = new HashSet<Integer>(codes(host.view().getKeyboard()));
		for (int[] page : pages) {
			host.key(page[0]);
			List<Integer> shown = codes(host.view().getKeyboard());
			assertEquals(codes(new Keyboard(host.ime, page[1])), shown);
			assertTrue(shown.contains(page[2]));
			onKeys.addAll(shown);
			host.key(page[2]);
			assertTrue(codes(host.view().getKeyboard()).contains(page[2] == -2830 ? -6002 : -6003));
			// Reopening the page and typing 1 adds one char per row, twelve in all.
			host.key(page[0]);
			host.type("1");
		}
		for (int[] page : pages) {
			// Each opening code must sit on a page actually shown, so no page is reachable only
			// through onKey.
			assertTrue("no key sends " + page[0], onKeys.contains(page[0]));
		}
		assertEquals("111111111111", host.text());
	}

	@Test
	public void eachOfTheFiveThemesInflates() {
		Set<Integer> colours = new HashSet<Integer>();
		for (int theme = 0; theme < 5; theme++) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putInt("theme_no", theme).commit();
			KeyboardHost host = new KeyboardHost();
			// Each theme must give the keyboard view its own background colour.
			colours.add(((ColorDrawable) host.ime.v.getBackground()).getColor());
			host.type("ok");
			assertEquals("Ok", host.text());
		}
		assertEquals(5, colours.size());
	}
}
