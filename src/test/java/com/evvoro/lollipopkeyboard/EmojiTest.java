/*
 * Checks the emoji panel through KeyboardHost. The emoji button swaps the key rows for a tabbed
 * grid, and each tab loads its own grid size and first emoji. The delete tab and a letter key then
 * work on the typed text. tapFirstCell returns only the text a tap appended, found by cutting off
 * what the field held before.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
	@Before
	public void freshProcess() {
		KeyboardHost.freshProcess();
	}

	/** Taps the first cell of the grid the panel shows, and gives what it typed. */
	static String tapFirstCell(KeyboardHost host) {
		String before = host.text();
		// getView with no convertView builds a fresh cell whose click listener calls the service,
		// so the grid never needs laying out.
		View cell = host.ime.emojigrid.getAdapter().getView(0, null, host.ime.emojigrid);
		cell.performClick();
		return host.text().substring(before.length());
	}

	@Test
	public void eachTabShowsItsGridAndTypesItsEmoji() {
		KeyboardHost host = new KeyboardHost();
		host.ime.v.findViewById(R.id.btn_emoji).performClick();
		assertEquals(View.VISIBLE, host.ime.headertext.getVisibility());
		assertEquals(View.GONE, host.view().getVisibility());
		assertEquals(133, host.ime.emojigrid.getAdapter().getCount());
		ImageView first = (ImageView) host.ime.emojigrid.getAdapter().getView(0, null, host.ime.emojigrid);
		assertEquals(host.ime.getResId("emoji1", R.drawable.class), shadowOf(first.getDrawable()).getCreatedFromResId());
		// Each expected emoji is one surrogate pair, two Java chars long.
		assertEquals("\uD83D\uDE01", tapFirstCell(host));
		host.ime.v.findViewById(R.id.emojis_tab_1_flower).performClick();
		String before = host.text();
		host.ime.emojigrid.getAdapter().getView(5, null, host.ime.emojigrid).performClick();
		assertEquals("\uD83C\uDF39", host.text().substring(before.length()));

		int[] tabs = { R.id.emojis_tab_1_flower, R.id.emojis_tab_1_bell, R.id.emojis_tab_1_car, R.id.emojis_tab_1_symbol };
		int[] sizes = { 110, 120, 70, 72 };
		String[] typed = { "\uD83C\uDF31", "\uD83C\uDF5A", "\uD83D\uDE80", "\uD83C\uDD70" };
		for (int i = 0; i < tabs.length; i++) {
			host.ime.v.findViewById(tabs[i]).performClick();
			assertEquals(sizes[i], host.ime.emojigrid.getAdapter().getCount());
			assertEquals(typed[i], tapFirstCell(host));
		}
		// The last tab clicked, symbol, shows its pressed drawable, while the people tab shows its
		// unpressed one.
		assertEquals(R.drawable.sign_presed0,
				shadowOf(host.ime.v.findViewById(R.id.emojis_tab_1_symbol).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.emoji_unpresedtheme0,
				shadowOf(host.ime.v.findViewById(R.id.emojis_tab_1_people).getBackground()).getCreatedFromResId());
	}

	@Test
	public void tabDeleteRemovesOneWholeEmojiAndAKeyGoesBack() {
		KeyboardHost host = new KeyboardHost();
		host.type("a");
		host.ime.v.findViewById(R.id.btn_emoji).performClick();
		tapFirstCell(host);
		tapFirstCell(host);
		host.ime.v.findViewById(R.id.emojis_tab_1_delete).performClick();
		// The field held "A" and two emoji, and one delete removed both chars of the last emoji,
		// leaving a single pair.
		assertEquals("A\uD83D\uDE01", host.text());
		host.key('b');
		// A key press takes the grid out of the layout and brings the key rows back, and b is
		// typed lowercase after the emoji.
		assertNull(host.ime.emojigrid.getParent());
		assertEquals(View.VISIBLE, host.view().getVisibility());
		assertEquals(View.GONE, host.ime.headertext.getVisibility());
		assertEquals("A\uD83D\uDE01b", host.text());
	}
}
