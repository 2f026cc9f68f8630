/*
 * Checks language choice end to end. Ticking rows in LangActivity fills Utils.langueges, and the
 * keyboard's language panel lists those choices, switches layouts and relabels its button. choose
 * opens a fresh 46-row LangActivity and clicks the given ticks. panel opens the keyboard's panel
 * and reads each row's name, and pick clicks one row.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	@Before
	public void freshProcess() {
		KeyboardHost.freshProcess();
	}

	static CheckBox tick(ListView list, int position) {
		return ScreensTest.shownRow(list, position).findViewById(R.id.langselection);
	}

	/** Ticks languages in LangActivity as a person would. */
	static void choose(int... positions) {
		LangActivity screen = Robolectric.buildActivity(LangActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.listlang);
		assertEquals(46, list.getAdapter().getCount());
		for (int position : positions) {
			tick(list, position).performClick();
		}
	}

	@Test
	public void tickingAddsNameDotIndexAndUntickingRemovesIt() {
		LangActivity screen = Robolectric.buildActivity(LangActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.listlang);
		// A fresh process already holds the first three English rows, so row 0 starts ticked and
		// row 31 does not.
		assertTrue(tick(list, 0).isChecked());
		assertFalse(tick(list, 31).isChecked());
		tick(list, 31).performClick();
		tick(list, 11).performClick();
		// Entries keep the order they were ticked in, each written as name, dot, row position.
		assertEquals(List.of("English.0", "English(AZERTY).1", "English(QWERTZ).2", "Russian.31", "French.11"), Utils.langueges);
		assertTrue(tick(list, 11).isChecked());
		// Unticking removes only that entry and keeps the rest in order.
		tick(list, 11).performClick();
		assertEquals(List.of("English.0", "English(AZERTY).1", "English(QWERTZ).2", "Russian.31"), Utils.langueges);
	}

	static List<String> panel(KeyboardHost host) {
		host.ime.v.findViewById(R.id.btn_change_lang).performClick();
		ListAdapter rows = ((ListView) host.ime.v.findViewById(R.id.keyboardlang)).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows.getCount(); i++) {
			names.add(((TextView) rows.getView(i, null, null).findViewById(R.id.textlang)).getText().toString());
		}
		return names;
	}

	static void pick(KeyboardHost host, int row) {
		((ListView) host.ime.v.findViewById(R.id.keyboardlang)).getAdapter().getView(row, null, null).performClick();
	}

	@Test
	public void chosenLanguageLoadsItsLayoutAndLabelsTheButton() {
		choose(31);
		KeyboardHost host = new KeyboardHost();
		// Choosing Russian only adds it to the panel, so the button reads English until a row is
		// picked.
		assertEquals("English", ((Button) host.ime.v.findViewById(R.id.btn_change_lang)).getText().toString());
		assertEquals(List.of("English", "English(AZERTY)", "English(QWERTZ)", "Russian"), panel(host));
		assertEquals(View.VISIBLE, host.ime.keyboardly.getVisibility());
		pick(host, 3);
		// Picking a row hides the panel.
		assertEquals(View.GONE, host.ime.keyboardly.getVisibility());
		assertEquals("Russian", ((Button) host.ime.v.findViewById(R.id.btn_change_lang)).getText().toString());
		// Russian's layout starts with Й, and once the first letter is typed the automatic capital
		// ends, so the same key shows й.
		assertEquals("Й", host.view().getKeyboard().getKeys().get(0).label.toString());
		host.type("йц");
		assertEquals("Йц", host.text());
		assertEquals("й", host.view().getKeyboard().getKeys().get(0).label.toString());
	}

	static Keyboard.Key firstLetter(KeyboardHost host) {
		return host.view().getKeyboard().getKeys().get(0);
	}

	@Test
	public void threeKeyAndQwertyButtonsSwitchLayouts() {
		choose(31);
		KeyboardHost host = new KeyboardHost();
		panel(host);
		pick(host, 3);
		panel(host);
		host.ime.v.findViewById(R.id.setkeyboard2).performClick();
		Keyboard.Key abv = firstLetter(host);
		// On the 3-key layout, the first key carries three codes.
		assertEquals(3, abv.codes.length);
		// A second tap on a 3-key key within the multi-tap time, as KeyboardView sends it.
		host.key(abv.codes[0]);
		host.key(-5);
		host.key(abv.codes[1]);
		// The delete and the second code replace the first char, so the field holds only the
		// second code's char.
		assertEquals(String.valueOf((char) abv.codes[1]), host.text());
		panel(host);
		host.ime.v.findViewById(R.id.setkeyboard1).performClick();
		// The qwerty button restores one code per key.
		assertEquals(1, firstLetter(host).codes.length);
	}

	@Test
	public void threeKeyButtonIsHiddenWhereNoThreeKeyLayoutExists() {
		// The panel becomes the three English rows, then row 3's language, then Russian, so panel
		// row 3 is row 3's language and panel row 4 is Russian.
		choose(3, 31);
		KeyboardHost host = new KeyboardHost();
		panel(host);
		pick(host, 3);
		panel(host);
		// Row 3's language has no 3-key layout, so its button is hidden, and picking Russian shows
		// it again.
		assertEquals(View.GONE, host.ime.v.findViewById(R.id.setkeyboard2).getVisibility());
		pick(host, 4);
		panel(host);
		assertEquals(View.VISIBLE, host.ime.v.findViewById(R.id.setkeyboard2).getVisibility());
	}
}
