/*
 * Tests the suggestion strip: which words it lists for the word before the cursor, and what a tap
 * on a row does to the text field and the shared word list. Each test starts from a fresh process
 * with the built-in words loaded, types through a KeyboardHost and reads the strip back.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
	@Before
	public void freshProcess() {
		KeyboardHost.freshProcess();
		// Loading the built-in words here lets the lookup test's second addWords call check that
		// no word is added twice.
		Utils.addWords();
	}

	@Test
	public void stripShowsSortedKnownWordsAndATapReplacesTheWord() {
		Utils.SuggestionWords.add("Helsinki");
		KeyboardHost host = new KeyboardHost();
		host.type("hel");
		// Matches are sorted ignoring case, so "Helsinki" follows "help"; an order that respects
		// case would put it first.
		assertEquals(List.of("hello", "help", "Helsinki"), host.strip());
		host.ime.hlist.performItemClick(null, 0, 0);
		assertEquals("hello", host.text());
	}

	@Test
	public void aTapInTheMiddleReplacesOnlyTheWordBeforeTheCursor() {
		KeyboardHost host = new KeyboardHost();
		host.type("say there");
		host.field.setSelection(3);
		// With the cursor at 3, typing " wor" gives "say wor there"; the word to replace is "wor",
		// not "there".
		host.type(" wor");
		host.ime.hlist.performItemClick(null, 2, 2);
		assertEquals("Say world there", host.text());
		// Tapping row 2, "world", yields "Say world there" with the first letter capitalised. The
		// cursor ends at 9, right after "Say world".
		assertEquals(9, host.field.getSelectionStart());
	}

	@Test
	public void unknownWordOffersTouchToAddWhichAddsIt() {
		KeyboardHost host = new KeyboardHost();
		host.type("zqx");
		// An unknown word is offered capitalised, followed by a "Touch to add" row; tapping that
		// row stores it in lower case.
		assertEquals(List.of("Zqx", "Touch to add"), host.strip());
		host.ime.hlist.performItemClick(null, 1, 1);
		assertTrue(Utils.SuggestionWords.contains("zqx"));
		host.type(" zq");
		assertEquals(List.of("zqx"), host.strip());
	}

	@Test
	public void afterDeleteTheStripFollowsTheWordBeforeTheCursor() {
		KeyboardHost host = new KeyboardHost();
		host.type("help wor");
		assertEquals(List.of("word", "work", "world"), host.strip());
		// Key code -5 deletes one character: "help wor" becomes "help wo", which also matches
		// "would".
		host.key(-5);
		assertEquals(List.of("word", "work", "world", "would"), host.strip());
		host.key(-5);
		// Two more deletes leave "help ", and the strip goes back to the word before it, "help".
		host.key(-5);
		assertEquals(List.of("help"), host.strip());
	}

	@Test
	public void lookupIgnoresCaseAndBuiltInWordsAreAddedOnce() {
		Utils.addWords();
		int size = Utils.SuggestionWords.size();
		// Lookup is a case-insensitive prefix match, so "YOU" finds "you" and "your".
		assertEquals(List.of("you", "your"), Utils.getSuggestion("YOU"));
		assertEquals(size, Utils.SuggestionWords.size());
		// No word starts with "qq", so the result is an empty list.
		assertTrue(Utils.getSuggestion("qq").isEmpty());
	}
}
