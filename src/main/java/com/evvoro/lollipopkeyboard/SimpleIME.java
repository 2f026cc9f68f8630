/*
 * Runs an Android soft keyboard: a themed KeyboardView with per-language letter layouts in two
 * arrangements, number and symbol layouts, a five-category emoji grid, a language panel and a word
 * suggestion strip. onCreateInputView inflates one of five theme layouts and loads the first
 * Keyboard, and onStartInputView reruns it for every field. onKey commits text through the current
 * InputConnection or swaps in a Keyboard freshly built from XML, whose themed icons are then set
 * again. Shift state lives in caps, capsonoffflg, newcapital and checkflg, and is changed by
 * synthetic KEYCODE_SHIFT presses. Layouts come from arrays indexed by Utils.CurrentLang, with
 * Utils.flg_lang_change choosing the arrangement.
 */
package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.keyboardlollipop.keyboardollipoptheme.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Key presses reach onKey because onCreateInputView registers this service as the KeyboardView's
 * listener. The emoji, tab, language and layout buttons, and several methods here, also call onKey
 * directly with synthetic codes and a dummy keyCodes array. As a result onKey is the single place
 * where layouts are swapped and shift state changes, whether a key was tapped or not.
 */
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService
		implements KeyboardView.OnKeyboardActionListener {

	/**
	 * Reassigned from each freshly inflated layout. Every method that loads a Keyboard hands it to
	 * kv with setKeyboard and then redraws it with invalidateAllKeys, so kv must already belong to
	 * the current view before any of them runs.
	 */
	private KeyboardView kv;
	/**
	 * The layout currently shown. Each switch builds a new Keyboard from an XML resource rather
	 * than editing the old one, so key icons are lost on every switch and have to be reassigned.
	 * onCreateInputView reads keyboard.getKeys(), so SelectQuerty must have set this field before
	 * that point.
	 */
	private Keyboard keyboard;
	/**
	 * True while the next letter should be committed in uppercase. The default branch of onKey
	 * reads it, and KEYCODE_SHIFT flips it. CapsOn clears it, so any caller that wants caps lock
	 * sets it back to true after calling CapsOn.
	 */
	private boolean caps = false;
	private StringBuilder mComposing = new StringBuilder();
	/**
	 * Set by the constructor to the instance being built, so it refers to the most recently
	 * created SimpleIME.
	 */
	public static InputMethodService ims;
	private CompletionInfo[] mCompletions;
	private boolean mCompletionOn;
	private boolean mPredictionOn;
	private RelativeLayout rl;
	private RelativeLayout r2;
	/**
	 * Read from the "theme_no" preference in onCreateInputView. It indexes the five-entry drawable
	 * arrays, chooses the case in the layout switch and is passed on to the suggestion adapter, so
	 * only the values 0 to 4 work. A value of 5 or more throws at the first drawable lookup.
	 */
	int selectedTheme = 0;
	/**
	 * A new GridView is created each time a category is shown. The old grid must be removed from
	 * r2 before this field is overwritten, because afterwards nothing refers to it and it can no
	 * longer be taken out. onKey calls removeView with this field on every key, which closes
	 * whatever grid is open.
	 */
	GridView emojigrid = null;
	ArrayList<String> wordarray = new ArrayList<String>();
	ArrayList<String> unicodearray = new ArrayList<String>();
	/**
	 * Rebuilt together with each grid. Its third constructor argument numbers the category in the
	 * same order as btnArray and the resid arrays: 0 people, 1 flower, 2 bell, 3 car, 4 symbol.
	 */
	EmojiAdapter adapter = null;
	/**
	 * False means shift is on for one letter only: the next capital committed by onKey sets this
	 * flag to true and posts a KEYCODE_SHIFT press that turns shift off. True means no such press
	 * is due, either because shift is already off or because caps lock is holding it on.
	 */
	boolean capsonoffflg = false;
	boolean capital = false;
	/**
	 * True while caps lock is on, which code -978903 sets. The automatic shift changes that follow
	 * a capital, a delete, a new line or a return to a letter layout check it first, so caps lock
	 * survives them. It is cleared by any KEYCODE_SHIFT press, whether tapped or sent by this
	 * class, and by the SetKeyBoardLayout and SetSelectKeyBoard methods.
	 */
	boolean newcapital = false;
	/**
	 * True while a number or symbol layout is showing. The delete path skips deleteText while it
	 * is set, because deleteText loads a letter layout and would replace the symbols in the middle
	 * of editing. Every letter layout load, and langlist, sets it back to false.
	 */
	boolean checkflg = false;
	int shiftonoff = 0;
	/**
	 * Themed key icons, loaded in onCreateInputView from the arrays below using selectedTheme. The
	 * same Drawable objects are attached to the matching keys of every Keyboard built afterwards,
	 * until the next rebuild.
	 */
	Drawable shiftOnDrawable, shiftOffDrawable, deleteDrawable,
			enterDrawable, spaceDrawable;
	int small = 0;
	LinearLayout keyboardly;
	View v;
	LinearLayout langClick;
	/**
	 * The language list in the panel. langlist looks it up again in the view it is given and
	 * attaches Utils.mainAdapter when one exists.
	 */
	ListView SelectedLanglist;
	/**
	 * Found by initArrayList from the language button, and its text comes from
	 * Utils.selectLangName. onCreateInputView sets that text after the theme switch, so
	 * initArrayList must have run inside the switch first.
	 */
	Button LangViewButton;
	ImageButton delete;
	Button b1;

	/**
	 * Resource names for the grid currently shown, such as "emoji1" to "emoji133" or "fl1" to
	 * "fl110". Each category switch replaces the whole list.
	 */
	ArrayList<String> icons = new ArrayList<String>();
	/**
	 * The five category tab buttons of the current view. initArrayList refills the list for each
	 * inflated layout, so setTabBg only changes the buttons of the view on screen.
	 */
	ArrayList<ImageButton> btnArray = new ArrayList<ImageButton>();
	/**
	 * Tab backgrounds for theme 0. resid holds the pressed look and selector the unpressed look,
	 * and both are indexed by a tab's numeric tag, so the entry order must match the tags of the
	 * people, flower, bell, car and symbol buttons.
	 */
	private int[] resid = new int[] { R.drawable.emoji_presedtheme0,
			R.drawable.flower_presed0, R.drawable.bell_presed0,
			R.drawable.car_presed0, R.drawable.sign_presed0 };
	private int[] selector = new int[] { R.drawable.emoji_unpresedtheme0,
			R.drawable.flower_unpresed0, R.drawable.bell_unpresed0,
			R.drawable.car_unpresed0, R.drawable.sign_unpresed0 };

	/**
	 * The same pair of arrays for theme 1. resid2 to resid4 and selector2 to selector4 repeat the
	 * pattern for themes 2 to 4, and setTabBg picks the pair from its theme argument.
	 */
	private int[] resid1 = new int[] { R.drawable.emoji_presedtheme1,
			R.drawable.flower_presed1, R.drawable.bell_presed1,
			R.drawable.car_presed1, R.drawable.sign_presed1 };

	private int[] selector1 = new int[] { R.drawable.emoji_unpresedtheme1,
			R.drawable.flower_unpresed1, R.drawable.bell_unpresed1,
			R.drawable.car_unpresed1, R.drawable.sign_unpresed1 };

	private int[] resid2 = new int[] { R.drawable.emoji_presedtheme2,
			R.drawable.flower_presed2, R.drawable.bell_presed2,
			R.drawable.car_presed2, R.drawable.sign_presed2 };

	private int[] selector2 = new int[] { R.drawable.emoji_unpresedtheme2,
			R.drawable.flower_unpresed2, R.drawable.bell_unpresed2,
			R.drawable.car_unpresed2, R.drawable.sign_unpresed2 };

	private int[] resid3 = new int[] { R.drawable.emoji_presedtheme3,
			R.drawable.flower_presed3, R.drawable.bell_presed3,
			R.drawable.car_presed3, R.drawable.sign_presed3 };

	private int[] selector3 = new int[] { R.drawable.emoji_unpresedtheme3,
			R.drawable.flower_unpresed3, R.drawable.bell_unpresed3,
			R.drawable.car_unpresed3, R.drawable.sign_unpresed3 };

	private int[] resid4 = new int[] { R.drawable.emoji_presedtheme4,
			R.drawable.flower_presed4, R.drawable.bell_presed4,
			R.drawable.car_presed4, R.drawable.sign_presed4 };

	private int[] selector4 = new int[] { R.drawable.emoji_unpresedtheme4,
			R.drawable.flower_unpresed4, R.drawable.bell_unpresed4,
			R.drawable.car_unpresed4, R.drawable.sign_unpresed4 };

	/**
	 * Per-theme key icons: entry i is used when selectedTheme is i. This array and the four after
	 * it therefore need five entries each, in theme order.
	 */
	private int[] deleteKeys = { R.drawable.btn_back, R.drawable.btn_back1,
			R.drawable.btn_back2, R.drawable.btn_back3, R.drawable.btn_back4 };
	private int[] spaceKeys = { R.drawable.btn_space, R.drawable.btn_space1,
			R.drawable.btn_space2, R.drawable.btn_space3, R.drawable.btn_space4 };
	private int[] enterKeys = { R.drawable.btn_enter, R.drawable.btn_enter1,
			R.drawable.btn_enter2, R.drawable.btn_enter3, R.drawable.btn_enter4 };
	private int[] shiftOffKeys = { R.drawable.btn_shift_off,
			R.drawable.btn_shift_off1, R.drawable.btn_shift_off2,
			R.drawable.btn_shift_off3, R.drawable.btn_shift_off4 };
	private int[] shiftOnKeys = { R.drawable.btn_shift_on,
			R.drawable.btn_shift_on1, R.drawable.btn_shift_on2,
			R.drawable.btn_shift_on3, R.drawable.btn_shift_on4 };

	ArrayList<Integer> listinputs = new ArrayList<Integer>();

	/**
	 * The word being typed, derived from the text before the cursor by showhintnewkeyboard or
	 * showdeletehint. While it is empty, the suggestion click handler ignores taps, so each reset
	 * to "" disables replacement until a letter is typed again.
	 */
	String word = "";
	/**
	 * Starts false. onStartInputView rebuilds the input view only while this is false.
	 */
	boolean isPopup;
	/**
	 * The list last passed to the suggestion strip for a non-empty word. The click handler checks
	 * it for the "Touch to add" entry, which showSuggestions appends when no suggestion matched.
	 */
	ArrayList<String> result = null;
	/**
	 * The emoji category header. It is visible only while the emoji grid is open, and onKey hides
	 * it on any key.
	 */
	LinearLayout headertext;

	/**
	 * The suggestion strip of the current view, bound in setHintString. showSuggestions passes its
	 * current width to the adapter it creates.
	 */
	HorizontalListView hlist;

	SharedPreferences prefs;

	/**
	 * Shifted letter layouts for the standard arrangement. This array and the five that follow are
	 * all read with Utils.CurrentLang as the index, so they must keep the same length, 46 entries,
	 * and the same order. Utils.flg_lang_change 0 selects the standard arrays and 1 selects the
	 * 3key ones.
	 */
	int[] capsquerty = { R.xml.caps_eng_default_querty0,
			R.xml.caps_eng_default_querty1, R.xml.caps_eng_default_querty2,
			R.xml.caps_arabic_default_querty7,
			R.xml.caps_bulgarian_default_querty4,
			R.xml.caps_catalan_default_querty12,
			R.xml.caps_croatian_default_querty17,
			R.xml.caps_czech_default_querty41,
			R.xml.caps_danish_default_querty13,
			R.xml.caps_dutch_default_querty23,
			R.xml.caps_dutch1_default_querty43,
			R.xml.caps_french_default_querty16,
			R.xml.caps_finnish_default_querty29,
			R.xml.caps_georgian_default_querty10,
			R.xml.caps_german_default_querty14,
			R.xml.caps_greek_default_querty3,
			R.xml.caps_hebrew_default_querty9,
			R.xml.caps_hindi_default_querty8, R.xml.caps_hun_default_querty21,
			R.xml.caps_indonesian_default_querty18,
			R.xml.caps_italian_default_querty19,
			R.xml.caps_japanese_default_querty39,
			R.xml.caps_korean_default_querty11,
			R.xml.caps_korean1_default_querty45,
			R.xml.caps_lithu_default_querty20,
			R.xml.caps_malay_default_querty22,
			R.xml.caps_norwe_default_querty24,
			R.xml.caps_persian_default_querty34,
			R.xml.caps_polish_default_querty25,
			R.xml.caps_portug_default_querty26,
			R.xml.caps_roman_default_querty27,
			R.xml.caps_russian_default_querty5,
			R.xml.caps_serbian_default_querty33,
			R.xml.caps_spanish_default_querty15,
			R.xml.caps_slovak_default_querty28,
			R.xml.caps_swedish_default_querty30,
			R.xml.caps_tagalog_default_querty31,
			R.xml.caps_thai_default_querty35,
			R.xml.caps_turkish_default_querty37,
			R.xml.caps_turkishfkey_default_querty42,
			R.xml.caps_ukrai_default_querty32, R.xml.caps_urdu_default_querty6,
			R.xml.caps_viet_default_querty40, R.xml.caps_chai1_default_querty36,
			R.xml.caps_chai2_default_querty38,
			R.xml.caps_chai3_default_querty44 };

	/**
	 * Caps-lock layouts that CapsOn loads when Utils.flg_lang_change is 0. capsOn3key below is the
	 * counterpart used when the flag is 1.
	 */
	int[] capsOnquerty = { R.xml.capson_eng_default_querty0,
			R.xml.capson_eng_default_querty1, R.xml.capson_eng_default_querty2,
			R.xml.capson_arabic_default_querty7,
			R.xml.capson_bulgarian_default_querty4,
			R.xml.capson_catalan_default_querty12,
			R.xml.capson_croatian_default_querty17,
			R.xml.capson_czech_default_querty41,
			R.xml.capson_danish_default_querty13,
			R.xml.capson_dutch_default_querty23,
			R.xml.capson_dutch1_default_querty43,
			R.xml.capson_french_default_querty16,
			R.xml.capson_finnish_default_querty29,
			R.xml.capson_georgian_default_querty10,
			R.xml.capson_german_default_querty14,
			R.xml.capson_greek_default_querty3,
			R.xml.capson_hebrew_default_querty9,
			R.xml.capson_hindi_default_querty8,
			R.xml.capson_hun_default_querty21,
			R.xml.capson_indonesian_default_querty18,
			R.xml.capson_italian_default_querty19,
			R.xml.capson_japanese_default_querty39,
			R.xml.capson_korean_default_querty11,
			R.xml.capson_korean1_default_querty45,
			R.xml.capson_lithu_default_querty20,
			R.xml.capson_malay_default_querty22,
			R.xml.capson_norwe_default_querty24,
			R.xml.capson_persian_default_querty34,
			R.xml.capson_polish_default_querty25,
			R.xml.capson_portug_default_querty26,
			R.xml.capson_roman_default_querty27,
			R.xml.capson_russian_default_querty5,
			R.xml.capson_serbian_default_querty33,
			R.xml.capson_spanish_default_querty15,
			R.xml.capson_slovak_default_querty28,
			R.xml.capson_swedish_default_querty30,
			R.xml.capson_tagalog_default_querty31,
			R.xml.capson_thai_default_querty35,
			R.xml.capson_turkish_default_querty37,
			R.xml.capson_turkishfkey_default_querty42,
			R.xml.capson_ukrai_default_querty32, R.xml.capson_urdu_default_querty6,
			R.xml.capson_viet_default_querty40, R.xml.capson_chai1_default_querty36,
			R.xml.capson_chai2_default_querty38,
			R.xml.capson_chai3_default_querty44 };
	// 3 key query
	int[] caps3key = { R.xml.caps_eng_default_querty3key0,
			R.xml.caps_eng_default_querty3key1,
			R.xml.caps_eng_default_querty3key2,
			R.xml.caps_arabic_default_querty3key7,
			R.xml.caps_bulgarian_default_querty3key4,
			R.xml.caps_catalan_default_querty3key12,
			R.xml.caps_croatian_default_querty3key17,
			R.xml.caps_czech_default_querty3key41,
			R.xml.caps_danish_default_querty3key13,
			R.xml.caps_dutch_default_querty3key23,
			R.xml.caps_dutch1_default_querty3key43,
			R.xml.caps_french_default_querty3key16,
			R.xml.caps_finnish_default_querty3key29,
			R.xml.caps_german_default_querty3key14,
			R.xml.caps_german_default_querty3key14,
			R.xml.caps_greek_default_querty3key3,
			R.xml.caps_hebrew_default_querty3key9,
			R.xml.caps_hindi_default_querty3key8,
			R.xml.caps_hun_default_querty3key21,
			R.xml.caps_indonesian_default_querty3key18,
			R.xml.caps_italian_default_querty3key19,
			R.xml.caps_japanese_default_querty3key39,
			R.xml.caps_korean_default_querty3key11,
			R.xml.caps_korean1_default_querty3key45,
			R.xml.caps_lithu_default_querty3key20,
			R.xml.caps_malay_default_querty3key22,
			R.xml.caps_norwe_default_querty3key24,
			R.xml.caps_persian_default_querty3key34,
			R.xml.caps_polish_default_querty3key25,
			R.xml.caps_portug_default_querty3key26,
			R.xml.caps_roman_default_querty3key27,
			R.xml.caps_russian_default_querty3key5,
			R.xml.caps_serbian_default_querty3key33,
			R.xml.caps_spanish_default_querty3key15,
			R.xml.caps_slovak_default_querty3key28,
			R.xml.caps_swedish_default_querty3key30,
			R.xml.caps_tagalog_default_querty3key31,
			R.xml.caps_thai_default_querty3key35,
			R.xml.caps_turkish_default_querty3key37,
			R.xml.caps_turkishfkey_default_querty3key42,
			R.xml.caps_ukrai_default_querty3key32,
			R.xml.caps_urdu_default_querty3key6,
			R.xml.caps_viet_default_querty3key40,
			R.xml.caps_chai1_default_querty3key36,
			R.xml.caps_chai2_default_querty3key38,
			R.xml.caps_chai3_default_querty3key44 };

	/**
	 * Caps-lock layouts for the 3key arrangement, read by CapsOn when Utils.flg_lang_change is 1.
	 */
	int[] capsOn3key = { R.xml.capson_eng_default_querty3key0,
			R.xml.capson_eng_default_querty3key1,
			R.xml.capson_eng_default_querty3key2,
			R.xml.capson_arabic_default_querty3key7,
			R.xml.capson_bulgarian_default_querty3key4,
			R.xml.capson_catalan_default_querty3key12,
			R.xml.capson_croatian_default_querty3key17,
			R.xml.capson_czech_default_querty3key41,
			R.xml.capson_danish_default_querty3key13,
			R.xml.capson_dutch_default_querty3key23,
			R.xml.capson_dutch1_default_querty3key43,
			R.xml.capson_french_default_querty3key16,
			R.xml.capson_finnish_default_querty3key29,
			R.xml.capson_german_default_querty3key14,
			R.xml.capson_german_default_querty3key14,
			R.xml.capson_greek_default_querty3key3,
			R.xml.capson_hebrew_default_querty3key9,
			R.xml.capson_hindi_default_querty3key8,
			R.xml.capson_hun_default_querty3key21,
			R.xml.capson_indonesian_default_querty3key18,
			R.xml.capson_italian_default_querty3key19,
			R.xml.capson_japanese_default_querty3key39,
			R.xml.capson_korean_default_querty3key11,
			R.xml.capson_korean1_default_querty3key45,
			R.xml.capson_lithu_default_querty3key20,
			R.xml.capson_malay_default_querty3key22,
			R.xml.capson_norwe_default_querty3key24,
			R.xml.capson_persian_default_querty3key34,
			R.xml.capson_polish_default_querty3key25,
			R.xml.capson_portug_default_querty3key26,
			R.xml.capson_roman_default_querty3key27,
			R.xml.capson_russian_default_querty3key5,
			R.xml.capson_serbian_default_querty3key33,
			R.xml.capson_spanish_default_querty3key15,
			R.xml.capson_slovak_default_querty3key28,
			R.xml.capson_swedish_default_querty3key30,
			R.xml.capson_tagalog_default_querty3key31,
			R.xml.capson_thai_default_querty3key35,
			R.xml.capson_turkish_default_querty3key37,
			R.xml.capson_turkishfkey_default_querty3key42,
			R.xml.capson_ukrai_default_querty3key32,
			R.xml.capson_urdu_default_querty3key6,
			R.xml.capson_viet_default_querty3key40,
			R.xml.capson_chai1_default_querty3key36,
			R.xml.capson_chai2_default_querty3key38,
			R.xml.capson_chai3_default_querty3key44 };
	/**
	 * Unshifted letter layouts for the standard arrangement. SelectQuerty, SelectQuertyShiftOff
	 * and the -2830 key read this array.
	 */
	int[] defaultquerty = { R.xml.eng_default_querty0,
			R.xml.eng_default_querty1, R.xml.eng_default_querty2,
			R.xml.arabic_default_querty7, R.xml.bulgarian_default_querty4,
			R.xml.catalan_default_querty12, R.xml.croatian_default_querty17,
			R.xml.czech_default_querty41, R.xml.danish_default_querty13,
			R.xml.dutch_default_querty23, R.xml.dutch1_default_querty43,
			R.xml.french_default_querty16, R.xml.finnish_default_querty29,
			R.xml.georgian_default_querty10, R.xml.german_default_querty14,
			R.xml.greek_default_querty3, R.xml.hebrew_default_querty9,
			R.xml.hindi_default_querty8, R.xml.hun_default_querty21,
			R.xml.indonesian_default_querty18, R.xml.italian_default_querty19,
			R.xml.japanese_default_querty39, R.xml.korean_default_querty11,
			R.xml.korean1_default_querty45, R.xml.lithu_default_querty20,
			R.xml.malay_default_querty22, R.xml.norwe_default_querty24,
			R.xml.persian_default_querty34, R.xml.polish_default_querty25,
			R.xml.portug_default_querty26, R.xml.roman_default_querty27,
			R.xml.russian_default_querty5, R.xml.serbian_default_querty33,
			R.xml.spanish_default_querty15, R.xml.slovak_default_querty28,
			R.xml.swedish_default_querty30, R.xml.tagalog_default_querty31,
			R.xml.thai_default_querty35, R.xml.turkish_default_querty37,
			R.xml.turkishfkey_default_querty42, R.xml.ukrai_default_querty32,
			R.xml.urdu_default_querty6, R.xml.viet_default_querty40,
			R.xml.chai1_default_querty36, R.xml.chai2_default_querty38,
			R.xml.chai3_default_querty44 };

	/**
	 * Unshifted 3key layouts. SelectQuerty and SelectQuertyShiftOff read them when
	 * Utils.flg_lang_change is 1, and the -2831 key reads them whatever that flag holds.
	 */
	int[] default3keyquerty = { R.xml.eng_default_querty3key0,
			R.xml.eng_default_querty3key1, R.xml.eng_default_querty3key2,
			R.xml.arabic_default_querty3key7, R.xml.bulgarian_default_querty3key4,
			R.xml.catalan_default_querty3key12,
			R.xml.croatian_default_querty3key17,
			R.xml.czech_default_querty3key41, R.xml.danish_default_querty3key13,
			R.xml.dutch_default_querty3key23, R.xml.dutch1_default_querty3key43,
			R.xml.french_default_querty3key16, R.xml.finnish_default_querty3key29,
			R.xml.german_default_querty3key14, R.xml.german_default_querty3key14,
			R.xml.greek_default_querty3key3, R.xml.hebrew_default_querty3key9,
			R.xml.hindi_default_querty3key8, R.xml.hun_default_querty3key21,
			R.xml.indonesian_default_querty3key18,
			R.xml.italian_default_querty3key19,
			R.xml.japanese_default_querty3key39,
			R.xml.korean_default_querty3key11,
			R.xml.korean1_default_querty3key45,
			R.xml.lithu_default_querty3key20, R.xml.malay_default_querty3key22,
			R.xml.norwe_default_querty3key24,
			R.xml.persian_default_querty3key34,
			R.xml.polish_default_querty3key25,
			R.xml.portug_default_querty3key26, R.xml.roman_default_querty3key27,
			R.xml.russian_default_querty3key5,
			R.xml.serbian_default_querty3key33,
			R.xml.spanish_default_querty3key15,
			R.xml.slovak_default_querty3key28, R.xml.swedish_default_querty3key30,
			R.xml.tagalog_default_querty3key31, R.xml.thai_default_querty3key35,
			R.xml.turkish_default_querty3key37,
			R.xml.turkishfkey_default_querty3key42,
			R.xml.ukrai_default_querty3key32, R.xml.urdu_default_querty3key6,
			R.xml.viet_default_querty3key40, R.xml.chai1_default_querty3key36,
			R.xml.chai2_default_querty3key38, R.xml.chai3_default_querty3key44 };

	/**
	 * The framework creates the service instance, so storing it in ims here means ims is set
	 * before onCreateInputView or any input callback runs.
	 */
	public SimpleIME() {

		ims = this;
	}

	/**
	 * Shared by the theme button of every layout variant. It opens ListActivity with the extra
	 * "flgbool" set to true. The activity is started from StartBootActivity.act rather than from
	 * this service, so no new-task flag is added here. The click does nothing until
	 * Constants.isloadcomplete is true, and also does nothing while no activity is held.
	 */
	View.OnClickListener OnClickTheme = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if (Constants.isloadcomplete) {

				if (StartBootActivity.act != null) {
					Intent flgIntent = new Intent(StartBootActivity.act,
							ListActivity.class);
					flgIntent.putExtra("flgbool", true);
					StartBootActivity.act.startActivity(flgIntent);
				}

			}

		}
	};

	/**
	 * Handles taps on the suggestion strip in three ways. A tap on "Touch to add", or on the typed
	 * word when the list is that word followed by "Touch to add", stores the word in
	 * Utils.SuggestionWords. Any other tap replaces the last word before the cursor with the
	 * tapped item. Each path ends with word cleared and an empty strip.
	 */
	AdapterView.OnItemClickListener SuggectionItemClickEvent = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			String item = (String) arg0.getItemAtPosition(arg2);

			// With no current word there is nothing to add or replace, so taps on a stale or empty
			// strip are ignored.
			if (!word.equals("")) {
				if (item.equals("Touch to add")) {
					// Words are stored in lowercase and checked before adding, so "Hello" and
					// "hello" end up as one entry and a second add does nothing.
					if (!Utils.SuggestionWords.contains(word.toLowerCase())) {
						Utils.SuggestionWords.add(word.toLowerCase());
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG);
					toast.show();
					// The word is cleared before showSuggestions is called, so that call always gets
					// an empty word.
					word = "";
					showSuggestions(word);

				} else if (result.contains("Touch to add")) {
					// Covers a tap on the first entry of the two-entry list that showSuggestions
					// builds when nothing matched, which is the typed word itself. result holds
					// "Touch to add" exactly when that fallback list is shown, so tapping the word
					// adds it just as tapping the second entry does.
					if (!Utils.SuggestionWords.contains(word.toLowerCase())) {
						Utils.SuggestionWords.add(word.toLowerCase());
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG);
					toast.show();
					word = "";
					showSuggestions(word);
				} else {
					// Only the text before the cursor is taken, which is what the deletion below
					// removes, so text after the cursor stays as it is.
					ExtractedText extracted = getCurrentInputConnection()
							.getExtractedText(new ExtractedTextRequest(), 0);
					String text = extracted.text.subSequence(0, extracted.selectionStart).toString();
					String[] finaldata = text.replaceAll("\\s", ",")
							.split(",");

					// Splitting a non-empty string always gives at least one element, except for
					// text made only of separators, such as two spaces. That text splits to an
					// empty array, and then nothing is replaced.
					if (finaldata.length >= 1 && item.length() > 0) {

						// replace the last typed word with the chosen suggestion
						getCurrentInputConnection().deleteSurroundingText(
								text.length(), 0);
						String lines = "";
						for (int i = 0; i < finaldata.length - 1; i++) {
							lines += finaldata[i] + " ";
						}
						// With newCursorPosition 1 the cursor ends up just after the chosen word.
						getCurrentInputConnection().commitText(
								lines + item, 1);

						word = "";

					}
					// Reached after both the replace case and the no-op case, so the strip is
					// emptied whenever a suggestion is tapped.
					word = "";
					showSuggestions(word);

				}

			}

		}
	};

	/**
	 * Builds the whole input view. It loads the layout for the current language and arrangement,
	 * reads the theme, inflates one of five theme layouts and wires its buttons, themes the keys,
	 * and decides whether to start with shift on. The framework calls it, and onStartInputView
	 * calls it again on every input start, so each field gets a newly inflated view with new
	 * listeners.
	 */
	@Override
	public View onCreateInputView() {
		// The preferences object is loaded once and kept, but the theme is read again on every
		// call, so a theme saved elsewhere takes effect at the next rebuild.
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
		}

		// This must run before the key loop at the end, which reads keyboard.getKeys(). If
		// Utils.flg_lang_change is neither 0 nor 1, keyboard keeps whatever value it had before.
		SelectQuerty();
		selectedTheme = prefs.getInt("theme_no", 0);
		// These lookups throw ArrayIndexOutOfBoundsException for a theme outside 0 to 4, before
		// any view is inflated.
		shiftOnDrawable = getResources().getDrawable(shiftOnKeys[selectedTheme]);
		shiftOffDrawable = getResources().getDrawable(shiftOffKeys[selectedTheme]);
		spaceDrawable = getResources().getDrawable(spaceKeys[selectedTheme]);
		enterDrawable = getResources().getDrawable(enterKeys[selectedTheme]);
		deleteDrawable = getResources().getDrawable(deleteKeys[selectedTheme]);

		// On first use, when no languages are stored, the list is seeded with three English
		// entries and CurrentLang 0, the first row of every layout array. The language adapter is
		// then built for these entries.
		if (Utils.langueges.size() <= 0)
		{
			Utils.langueges.add("English.0");
			Utils.langueges.add("English(AZERTY).1");
			Utils.langueges.add("English(QWERTZ).2");
			Utils.CurrentLang = 0;
			Utils.setLangAdapter(SimpleIME.this);
		}
		// A new view starts on a letter layout, so the symbol-layout flag is cleared and the
		// delete path may adjust shift again.
		checkflg = false;
		// The five cases differ only in the layout resource they inflate, the order of a few
		// calls, and the theme number they pass to setTabBg. Each case assigns v and the shared
		// view fields, which the code after the switch relies on.
		switch (selectedTheme) {
		case 0:
			caps = false;
			v = getLayoutInflater().inflate(R.layout.mykeyboard, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme = (Button) v.findViewById(R.id.btnTheme);
			btnTheme.setOnClickListener(OnClickTheme);

			// initArrayList must run after v is assigned, because it reads the language button and
			// the suggestion strip from v. It must also run before LangViewButton.setText after
			// the switch.
			initArrayList(v);

			// Opens the emoji grid on the people tab. setTabBg(0, 0) marks the first tab as
			// pressed, and the synthetic -5000 code makes onKey hide the keys, show the header and
			// attach a new people grid.
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setTabBg(0, 0);
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					// onKey leaves the shift flags untouched for -5000, so caps is reset here once
					// the grid is showing.
					caps=false;
				}

				
			});

			// This button does two jobs depending on Utils.tmp_flg, which onKey sets to 1 when the
			// emoji grid opens. From the keys (0) it opens the language panel in place of the
			// keys. From the grid (1) it returns to the keys in the arrangement named by
			// Utils.flg_lang_change and resets tmp_flg to 0.
			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// langlist runs first in both cases. It refreshes the language list adapter
					// and the second-arrangement button, and sets shift from the character before
					// the cursor.
					langlist(SimpleIME.this.v);
					
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
					
					}
					else
					{
						// A value of 0 returns to the standard arrangement and 1 to the 3key one.
						// Any other value leaves the grid open and tmp_flg at 1.
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {

							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}

				
			});

			// The two arrangement buttons in the language panel. Both close the panel, show the
			// keys and start with shift on for one letter.
			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			// Deletes text while the grid is open. Unlike the keyboard's delete key, it makes no
			// shift adjustments.
			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			// Each category tab builds its grid and then highlights itself by passing its own tag
			// as the position. A tab's tag must therefore equal its index in the resid and
			// selector arrays.
			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();

							setTabBg(Integer.parseInt((String) v.getTag()), 0);
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							setTabBg(Integer.parseInt((String) v.getTag()), 0);
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();

							setTabBg(Integer.parseInt((String) v.getTag()), 0);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							setTabBg(Integer.parseInt((String) v.getTag()), 0);
						}

					});

			// The people tab builds its grid through initEmojiAdapter, which does not attach the
			// grid, so the addView here is required. The other tabs' helpers attach their own
			// grids.
			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							setTabBg(Integer.parseInt((String) v.getTag()), 0);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;
		// Theme 1 repeats the theme 0 wiring with mykeyboard1 and theme number 1. Here the emoji
		// button calls onKey before setTabBg, and the language button also clears caps when it
		// opens the panel.
		case 1:
			caps = false;
			v = getLayoutInflater().inflate(R.layout.mykeyboard1, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			kv = (KeyboardView) v.findViewById(R.id.keyboard);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);

			Button btnTheme1 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme1.setOnClickListener(OnClickTheme);

			initArrayList(v);
		
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 1);
					caps=false;
				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							setTabBg(Integer.parseInt((String) v.getTag()), 1);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							setTabBg(Integer.parseInt((String) v.getTag()), 1);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							setTabBg(Integer.parseInt((String) v.getTag()), 1);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							setTabBg(Integer.parseInt((String) v.getTag()), 1);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							setTabBg(Integer.parseInt((String) v.getTag()), 1);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;
		// Theme 2 wiring: the same steps as theme 1, using mykeyboard2 and passing 2 to setTabBg.
		case 2:
			caps = false;
			v = getLayoutInflater().inflate(R.layout.mykeyboard2, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme2 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme2.setOnClickListener(OnClickTheme);

			kv = (KeyboardView) v.findViewById(R.id.keyboard);

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 2);
					caps=false;

				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							setTabBg(Integer.parseInt((String) v.getTag()), 2);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							setTabBg(Integer.parseInt((String) v.getTag()), 2);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							setTabBg(Integer.parseInt((String) v.getTag()), 2);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							setTabBg(Integer.parseInt((String) v.getTag()), 2);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							setTabBg(Integer.parseInt((String) v.getTag()), 2);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		// Theme 3 wiring: the same steps as theme 1, using mykeyboard3 and passing 3 to setTabBg.
		case 3:
			caps = false;
			v = getLayoutInflater().inflate(R.layout.mykeyboard3, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme3 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme3.setOnClickListener(OnClickTheme);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 3);
					caps=false;

				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							setTabBg(Integer.parseInt((String) v.getTag()), 3);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							setTabBg(Integer.parseInt((String) v.getTag()), 3);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();

							setTabBg(Integer.parseInt((String) v.getTag()), 3);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();

							setTabBg(Integer.parseInt((String) v.getTag()), 3);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							setTabBg(Integer.parseInt((String) v.getTag()), 3);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		// Theme 4 wiring: the same steps as theme 1, using mykeyboard4 and passing 4 to setTabBg.
		case 4:
			caps = false;
			v = getLayoutInflater().inflate(R.layout.mykeyboard4, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang); 
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme4 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme4.setOnClickListener(OnClickTheme);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 4);	
					caps=false;
				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();

							setTabBg(Integer.parseInt((String) v.getTag()), 4);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							setTabBg(Integer.parseInt((String) v.getTag()), 4);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							setTabBg(Integer.parseInt((String) v.getTag()), 4);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							setTabBg(Integer.parseInt((String) v.getTag()), 4);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							setTabBg(Integer.parseInt((String) v.getTag()), 4);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		}
		// LangViewButton was found by initArrayList inside whichever case ran, so it belongs to
		// the view just inflated.
		LangViewButton.setText(Utils.selectLangName);
		kv = (KeyboardView) v.findViewById(R.id.keyboard);

		// The Keyboard from SelectQuerty is the unshifted layout. Each key is matched on codes[0],
		// its primary code, and receives the themed icon for that code.
		List<Key> keys = keyboard.getKeys();
		for (Key k : keys) {

			switch (k.codes[0]) {
			// This code and KEYCODE_SHIFT both get the shift-off icon, matching caps being false
			// after every rebuild.
			case -978903:
				k.icon = shiftOffDrawable;
				break;

			case -6003:
				k.label = k.label;
				break;

			case -6002:
				k.label = k.label;
				break;
				
			case -2831:
				k.label = k.label;
				break;
				
			case -2830:
				k.label = k.label;
				break;
				
			case Keyboard.KEYCODE_DONE:
				k.icon = enterDrawable;
				break;

			case 32:
				k.icon = spaceDrawable;
				break;

			case Keyboard.KEYCODE_DELETE:
				k.icon = deleteDrawable;
				break;

			case Keyboard.KEYCODE_SHIFT:
				k.icon = shiftOffDrawable;
				break;
			}

		}
		// An empty BitmapDrawable draws nothing, so the KeyboardView paints no background of its
		// own and the inflated layout's background shows behind the keys.
		kv.setBackgroundDrawable(new BitmapDrawable());

		// The keyboard is attached only after its icons are set, so the first draw already shows
		// the themed keys.
		kv.setKeyboard(keyboard);

		// Masking in IME_FLAG_NO_ENTER_ACTION means a field that sets that flag alongside an
		// action matches none of these cases and takes the default branch. Fields with a plain go,
		// next, search, send or done action start unshifted.
		switch (getCurrentInputEditorInfo().imeOptions & 
				(EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
		case EditorInfo.IME_ACTION_GO:
		case EditorInfo.IME_ACTION_NEXT:
		case EditorInfo.IME_ACTION_SEARCH:
		case EditorInfo.IME_ACTION_SEND:
		case EditorInfo.IME_ACTION_DONE:
			break;
		default:
			// nothing before the cursor: start with shift pressed
			try {
				// The call exists only to throw. An empty result fails on charAt(0), and a null
				// connection or a null result also throws, so all of these reach the catch and
				// start with shift pressed.
				getCurrentInputConnection()
						.getTextBeforeCursor(1, 0).charAt(0);
			} catch (Exception e) {
				// caps is forced false so that the synthetic shift press turns it on. The field
				// then opens on the shifted layout with capsonoffflg false. In an empty field,
				// typing h commits "H" and the layout drops back to lowercase.
				capsonoffflg = false;
				caps = false;
				onKey(Keyboard.KEYCODE_SHIFT, new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
						-1, -1 });
			}

		}

		// The listener is set last. The shift press above calls onKey directly, so it does not
		// depend on the listener being set.
		kv.setOnKeyboardActionListener(this);

		return v;

	}

    /**
     * Replaces the input view on every input start while isPopup is false, so theme, language and
     * shift state are rebuilt from scratch for each field. The onCreateInputView call reads
     * getCurrentInputEditorInfo, which at this point refers to the field being started.
     */
    @SuppressLint("NewApi")
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {

        super.onStartInputView(attribute, restarting);
        Log.d("main", "start inpitview");

        if (!isPopup) {

            setInputView(onCreateInputView());

            isPopup = false;
        }

    }

    /**
     * Keeps the default rule for deciding whether the soft keyboard is shown.
     */
    @Override
    public boolean onEvaluateInputViewShown() {
        return super.onEvaluateInputViewShown();
    }

    /**
     * Handles codes from the KeyboardView and the synthetic codes sent by buttons and by other
     * methods here. Function codes swap the Keyboard, toggle shift or caps lock, open the emoji
     * grid or run the editor action. Most other codes are committed as a single char, and the
     * suggestion strip is updated after each letter.
     */
    @SuppressLint("NewApi")
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        InputConnection ic = getCurrentInputConnection();
        // The click sound plays before any handling. This includes synthetic calls, so the
        // automatic shift press after a capital also plays the standard keypress sound.
        playClick(primaryCode);

        // Any key closes the emoji grid and shows the keys again. For -5000 a new grid is added
        // back further down.
        r2.removeView(emojigrid);
        kv.setVisibility(View.VISIBLE);

        // The header is hidden on any key.
        if (headertext.getVisibility() == View.VISIBLE) {
            headertext.setVisibility(View.GONE);
        }

        switch (primaryCode) {
            case Keyboard.KEYCODE_SHIFT:
                // Any shift press ends caps lock, whatever caps held before.
                newcapital = false;
                caps = !caps;
                // Shift on loads the shifted layout for one letter, with capsonoffflg false. Shift
                // off loads the plain layout and marks that no release is due. Example: from plain
                // lowercase, one tap gives the shifted layout, and typing "a" commits "A" and then
                // drops back to lowercase.
                if (caps) {
                    SelectQuertyShiftOn();
                    capsonoffflg = false;
                    kv.invalidateAllKeys();
                } else {

                    SelectQuertyShiftOff();
                    capsonoffflg = true;
                    kv.invalidateAllKeys();
                }
                break;


            case Keyboard.KEYCODE_DELETE:
                try {
                    // This throws when there is no character before the cursor, and the catch
                    // below handles that. The character is read before anything is deleted so that
                    // ch keeps what is removed.
                    char ch = ic.getTextBeforeCursor(1, 0).charAt(0);

                    // These branches only log. Letters, control characters, digits and high
                    // surrogates all fall through to the one-char delete. Only the isDefined
                    // branch, which a low surrogate reaches, can delete two chars.
                    if (Character.isLetter(ch)) {
                        Log.d("main", "isLetter");


                    } else if (Character.isISOControl(ch)) {
                        Log.d("main", "isIsoCHar");


                    } else if (Character.isDigit(ch)) {
                        Log.d("main", "isDigit");


                    } else if (Character.isHighSurrogate(ch)) {
                        Log.d("main", "isHigh Surrigate");


                    } else if (Character.isDefined(ch)) {
                        Log.d("main", "isDefined");

                        // An emoji is a surrogate pair, so two chars are removed
                        if (Character.isHighSurrogate(ic.getTextBeforeCursor(2,
                                0).charAt(0))) {
                            Log.d("main", "isEmoji");

                            // Example: text "ab" followed by a two-char pair. The last char is the
                            // low surrogate, isDefined is true for it, and the two-char read
                            // starts with the high surrogate, so both halves are removed together
                            // and no half pair is left behind.
                            ic.deleteSurroundingText(2, 0);
                            // This break leaves the whole onKey switch. After a pair is deleted,
                            // neither deleteText nor showdeletehint runs, and the strip keeps its
                            // previous content.
                            break;

                        }

                    }

                    // Reached for every single char, including a low surrogate with no high
                    // surrogate before it.
                    ic.deleteSurroundingText(1, 0);

                    // Action fields skip the shift logic. In other fields it runs only when caps
                    // lock is off and a letter layout is showing.
                    switch (getCurrentInputEditorInfo().imeOptions
                            & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                        case EditorInfo.IME_ACTION_GO:
                            break;
                        case EditorInfo.IME_ACTION_NEXT:
                            break;
                        case EditorInfo.IME_ACTION_SEARCH:
                            break;
                        case EditorInfo.IME_ACTION_SEND:
                            break;
                        case EditorInfo.IME_ACTION_DONE:
                            break;
                        default:
                            if (newcapital == false && checkflg == false)

                            {
                                // This is read after deleteSurroundingText, so it holds the
                                // field's text with the character already gone, while ch is the
                                // character that was removed. deleteText runs only when caps
                                // lock is off and a letter layout is showing.
                                CharSequence before_editor_data = ic.getExtractedText(
                                        new ExtractedTextRequest(), 0).text;

                                deleteText(before_editor_data.toString(), ch);

                            }

                            break;

                    }

                        // showdeletehint reads the text before the cursor again and shows
                        // suggestions for the word that now ends there.
                        showdeletehint();



                } catch (Exception e) {
                    // This is reached when there was nothing to delete. The current word is reset
                    // and showSuggestions is called with the empty string.
                    Log.d("main", "Exception deleting no char " + e);
                    word = "";

                    showSuggestions(word);
                }


                break;

            // Returns to the standard letter layout for the current language and then sets shift
            // from context. Caps lock brings back the caps-lock layout. An uppercase letter before
            // the cursor, or an empty field, turns shift on for one letter. Anything else leaves
            // the layout unshifted.
            case -2830:


                // A letter layout again, so the delete path may adjust shift.
                checkflg = false;

                keyboard = new Keyboard(this,
                        defaultquerty[Utils.CurrentLang]);

                kv.setKeyboard(keyboard);
                // Every new Keyboard comes fresh from XML, so the shared icons are set again on
                // each load, matched on each key's first code: enter, delete, space (32) and both
                // shift keys (KEYCODE_SHIFT, -978903). This happens before invalidateAllKeys
                // redraws them.
                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (k.codes[0]) {

                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }

                }

                kv.invalidateAllKeys();

                try {
                    // CapsOn clears caps, so caps is set back to true after it. capsonoffflg true
                    // stops the first capital from posting a shift release.
                    if (newcapital) {
                        CapsOn();
                        capsonoffflg = true;
                        caps = true;

                    }


                    // Throws for an empty field or a missing connection, and the catch then turns
                    // shift on.
                    char word_before_text = getCurrentInputConnection().getTextBeforeCursor(1, 0).charAt(0);


                    if (Character.isLetter(word_before_text)) {
                        if (Character.isUpperCase(word_before_text)) {
                            if (newcapital == false) {
                                capsonoffflg = false;
                                caps = false;

                                // caps is forced false first so that the shift toggle flips
                                // it to true, shows the shifted layout and sets capsonoffflg
                                // false, meaning the next capital clears shift again. onKey never
                                // reads the keyCodes array.
                                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1,
                                        -1, -1, -1, -1, -1, -1});

                            }

                        }


                    }

                } catch (Exception e) {
                    // In the empty-field case shift is turned on directly instead of through a
                    // shift press, so the caps-lock flag is left untouched.
                    if (newcapital == false) {
                        caps = true;
                        capsonoffflg = false;
                        SelectQuertyShiftOn();
                    }
                }

                break;
            // The same steps as -2830 but with the 3key layouts. It loads default3keyquerty
            // whatever Utils.flg_lang_change holds, while the shift and caps-lock layouts loaded
            // afterwards still follow that flag.
            case -2831:
                checkflg = false;

                keyboard = new Keyboard(this,
                        default3keyquerty[Utils.CurrentLang]);

                kv.setKeyboard(keyboard);
                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {

                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;

                    }
                }

                kv.invalidateAllKeys();

                try {
                    if (newcapital) {
                        CapsOn();
                        capsonoffflg = true;
                        caps = true;
                    }


                    char word_before_text = getCurrentInputConnection().getTextBeforeCursor(1, 0).charAt(0);


                    if (Character.isLetter(word_before_text)) {
                        if (Character.isUpperCase(word_before_text)) {
                            if (newcapital == false) {
                                capsonoffflg = false;
                                caps = false;
                                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1,
                                        -1, -1, -1, -1, -1, -1});

                            }

                        }


                    }
                } catch (Exception e) {
                    if (newcapital == false) {
                        caps = true;
                        capsonoffflg = false;
                        SelectQuertyShiftOn();

                    }
                }
                break;

            // Switches to the num_querty layout and sets checkflg to mark a non-letter layout.
            // caps is cleared so that letters committed later are not uppercased by a leftover
            // shift.
            case -6002:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.num_querty);
                kv.setKeyboard(keyboard);
                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (k.codes[0]) {

                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;


                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                caps = false;

                break;


            // Switches to numeric_querty with the same flag changes as -6002.
            case -6003:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.numeric_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (k.codes[0]) {

                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }

                kv.invalidateAllKeys();
                caps = false;

                break;


            // Loads sym_querty. This case and the symbol cases below leave caps as it was; among
            // the non-letter layouts, only -6002, -6003, -1762 and -1763 clear it.
            case -978901:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }

                kv.invalidateAllKeys();

                break;

            // Both -9789020 and the -9789001 case below load sym_querty2. Likewise -97255 and
            // -972550 share sym_querty3, -978902 and -97890 share sym_querty1, and -978901, -99255
            // and -1762 all load sym_querty.
            case -9789020:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty2);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;

            case -9789001:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty2);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;

            // Loads sym_querty3 and marks a non-letter layout, with the same icon pass as the
            // other symbol cases.
            case -97255:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty3);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;
            case -972550:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty3);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;

            // Loads sym_querty1 and marks a non-letter layout.
            case -978902:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty1);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                break;

            case -97890:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty1);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                break;

            // Loads sym_querty and marks a non-letter layout, the same as -978901.
            case -99255:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                break;

            // This is caps lock. With newcapital true, capsonoffflg is true, so no delayed toggle
            // is posted after a capital, and CapsOn is applied again whenever a letter layout
            // loads. Any shift tap clears it.
            case -978903:
                // Pressing this key again while caps lock is on only reloads the caps-lock layout.
                CapsOn();
                caps = true;
                capsonoffflg = true;
                newcapital = true;

                break;

            // Loads numeric_shift_querty and clears caps, as the other number layouts do.
            case -1763:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.numeric_shift_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                caps = false;
                break;
            // Loads sym_querty like -978901, but also clears caps.
            case -1762:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (k.codes[0]) {
                        case -2830:
                            k.label = k.label;
                            break;
                        case -2831:
                            k.label = k.label;
                            break;
                        case -6002:
                            k.label = k.label;
                            break;
                        case -6003:
                            k.label = k.label;
                            break;

                        case Keyboard.KEYCODE_DONE:
                            k.icon = enterDrawable;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case Keyboard.KEYCODE_SHIFT:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                caps = false;
                break;
            // Opens the emoji grid. It hides the language panel if that is open, shows the
            // category header, sets Utils.tmp_flg to 1 so the language button acts as the way
            // back, and attaches a new people grid to r2 with a fade-in.
            case -5000:

                if (keyboardly.getVisibility() == View.VISIBLE) {
                    keyboardly.setVisibility(View.GONE);
                }
                headertext.setVisibility(View.VISIBLE);
                Utils.tmp_flg = 1;
                // initEmojiAdapter removes any grid from r2 and builds a detached one, which the
                // addView below attaches.
                initEmojiAdapter();
                kv.setVisibility(View.GONE);

                // setAnimation attaches the fade without starting it explicitly. It begins when r2
                // is next drawn, which happens once the grid is added.
                r2.setAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), android.R.anim.fade_in));

                r2.addView(emojigrid);

                break;

            case Keyboard.KEYCODE_DONE:

                switch (getCurrentInputEditorInfo().imeOptions
                        & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                    // In fields with an action, the key runs that action instead of inserting a
                    // line break. The case values are compared with imeOptions after the same mask
                    // used elsewhere.
                    case EditorInfo.IME_ACTION_GO:
                        ic.performEditorAction(EditorInfo.IME_ACTION_GO);

                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        break;
                    // Fields with no action, or with the no-enter-action flag, end up here and get a
                    // new line. Unless caps lock is on, shift comes on for one letter, the same
                    // state as at the start of text.
                    default:
                        ic.commitText("\n", 1);
                        if (newcapital == false) {
                            capsonoffflg = false;
                            caps = true;
                            SelectQuertyShiftOn();
                        }
                        break;
                }


                break;

            // A key whose primary code is 66 is consumed here and commits nothing. Without this
            // case, the default branch would commit (char) 66.
            case 66:


                break;
            default:

                // The code is committed as one char, so a primary code is read as a UTF-16 value:
                // 97 gives "a".
                char operator = (char) primaryCode;
                // A space ends the current word, so a suggestion tap right after a space is
                // ignored.
                if (primaryCode == 32) {
                    word = "";
                }
                // Only letters are uppercased. Digits and punctuation typed while shift is on go
                // through the else branch unchanged, and shift stays on for the next letter.
                if (Character.isLetter(operator) && caps) {
                    ic.commitText(String.valueOf(Character.toUpperCase(operator)), 1);
                    // The delay is 800 ms when Utils.flg_lang_change is 1 and caps lock is off,
                    // and 0 ms otherwise. Even at 0 ms the shift press runs only after this onKey
                    // returns, because postDelayed queues it on the thread's looper. Until it
                    // runs, caps stays true and further letters are also capitalised.
                    int delay_time = 0;
                    if (capsonoffflg==false) {
                        if (Utils.flg_lang_change == 1 && newcapital == false)
                            delay_time = 800;

                        // Set before posting, so a second capital typed before the press runs does
                        // not queue another one.
                        capsonoffflg = true;
                        // Turn shift back off after a single capital letter
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1,
                                        -1, -1, -1, -1, -1, -1});

                            }
                        }, delay_time);

                    }
                    // Suggestions are refreshed after the commit, so the new letter is part of the
                    // text read before the cursor.
                    showhintnewkeyboard(primaryCode, ic);

                } else {

                    ic.commitText(String.valueOf(operator), 1);
                    showhintnewkeyboard(primaryCode, ic);
                    // A lowercase ASCII letter means shift is off, so the flag is set to show that
                    // no release is due.
                    if (primaryCode >= 97 && primaryCode <= 122)
                        capsonoffflg = true;


                }

                break;
        }


    }



    // Collects the letters just before the cursor into the current word and shows suggestions for it.
    private void showhintnewkeyboard(int keyCode, InputConnection ic) {
        // word is cleared for every key, and only ASCII letter codes (a to z, A to Z) rebuild it.
        // A digit or symbol key therefore leaves word empty without refreshing the strip.
        word = "";
        if ((keyCode >= 97 && keyCode <= 122) || (keyCode >= 65 && keyCode <= 90)) {
            // Up to 1000 chars are read. The walk below stops at the first char that is not an
            // ASCII letter, so accented and non-Latin letters end the word. For "say hello" the
            // loop collects "olleh".
            CharSequence textdatas = ic.getTextBeforeCursor(1000, 0);
            int len = textdatas.length();
            int charcode;
            if (len >= 1) {
                while (len != 0) {
                    charcode = textdatas.charAt(len - 1);
                    if ((charcode >= 97 && charcode <= 122) || (charcode >= 65 && charcode <= 90)) {
                        word = word + textdatas.charAt(len - 1);
                        len--;
                    } else {
                        break;
                    }

                }
            }
            // The reverse restores reading order, so "olleh" becomes "hello". If no letter
            // precedes the cursor, the word is "" and the else branch of showSuggestions clears the
            // strip.
            word = new StringBuilder(word).reverse().toString();
            showSuggestions(word);
        }

    }



    /**
     * Fills the suggestion strip from Utils.getSuggestion for a non-empty word, sorted
     * case-insensitively, so "Apple" and "apple" sit together ahead of "banana". When nothing
     * matches, the strip shows the word followed by "Touch to add", the pair the click handler
     * recognises. An empty word shows a single empty entry.
     */
    private void showSuggestions(String words) {

        if (!words.equals("")) {
            result = Utils.getSuggestion(words);
            if (result.size() >= 1) {
                Collections.sort(result, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });

                // The adapter receives the theme and the strip's current width. Before hlist is
                // laid out, getWidth() returns 0.
                hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));

            } else if (result.size() <= 0) {
                result = null;
                result = new ArrayList<String>();
                result.add(words);
                result.add("Touch to add");
                hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));

            }

        } else {
            // This local list shadows the field, so the field result keeps the list shown for the
            // last non-empty word.
            ArrayList<String> result = new ArrayList<String>();
            result.add("");
            hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));
        }
    }

    /**
     * Maps a key code to a system keypress sound. Space and delete get their own sounds,
     * KEYCODE_DONE and code 10 (a newline char) get the return sound, and every other code,
     * including synthetic presses, gets the standard sound.
     */
    private void playClick(int keyCode) {

        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (keyCode) {
            case 32:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case Keyboard.KEYCODE_DELETE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            default:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
    }

    @Override
    public void onFinishInput() {
        Log.d("main", "finish input");
        super.onFinishInput();
    }

    /**
     * Turns the key preview popup off for function keys and space, and on for every other key. The
     * setting changes on each press, so any new function code added to onKey needs a branch here
     * or its key will show a preview.
     */
    @Override
    public void onPress(int i) {
        if (i == Keyboard.KEYCODE_SHIFT) {
            kv.setPreviewEnabled(false);

        } else if (i == Keyboard.KEYCODE_DELETE) {
            kv.setPreviewEnabled(false);

        } else if (i == -978903) {
            kv.setPreviewEnabled(false);

        } else if (i == Keyboard.KEYCODE_DONE) {
            kv.setPreviewEnabled(false);

        } else if (i == 32) {
            kv.setPreviewEnabled(false);

        } else if (i == -2830) {
            kv.setPreviewEnabled(false);

        } else if (i == -2831) {
            kv.setPreviewEnabled(false);

        } else if (i == -6002) {
            kv.setPreviewEnabled(false);

        } else if (i == -6003) {
            kv.setPreviewEnabled(false);

        } else if (i == -1762) {
            kv.setPreviewEnabled(false);

        } else if (i == -1763) {
            kv.setPreviewEnabled(false);

        } else if (i == -97890) {
            kv.setPreviewEnabled(false);

        } else if (i == -9789001) {
            kv.setPreviewEnabled(false);

        } else if (i == -972550) {
            kv.setPreviewEnabled(false);

        } else if (i == -978901) {
            kv.setPreviewEnabled(false);

        } else if (i == -978902) {
            kv.setPreviewEnabled(false);

        } else if (i == -9789020) {
            kv.setPreviewEnabled(false);

        } else if (i == -99255) {
            kv.setPreviewEnabled(false);

        } else if (i == -97255) {
            kv.setPreviewEnabled(false);

        } else {
            kv.setPreviewEnabled(true);

        }
    }

    /**
     * The remaining listener callbacks are required by OnKeyboardActionListener and do nothing, so
     * swipes and onText input are ignored.
     */
    @Override
    public void onRelease(int i) {
    }

    @Override
    public void onText(CharSequence charSequence) {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }


    /**
     * Builds a detached people grid with 133 names, "emoji1" to "emoji133", the same number as the
     * positions 0 to 132 that clickevent handles. The grid has eight columns and a fixed height
     * from R.dimen.emoji_height. It removes the current grid from r2 before dropping the
     * reference, and leaves attaching the new grid to its callers.
     */
    private void initEmojiAdapter() {
        icons = null;
        icons = new ArrayList<String>();
        for (int i = 1; i <= 133; i++) {
            icons.add("emoji" + i);
        }
        r2.removeView(emojigrid);
        emojigrid = null;
        emojigrid = new GridView(this);
        emojigrid.setNumColumns(8);
        emojigrid.setGravity(Gravity.CENTER);
        // getDimension returns pixels as a float, and the cast truncates it. FILL_PARENT is the
        // older name for MATCH_PARENT.
        emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
        adapter = new EmojiAdapter(this.getApplicationContext(), icons, 0);
        emojigrid.setAdapter(adapter);

    }


    /**
     * Commits one emoji for a position from 0 to 119, 120 cases, the same count as the "fg" names
     * getBell creates. Each string is a surrogate pair of two UTF-16 chars, the case that both
     * delete paths remove in one step. Any other position commits nothing, and the cursor ends up
     * after the inserted text.
     */
    public void clickeventfg(int position) {
        switch (position) {
            case 0:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5A", 1);
                break;
            case 1:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5B", 1);
                break;
            case 2:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5C", 1);
                break;
            case 3:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5D", 1);
                break;
            case 4:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5E", 1);
                break;
            case 5:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF5F", 1);
                break;
            case 6:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF60", 1);
                break;
            case 7:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF61", 1);
                break;
            case 8:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF62", 1);
                break;
            case 9:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF63", 1);
                break;
            case 10:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF64", 1);
                break;
            case 11:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF65", 1);
                break;
            case 12:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF66", 1);
                break;
            case 13:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF67", 1);
                break;
            case 14:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF68", 1);
                break;
            case 15:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF69", 1);
                break;
            case 16:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6A", 1);
                break;
            case 17:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6B", 1);
                break;
            case 18:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6C", 1);
                break;
            case 19:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6D", 1);
                break;
            case 20:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6E", 1);
                break;
            case 21:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF6F", 1);
                break;

            case 22:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF70", 1);
                break;
            case 23:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF71", 1);
                break;
            case 24:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF72", 1);
                break;
            case 25:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF73", 1);
                break;
            case 26:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF74", 1);
                break;
            case 27:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF75", 1);
                break;
            case 28:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF76", 1);
                break;
            case 29:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF77", 1);
                break;
            case 30:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF78", 1);
                break;
            case 31:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF79", 1);
                break;
            case 32:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF7A", 1);
                break;
            case 33:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF7B", 1);
                break;
            case 34:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF80", 1);
                break;
            case 35:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF81", 1);
                break;
            case 36:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF82", 1);
                break;
            case 37:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF83", 1);
                break;

            case 38:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF84", 1);
                break;
            case 39:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF85", 1);
                break;
            case 40:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF86", 1);
                break;
            case 41:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF87", 1);
                break;
            case 42:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF88", 1);
                break;
            case 43:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF89", 1);
                break;
            case 44:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8A", 1);
                break;

            case 45:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8B", 1);
                break;
            case 46:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8C", 1);
                break;
            case 47:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8D", 1);
                break;
            case 48:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8E", 1);
                break;
            case 49:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF8F", 1);
                break;
            case 50:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF90", 1);
                break;
            case 51:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF91", 1);
                break;
            case 52:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF92", 1);
                break;
            case 53:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDF93", 1);
                break;
            case 54:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA0", 1);
                break;
            case 55:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA1", 1);
                break;
            case 56:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA2", 1);
                break;
            case 57:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA3", 1);
                break;
            case 58:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA4", 1);
                break;
            case 59:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA5", 1);
                break;
            case 60:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA6", 1);
                break;
            case 61:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA7", 1);
                break;
            case 62:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA8", 1);
                break;


            case 63:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFA9", 1);
                break;
            case 64:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAA", 1);
                break;
            case 65:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAB", 1);
                break;
            case 66:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAC", 1);
                break;
            case 67:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAD", 1);
                break;
            case 68:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAE", 1);
                break;
            case 69:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFAF", 1);
                break;
            case 70:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB0", 1);
                break;
            case 71:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB1", 1);
                break;
            case 72:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB2", 1);
                break;
            case 73:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB3", 1);
                break;
            case 74:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB4", 1);
                break;
            case 75:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB5", 1);
                break;
            case 76:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB6", 1);
                break;
            case 77:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB7", 1);
                break;
            case 78:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB8", 1);
                break;
            case 79:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFB9", 1);
                break;
            case 80:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBA", 1);
                break;
            case 81:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBB", 1);
                break;


            case 82:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBC", 1);
                break;
            case 83:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBD", 1);
                break;
            case 84:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBE", 1);
                break;
            case 85:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFBF", 1);
                break;
            case 86:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC0", 1);
                break;
            case 87:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC1", 1);
                break;
            case 88:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC2", 1);
                break;
            case 89:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC3", 1);
                break;
            case 90:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC4", 1);
                break;
            case 91:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC6", 1);
                break;
            case 92:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFC8", 1);
                break;
            case 93:
                getCurrentInputConnection().commitText(
                        "\uD83C\uDFCA", 1);
                break;

            case 94:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCDE", 1);
                break;

            case 95:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCDF", 1);
                break;
            case 96:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE0", 1);
                break;
            case 97:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE1", 1);
                break;

            case 98:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE2", 1);
                break;
            case 99:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE3", 1);
                break;

            case 100:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE4", 1);
                break;
            case 101:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE5", 1);
                break;

            case 102:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE6", 1);
                break;
            case 103:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE7", 1);
                break;
            case 104:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE8", 1);
                break;
            case 105:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCE9", 1);
                break;
            case 106:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCEA", 1);
                break;
            case 107:
                getCurrentInputConnection().commitText(
                        "\uD83d\udceb", 1);
                break;
            case 108:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF0", 1);
                break;
            case 109:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF1", 1);
                break;
            case 110:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF2", 1);
                break;
            case 111:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF3", 1);
                break;
            case 112:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF4", 1);
                break;
            case 113:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF6", 1);
                break;
            case 114:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF7", 1);
                break;
            case 115:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCF9", 1);
                break;
            case 116:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCFA", 1);
                break;
            case 117:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCFB", 1);
                break;
            case 118:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDCFC", 1);
                break;
            case 119:
                getCurrentInputConnection().commitText(
                        "\uD83D\uDD0A", 1);
                break;

            default:
                break;
        }

    }


    /**
     * Commits one emoji for a position from 0 to 132, as many as the names initEmojiAdapter
     * creates. Each string is a surrogate pair, and a position outside that range matches no case
     * and commits nothing.
     */
    public void clickevent(int position) {

        switch (position) {
            case 0:
                getCurrentInputConnection().commitText("\uD83D\uDE01", 1);

                break;
            case 1:

                getCurrentInputConnection().commitText("\uD83D\uDE02", 1);
                break;
            case 2:

                getCurrentInputConnection().commitText("\uD83D\uDE03", 1);
                break;
            case 3:

                getCurrentInputConnection().commitText("\uD83D\uDE04", 1);
                break;
            case 4:

                getCurrentInputConnection().commitText("\uD83D\uDE05", 1);
                break;
            case 5:

                getCurrentInputConnection().commitText("\uD83D\uDE06", 1);
                break;
            case 6:

                getCurrentInputConnection().commitText("\uD83D\uDE09", 1);
                break;
            case 7:

                getCurrentInputConnection().commitText("\uD83D\uDE0A", 1);
                break;
            case 8:

                getCurrentInputConnection().commitText("\uD83D\uDE0B", 1);
                break;
            case 9:

                getCurrentInputConnection().commitText("\uD83D\uDE0C", 1);
                break;
            case 10:

                getCurrentInputConnection().commitText("\uD83D\uDE0D", 1);
                break;
            case 11:

                getCurrentInputConnection().commitText("\uD83D\uDE0F", 1);
                break;
            case 12:

                getCurrentInputConnection().commitText("\uD83D\uDE12", 1);
                break;
            case 13:

                getCurrentInputConnection().commitText("\uD83D\uDE13", 1);
                break;
            case 14:

                getCurrentInputConnection().commitText("\uD83D\uDE14", 1);
                break;
            case 15:

                getCurrentInputConnection().commitText("\uD83D\uDE16", 1);
                break;
            case 16:

                getCurrentInputConnection().commitText("\uD83D\uDE18", 1);
                break;
            case 17:

                getCurrentInputConnection().commitText("\uD83D\uDE1A", 1);
                break;
            case 18:

                getCurrentInputConnection().commitText("\uD83D\uDE1C", 1);
                break;
            case 19:

                getCurrentInputConnection().commitText("\uD83D\uDE1D", 1);
                break;
            case 20:

                getCurrentInputConnection().commitText("\uD83D\uDE1E", 1);
                break;
            case 21:

                getCurrentInputConnection().commitText("\uD83D\uDE20", 1);
                break;
            case 22:

                getCurrentInputConnection().commitText("\uD83D\uDE21", 1);
                break;
            case 23:

                getCurrentInputConnection().commitText("\uD83D\uDE22", 1);
                break;
            case 24:

                getCurrentInputConnection().commitText("\uD83D\uDE23", 1);
                break;
            case 25:

                getCurrentInputConnection().commitText("\uD83D\uDE24", 1);
                break;
            case 26:

                getCurrentInputConnection().commitText("\uD83D\uDE25", 1);
                break;
            case 27:

                getCurrentInputConnection().commitText("\uD83D\uDE28", 1);
                break;
            case 28:

                getCurrentInputConnection().commitText("\uD83D\uDE29", 1);
                break;
            case 29:

                getCurrentInputConnection().commitText("\uD83D\uDE2A", 1);
                break;
            case 30:

                getCurrentInputConnection().commitText("\uD83D\uDE2B", 1);
                break;

            case 31:

                getCurrentInputConnection().commitText("\uD83D\uDE2D", 1);
                break;
            case 32:

                getCurrentInputConnection().commitText("\uD83D\uDE30", 1);
                break;
            case 33:

                getCurrentInputConnection().commitText("\uD83D\uDE31", 1);
                break;
            case 34:

                getCurrentInputConnection().commitText("\uD83D\uDE32", 1);
                break;
            case 35:

                getCurrentInputConnection().commitText("\uD83D\uDE33", 1);
                break;
            case 36:

                getCurrentInputConnection().commitText("\uD83D\uDE35", 1);
                break;
            case 37:

                getCurrentInputConnection().commitText("\uD83D\uDE37", 1);
                break;
            case 38:

                getCurrentInputConnection().commitText("\uD83D\uDE38", 1);
                break;
            case 39:

                getCurrentInputConnection().commitText("\uD83D\uDE39", 1);
                break;
            case 40:

                getCurrentInputConnection().commitText("\uD83D\uDE3A", 1);
                break;
            case 41:

                getCurrentInputConnection().commitText("\uD83D\uDE3B", 1);
                break;
            case 42:

                getCurrentInputConnection().commitText("\uD83D\uDE3C", 1);
                break;
            case 43:

                getCurrentInputConnection().commitText("\uD83D\uDE3D", 1);
                break;
            case 44:

                getCurrentInputConnection().commitText("\uD83D\uDE3E", 1);
                break;
            case 45:

                getCurrentInputConnection().commitText("\uD83D\uDE3F", 1);
                break;
            case 46:

                getCurrentInputConnection().commitText("\uD83D\uDE40", 1);
                break;
            case 47:

                getCurrentInputConnection().commitText("\uD83D\uDE45", 1);
                break;
            case 48:

                getCurrentInputConnection().commitText("\uD83D\uDE46", 1);
                break;
            case 49:

                getCurrentInputConnection().commitText("\uD83D\uDE47", 1);
                break;
            case 50:

                getCurrentInputConnection().commitText("\uD83D\uDE48", 1);
                break;
            case 51:

                getCurrentInputConnection().commitText("\uD83D\uDE49", 1);
                break;
            case 52:

                getCurrentInputConnection().commitText("\uD83D\uDE4A", 1);
                break;
            case 53:

                getCurrentInputConnection().commitText("\uD83D\uDE4B", 1);
                break;
            case 54:

                getCurrentInputConnection().commitText("\uD83D\uDE4C", 1);
                break;
            case 55:

                getCurrentInputConnection().commitText("\uD83D\uDE4D", 1);
                break;
            case 56:

                getCurrentInputConnection().commitText("\uD83D\uDE4E", 1);
                break;
            case 57:

                getCurrentInputConnection().commitText("\uD83D\uDE4F", 1);
                break;
            case 58:

                getCurrentInputConnection().commitText("\uD83D\uDC64", 1);
                break;
            case 59:

                getCurrentInputConnection().commitText("\uD83D\uDC66", 1);
                break;
            case 60:

                getCurrentInputConnection().commitText("\uD83D\uDC67", 1);
                break;
            case 61:

                getCurrentInputConnection().commitText("\uD83D\uDC68", 1);
                break;
            case 62:

                getCurrentInputConnection().commitText("\uD83D\uDC69", 1);
                break;
            case 63:

                getCurrentInputConnection().commitText("\uD83D\uDC6A", 1);
                break;
            case 64:

                getCurrentInputConnection().commitText("\uD83D\uDC6B", 1);
                break;
            case 65:

                getCurrentInputConnection().commitText("\uD83D\uDC6E", 1);
                break;
            case 66:

                getCurrentInputConnection().commitText("\uD83D\uDC6F", 1);
                break;
            case 67:

                getCurrentInputConnection().commitText("\uD83D\uDC70", 1);
                break;
            case 68:

                getCurrentInputConnection().commitText("\uD83D\uDC71", 1);
                break;
            case 69:

                getCurrentInputConnection().commitText("\uD83D\uDC72", 1);
                break;
            case 70:

                getCurrentInputConnection().commitText("\uD83D\uDC73", 1);
                break;
            case 71:

                getCurrentInputConnection().commitText("\uD83D\uDC74", 1);
                break;
            case 72:

                getCurrentInputConnection().commitText("\uD83D\uDC75", 1);
                break;
            case 73:

                getCurrentInputConnection().commitText("\uD83D\uDC76", 1);
                break;
            case 74:

                getCurrentInputConnection().commitText("\uD83D\uDC77", 1);
                break;
            case 75:

                getCurrentInputConnection().commitText("\uD83D\uDC78", 1);
                break;
            case 76:

                getCurrentInputConnection().commitText("\uD83D\uDC79", 1);
                break;
            case 77:

                getCurrentInputConnection().commitText("\uD83D\uDC7A", 1);
                break;
            case 78:

                getCurrentInputConnection().commitText("\uD83D\uDC7B", 1);
                break;
            case 79:

                getCurrentInputConnection().commitText("\uD83D\uDC7C", 1);
                break;
            case 80:

                getCurrentInputConnection().commitText("\uD83D\uDC7D", 1);
                break;
            case 81:

                getCurrentInputConnection().commitText("\uD83D\uDC7E", 1);
                break;
            case 82:

                getCurrentInputConnection().commitText("\uD83D\uDC7F", 1);
                break;
            case 83:

                getCurrentInputConnection().commitText("\uD83D\uDC80", 1);
                break;
            case 84:

                getCurrentInputConnection().commitText("\uD83D\uDC81", 1);
                break;
            case 85:

                getCurrentInputConnection().commitText("\uD83D\uDC82", 1);
                break;
            case 86:

                getCurrentInputConnection().commitText("\uD83D\uDC83", 1);
                break;
            case 87:

                getCurrentInputConnection().commitText("\uD83D\uDC84", 1);
                break;
            case 88:

                getCurrentInputConnection().commitText("\uD83D\uDC85", 1);
                break;
            case 89:

                getCurrentInputConnection().commitText("\uD83D\uDC86", 1);
                break;
            case 90:

                getCurrentInputConnection().commitText("\uD83D\uDC87", 1);
                break;
            case 91:

                getCurrentInputConnection().commitText("\uD83D\uDC88", 1);
                break;
            case 92:

                getCurrentInputConnection().commitText("\uD83D\uDC89", 1);
                break;
            case 93:

                getCurrentInputConnection().commitText("\uD83D\uDC8A", 1);
                break;
            case 94:

                getCurrentInputConnection().commitText("\uD83D\uDC8B", 1);
                break;
            case 95:

                getCurrentInputConnection().commitText("\uD83D\uDC8C", 1);
                break;
            case 96:

                getCurrentInputConnection().commitText("\uD83D\uDC8D", 1);
                break;
            case 97:

                getCurrentInputConnection().commitText("\uD83D\uDC8E", 1);
                break;
            case 98:

                getCurrentInputConnection().commitText("\uD83D\uDC8F", 1);
                break;
            case 99:

                getCurrentInputConnection().commitText("\uD83D\uDC90", 1);
                break;
            case 100:

                getCurrentInputConnection().commitText("\uD83D\uDC91", 1);
                break;
            case 101:

                getCurrentInputConnection().commitText("\uD83D\uDC92", 1);
                break;
            case 102:

                getCurrentInputConnection().commitText("\uD83D\uDC93", 1);
                break;
            case 103:

                getCurrentInputConnection().commitText("\uD83D\uDC94", 1);
                break;
            case 104:

                getCurrentInputConnection().commitText("\uD83D\uDC95", 1);
                break;
            case 105:

                getCurrentInputConnection().commitText("\uD83D\uDC96", 1);
                break;
            case 106:

                getCurrentInputConnection().commitText("\uD83D\uDC97", 1);
                break;
            case 107:

                getCurrentInputConnection().commitText("\uD83D\uDC98", 1);
                break;
            case 108:

                getCurrentInputConnection().commitText("\uD83D\uDC99", 1);
                break;
            case 109:

                getCurrentInputConnection().commitText("\uD83D\uDC9A", 1);
                break;
            case 110:

                getCurrentInputConnection().commitText("\uD83D\uDC9B", 1);
                break;
            case 111:

                getCurrentInputConnection().commitText("\uD83D\uDC9C", 1);
                break;
            case 112:

                getCurrentInputConnection().commitText("\uD83D\uDC9D", 1);
                break;
            case 113:

                getCurrentInputConnection().commitText("\uD83D\uDC9E", 1);
                break;
            case 114:

                getCurrentInputConnection().commitText("\uD83D\uDC9F", 1);
                break;

            case 115:

                getCurrentInputConnection().commitText("\uD83D\uDE00", 1);
                break;
            case 116:

                getCurrentInputConnection().commitText("\uD83D\uDE07", 1);
                break;
            case 117:

                getCurrentInputConnection().commitText("\uD83D\uDE08", 1);
                break;
            case 118:

                getCurrentInputConnection().commitText("\uD83D\uDE0E", 1);
                break;
            case 119:

                getCurrentInputConnection().commitText("\uD83D\uDE10", 1);
                break;
            case 120:

                getCurrentInputConnection().commitText("\uD83D\uDE11", 1);
                break;
            case 121:

                getCurrentInputConnection().commitText("\uD83D\uDE15", 1);
                break;
            case 122:

                getCurrentInputConnection().commitText("\uD83D\uDE17", 1);
                break;
            case 123:

                getCurrentInputConnection().commitText("\uD83D\uDE19", 1);
                break;
            case 124:

                getCurrentInputConnection().commitText("\uD83D\uDE1B", 1);
                break;
            case 125:

                getCurrentInputConnection().commitText("\uD83D\uDE1F", 1);
                break;
            case 126:

                getCurrentInputConnection().commitText("\uD83D\uDE26", 1);
                break;
            case 127:

                getCurrentInputConnection().commitText("\uD83D\uDE27", 1);
                break;
            case 128:

                getCurrentInputConnection().commitText("\uD83D\uDE2C", 1);
                break;
            case 129:

                getCurrentInputConnection().commitText("\uD83D\uDE2E", 1);
                break;
            case 130:

                getCurrentInputConnection().commitText("\uD83D\uDE2F", 1);
                break;
            case 131:

                getCurrentInputConnection().commitText("\uD83D\uDE34", 1);
                break;
            case 132:

                getCurrentInputConnection().commitText("\uD83D\uDE36", 1);
                break;
        }

    }


	/**
	 * Commits one emoji for a position from 0 to 109, matching the 110 "fl" names getFlower
	 * creates. The strings are written as literal characters rather than escapes, and the default
	 * case commits nothing.
	 */
	public void clickeventfl(int postion) {
		switch (postion) {
		case 0:
			getCurrentInputConnection().commitText("🌱", 1);
			break;
		case 1:
			getCurrentInputConnection().commitText("🌴", 1);
			break;
		case 2:
			getCurrentInputConnection().commitText("🌵", 1);
			break;
		case 3:
			getCurrentInputConnection().commitText("🌷", 1);
			break;
		case 4:
			getCurrentInputConnection().commitText("🌸", 1);
			break;
		case 5:
			getCurrentInputConnection().commitText("🌹", 1);
			break;
		case 6:
			getCurrentInputConnection().commitText("🌺", 1);
			break;
		case 7:
			getCurrentInputConnection().commitText("🌻", 1);
			break;
		case 8:
			getCurrentInputConnection().commitText("🌼", 1);
			break;
		case 9:
			getCurrentInputConnection().commitText("🌽", 1);
			break;
		case 10:
			getCurrentInputConnection().commitText("🌾", 1);
			break;
		case 11:
			getCurrentInputConnection().commitText("🌿", 1);
			break;
		case 12:
			getCurrentInputConnection().commitText("🍀", 1);
			break;
		case 13:
			getCurrentInputConnection().commitText("🍁", 1);
			break;
		case 14:
			getCurrentInputConnection().commitText("🍂", 1);
			break;
		case 15:
			getCurrentInputConnection().commitText("🍃", 1);
			break;
		case 16:
			getCurrentInputConnection().commitText("🍄", 1);
			break;
		case 17:
			getCurrentInputConnection().commitText("🍅", 1);
			break;
		case 18:
			getCurrentInputConnection().commitText("🍆", 1);
			break;
		case 19:
			getCurrentInputConnection().commitText("🍇", 1);
			break;
		case 20:
			getCurrentInputConnection().commitText("🍈", 1);
			break;
		case 21:
			getCurrentInputConnection().commitText("🍉", 1);
			break;
		case 22:
			getCurrentInputConnection().commitText("🍊", 1);
			break;
		case 23:
			getCurrentInputConnection().commitText("🍌", 1);
			break;
		case 24:
			getCurrentInputConnection().commitText("🍍", 1);
			break;
		case 25:
			getCurrentInputConnection().commitText("🍎", 1);
			break;
		case 26:
			getCurrentInputConnection().commitText("🍏", 1);
			break;
		case 27:
			getCurrentInputConnection().commitText("🍑", 1);
			break;
		case 28:
			getCurrentInputConnection().commitText("🍒", 1);
			break;
		case 29:
			getCurrentInputConnection().commitText("🍓", 1);
			break;
		case 30:
			getCurrentInputConnection().commitText("🐌", 1);
			break;
		case 31:
			getCurrentInputConnection().commitText("🐍", 1);
			break;
		case 32:
			getCurrentInputConnection().commitText("🐎", 1);
			break;
		case 33:
			getCurrentInputConnection().commitText("🐑", 1);
			break;
		case 34:
			getCurrentInputConnection().commitText("🐒", 1);
			break;
		case 35:
			getCurrentInputConnection().commitText("🐔", 1);
			break;
		case 36:
			getCurrentInputConnection().commitText("🐗", 1);
			break;
		case 37:
			getCurrentInputConnection().commitText("🐘", 1);
			break;
		case 38:
			getCurrentInputConnection().commitText("🐙", 1);
			break;
		case 39:
			getCurrentInputConnection().commitText("🐚", 1);
			break;
		case 40:
			getCurrentInputConnection().commitText("🐛", 1);
			break;
		case 41:
			getCurrentInputConnection().commitText("🐜", 1);
			break;
		case 42:
			getCurrentInputConnection().commitText("🐝", 1);
			break;
		case 43:
			getCurrentInputConnection().commitText("🐞", 1);
			break;
		case 44:
			getCurrentInputConnection().commitText("🐟", 1);
			break;
		case 45:
			getCurrentInputConnection().commitText("🐠", 1);
			break;
		case 46:
			getCurrentInputConnection().commitText("🐡", 1);
			break;
		case 47:
			getCurrentInputConnection().commitText("🐢", 1);
			break;
		case 48:
			getCurrentInputConnection().commitText("🐣", 1);
			break;
		case 49:
			getCurrentInputConnection().commitText("🐤", 1);
			break;
		case 50:
			getCurrentInputConnection().commitText("🐥", 1);
			break;
		case 51:
			getCurrentInputConnection().commitText("🐦", 1);
			break;
		case 52:
			getCurrentInputConnection().commitText("🐧", 1);
			break;
		case 53:
			getCurrentInputConnection().commitText("🐨", 1);
			break;
		case 54:
			getCurrentInputConnection().commitText("🐩", 1);
			break;
		case 55:
			getCurrentInputConnection().commitText("🐫", 1);
			break;
		case 56:
			getCurrentInputConnection().commitText("🐬", 1);
			break;
		case 57:
			getCurrentInputConnection().commitText("🐭", 1);
			break;
		case 58:
			getCurrentInputConnection().commitText("🐮", 1);
			break;
		case 59:
			getCurrentInputConnection().commitText("🐯", 1);
			break;
		case 60:
			getCurrentInputConnection().commitText("🐰", 1);
			break;
		case 61:
			getCurrentInputConnection().commitText("🐱", 1);
			break;
		case 62:
			getCurrentInputConnection().commitText("🐲", 1);
			break;
		case 63:
			getCurrentInputConnection().commitText("🐳", 1);
			break;
		case 64:
			getCurrentInputConnection().commitText("🐴", 1);
			break;
		case 65:
			getCurrentInputConnection().commitText("🐵", 1);
			break;
		case 66:
			getCurrentInputConnection().commitText("🐶", 1);
			break;
		case 67:
			getCurrentInputConnection().commitText("🐷", 1);
			break;
		case 68:
			getCurrentInputConnection().commitText("🐸", 1);
			break;
		case 69:
			getCurrentInputConnection().commitText("🐹", 1);
			break;
		case 70:
			getCurrentInputConnection().commitText("🐺", 1);
			break;
		case 71:
			getCurrentInputConnection().commitText("🐻", 1);
			break;
		case 72:
			getCurrentInputConnection().commitText("🐼", 1);
			break;
		case 73:
			getCurrentInputConnection().commitText("🐽", 1);
			break;
		case 74:
			getCurrentInputConnection().commitText("🐾", 1);
			break;
		case 75:
			getCurrentInputConnection().commitText("👀", 1);
			break;
		case 76:
			getCurrentInputConnection().commitText("👂", 1);
			break;
		case 77:
			getCurrentInputConnection().commitText("👃", 1);
			break;
		case 78:
			getCurrentInputConnection().commitText("👄", 1);
			break;
		case 79:
			getCurrentInputConnection().commitText("👅", 1);
			break;
		case 80:
			getCurrentInputConnection().commitText("👆", 1);
			break;
		case 81:
			getCurrentInputConnection().commitText("👇", 1);
			break;
		case 82:
			getCurrentInputConnection().commitText("👈", 1);
			break;
		case 83:
			getCurrentInputConnection().commitText("👉", 1);
			break;
		case 84:
			getCurrentInputConnection().commitText("👊", 1);
			break;
		case 85:
			getCurrentInputConnection().commitText("👋", 1);
			break;
		case 86:
			getCurrentInputConnection().commitText("👌", 1);
			break;
		case 87:
			getCurrentInputConnection().commitText("👍", 1);
			break;
		case 88:
			getCurrentInputConnection().commitText("👎", 1);
			break;
		case 89:
			getCurrentInputConnection().commitText("👏", 1);
			break;
		case 90:
			getCurrentInputConnection().commitText("👐", 1);
			break;
		case 91:
			getCurrentInputConnection().commitText("👑", 1);
			break;
		case 92:
			getCurrentInputConnection().commitText("👒", 1);
			break;
		case 93:
			getCurrentInputConnection().commitText("👓", 1);
			break;
		case 94:
			getCurrentInputConnection().commitText("👔", 1);
			break;
		case 95:
			getCurrentInputConnection().commitText("👕", 1);
			break;
		case 96:
			getCurrentInputConnection().commitText("👖", 1);
			break;
		case 97:
			getCurrentInputConnection().commitText("👗", 1);
			break;
		case 98:
			getCurrentInputConnection().commitText("👘", 1);
			break;
		case 99:
			getCurrentInputConnection().commitText("👙", 1);
			break;
		case 100:
			getCurrentInputConnection().commitText("👚", 1);
			break;
		case 101:
			getCurrentInputConnection().commitText("👛", 1);
			break;
		case 102:
			getCurrentInputConnection().commitText("👜", 1);
			break;
		case 103:
			getCurrentInputConnection().commitText("👝", 1);
			break;
		case 104:
			getCurrentInputConnection().commitText("👞", 1);
			break;
		case 105:
			getCurrentInputConnection().commitText("👟", 1);
			break;
		case 106:
			getCurrentInputConnection().commitText("👠", 1);
			break;
		case 107:
			getCurrentInputConnection().commitText("👡", 1);
			break;
		case 108:
			getCurrentInputConnection().commitText("👢", 1);
			break;
		case 109:
			getCurrentInputConnection().commitText("👣", 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Replaces the grid with the flower category. It removes the old grid from r2 while the field
	 * still refers to it, fills icons with "fl1" to "fl110", builds an eight-column grid with
	 * adapter type 1 and attaches it.
	 */
	private void getFlower() {
		icons = null;
		icons = new ArrayList<>();

		// The old grid is removed before emojigrid is reassigned. Once the field is replaced, the
		// old grid could no longer be taken out of r2, and two grids would be stacked there.
		r2.removeView(emojigrid);
		for (int j = 1; j <= 110; j++) {

			icons.add("fl" + j);
		}

		emojigrid = null;
		emojigrid = new GridView(this);
		emojigrid.setNumColumns(8);
		emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
		adapter = new EmojiAdapter(getApplicationContext(), icons, 1);
		emojigrid.setAdapter(adapter);
		r2.addView(emojigrid);
	}

	/**
	 * The same steps for the bell category: names "fg1" to "fg120" and adapter type 2.
	 */
	private void getBell() {
		icons = null;
		icons = new ArrayList<>();

		r2.removeView(emojigrid);
		for (int j = 1; j <= 120; j++) {

			icons.add("fg" + j);
		}
		emojigrid = null;
		emojigrid = new GridView(this);
		emojigrid.setNumColumns(8);
		emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
		adapter = new EmojiAdapter(getApplicationContext(), icons, 2);
		emojigrid.setAdapter(adapter);
		r2.addView(emojigrid);
	}

	/**
	 * The same steps for the car category: names "tr1" to "tr70" and adapter type 3.
	 */
	private void getcar() {
		icons = null;
		icons = new ArrayList<>();

		r2.removeView(emojigrid);
		for (int j = 1; j <= 70; j++) {

			icons.add("tr" + j);
		}
		emojigrid = null;
		emojigrid = new GridView(this);
		emojigrid.setNumColumns(8);
		emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
		adapter = new EmojiAdapter(getApplicationContext(), icons, 3);
		emojigrid.setAdapter(adapter);
		r2.addView(emojigrid);
	}

	/**
	 * The same steps for the symbol category: names "sy1" to "sy72" and adapter type 4.
	 */
	private void getSymbols() {
		icons = null;
		icons = new ArrayList<>();

		r2.removeView(emojigrid);
		for (int j = 1; j <= 72; j++) {

			icons.add("sy" + j);
		}
		emojigrid = null;
		emojigrid = new GridView(this);
		emojigrid.setNumColumns(8);
		emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
		adapter = new EmojiAdapter(getApplicationContext(), icons, 4);
		emojigrid.setAdapter(adapter);
		r2.addView(emojigrid);
	}

	/**
	 * Deletes the last char before the cursor, or both halves of a surrogate pair, for the emoji
	 * panel's delete button. It uses the same pair check as the keyboard's delete key but never
	 * changes shift. After a single-char delete it refreshes suggestions; after a pair it returns
	 * before doing so.
	 */
	private void deleteemoji() {
		try {

			char lastchar = getCurrentInputConnection()
					.getTextBeforeCursor(1, 0).charAt(0);
			if (Character.isLetter(lastchar)) {

				Log.d("main", "isLetter");
			} else if (Character.isISOControl(lastchar)) {

				Log.d("main", "isIsoCHar");
			} else if (Character.isDigit(lastchar)) {

				Log.d("main", "isDigit");
			} else if (Character.isHighSurrogate(lastchar)) {

				Log.d("main", "isHigh Surrigate");
			} else if (Character.isDefined(lastchar)) {

				Log.d("main", "isDefined");
				// Reached for a low surrogate, where the two-char read starts with its high
				// surrogate. After a single BMP char such as a letter, the read starts with the
				// char before it instead.
				char lastchar1 = getCurrentInputConnection()
						.getTextBeforeCursor(2, 0).charAt(0);
				if (Character.isHighSurrogate(lastchar1)) {

					Log.d("main", "isEmoji");

					getCurrentInputConnection().deleteSurroundingText(2, 0);
					return;
				}
			}

			getCurrentInputConnection().deleteSurroundingText(1, 0);
			showdeletehint();
		} catch (Exception ex) {
			Log.d("main", "Exception deleting no char " + ex);
			// On failure the field word is emptied and passed to showSuggestions, so whatever state
			// that keeps is reset along with it.
			word = "";
			showSuggestions(word);
		}
	}

	/**
	 * Each tab button's tag must be a numeric String from "0" to "4". It is parsed and used as an
	 * index into five-entry arrays, so a missing or non-numeric tag throws, and a value past 4
	 * throws ArrayIndexOutOfBoundsException. The button whose tag equals postion gets its image
	 * from the resid array; every other button gets its own entry from the selector array. A
	 * theme outside 0 to 4 leaves every background unchanged.
	 */
	private void setTabBg(int postion, int theme) {
		if (theme == 0) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid[postion]);
				else
					btnName.setBackgroundResource(selector[tag]);
			}
		} else if (theme == 1) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid1[postion]);
				else
					btnName.setBackgroundResource(selector1[tag]);
			}
		} else if (theme == 2) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid2[postion]);
				else
					btnName.setBackgroundResource(selector2[tag]);
			}
		} else if (theme == 3) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid3[postion]);
				else
					btnName.setBackgroundResource(selector3[tag]);
			}
		} else if (theme == 4) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid4[postion]);

				else
					btnName.setBackgroundResource(selector4[tag]);
			}
		}
	}

	/**
	 * Collects the five tab buttons of the newly inflated view and binds the language button and
	 * the suggestion strip. LangViewButton and hlist are read from the field v, not from view, so
	 * v must already point at the same layout.
	 */
	private void initArrayList(View view) {
		btnArray = null;
		btnArray = new ArrayList<>();

		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_people));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_flower));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_bell));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_car));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_symbol));
		LangViewButton = (Button) v.findViewById(R.id.btn_change_lang);
        setHintString();
	}

    /**
     * Commits one emoji for a position from 0 to 69, matching the 70 "tr" names getcar creates.
     * Each string is a surrogate pair, and the default case commits nothing.
     */
    public void clickeventcar(int position) {
        switch (position) {
            case 0:
                getCurrentInputConnection().commitText("\uD83D\uDE80", 1);
                break;
            case 1:
                getCurrentInputConnection().commitText("\uD83D\uDE83", 1);
                break;
            case 2:
                getCurrentInputConnection().commitText("\uD83D\uDE84", 1);
                break;
            case 3:
                getCurrentInputConnection().commitText("\uD83D\uDE85", 1);
                break;
            case 4:
                getCurrentInputConnection().commitText("\ud83d\ude87", 1);
                break;
            case 5:
                getCurrentInputConnection().commitText("\ud83d\ude89", 1);
                break;
            case 6:
                getCurrentInputConnection().commitText("\ud83d\ude8c", 1);
                break;
            case 7:
                getCurrentInputConnection().commitText("\ud83d\ude8f", 1);
                break;
            case 8:
                getCurrentInputConnection().commitText("\ud83d\ude91", 1);
                break;
            case 9:
                getCurrentInputConnection().commitText("\ud83d\ude92", 1);
                break;
            case 10:
                getCurrentInputConnection().commitText("\ud83d\ude93", 1);
                break;
            case 11:
                getCurrentInputConnection().commitText("\ud83d\ude95", 1);
                break;
            case 12:
                getCurrentInputConnection().commitText("\ud83d\ude97", 1);
                break;
            case 13:
                getCurrentInputConnection().commitText("\ud83d\ude99", 1);
                break;
            case 14:
                getCurrentInputConnection().commitText("\ud83d\ude9a", 1);
                break;
            case 15:
                getCurrentInputConnection().commitText("\ud83d\udea2", 1);
                break;
            case 16:
                getCurrentInputConnection().commitText("\ud83d\udea4", 1);
                break;
            case 17:
                getCurrentInputConnection().commitText("\ud83d\udea5", 1);
                break;
            case 18:
                getCurrentInputConnection().commitText("\ud83d\udea7", 1);
                break;
            case 19:
                getCurrentInputConnection().commitText("\ud83d\udea8", 1);
                break;
            case 20:
                getCurrentInputConnection().commitText("\ud83d\udea9", 1);
                break;
            case 21:
                getCurrentInputConnection().commitText("\ud83d\udeaa", 1);
                break;
            case 22:
                getCurrentInputConnection().commitText("\ud83d\udeab", 1);
                break;
            case 23:
                getCurrentInputConnection().commitText("\ud83d\udeac", 1);
                break;
            case 24:
                getCurrentInputConnection().commitText("\ud83d\udead", 1);
                break;
            case 25:
                getCurrentInputConnection().commitText("\ud83d\udeb2", 1);
                break;
            case 26:
                getCurrentInputConnection().commitText("\ud83d\udeb6", 1);
                break;
            case 27:
                getCurrentInputConnection().commitText("\ud83d\udeb9", 1);
                break;
            case 28:
                getCurrentInputConnection().commitText("\ud83d\udeba", 1);
                break;
            case 29:
                getCurrentInputConnection().commitText("\ud83d\udebb", 1);
                break;
            case 30:
                getCurrentInputConnection().commitText("\ud83d\udebc", 1);
                break;
            case 31:
                getCurrentInputConnection().commitText("\ud83d\udebd", 1);
                break;
            case 32:
                getCurrentInputConnection().commitText("\ud83d\udebe", 1);
                break;
            case 33:
                getCurrentInputConnection().commitText("\ud83d\udec0", 1);
                break;
            case 34:
                getCurrentInputConnection().commitText("\ud83c\udfe0", 1);
                break;
            case 35:
                getCurrentInputConnection().commitText("\ud83c\udfe1", 1);
                break;
            case 36:
                getCurrentInputConnection().commitText("\ud83c\udfe2", 1);
                break;
            case 37:
                getCurrentInputConnection().commitText("\ud83c\udfe3", 1);
                break;
            case 38:
                getCurrentInputConnection().commitText("\ud83c\udfe5", 1);
                break;
            case 39:
                getCurrentInputConnection().commitText("\ud83c\udfe6", 1);
                break;
            case 40:
                getCurrentInputConnection().commitText("\ud83c\udfe7", 1);
                break;
            case 41:
                getCurrentInputConnection().commitText("\ud83c\udfe8", 1);
                break;
            case 42:
                getCurrentInputConnection().commitText("\ud83c\udfe9", 1);
                break;
            case 43:
                getCurrentInputConnection().commitText("\ud83c\udfea", 1);
                break;
            case 44:
                getCurrentInputConnection().commitText("\ud83c\udfeb", 1);
                break;
            case 45:
                getCurrentInputConnection().commitText("\ud83c\udfec", 1);
                break;
            case 46:
                getCurrentInputConnection().commitText("\ud83c\udfed", 1);
                break;
            case 47:
                getCurrentInputConnection().commitText("\ud83c\udfee", 1);
                break;
            case 48:
                getCurrentInputConnection().commitText("\ud83c\udfef", 1);
                break;
            case 49:
                getCurrentInputConnection().commitText("\ud83c\udff0", 1);
                break;
            case 50:
                getCurrentInputConnection().commitText("\ud83c\udf01", 1);
                break;
            case 51:
                getCurrentInputConnection().commitText("\ud83c\udf02", 1);
                break;
            case 52:
                getCurrentInputConnection().commitText("\ud83c\udf03", 1);
                break;
            case 53:
                getCurrentInputConnection().commitText("\ud83c\udf04", 1);
                break;
            case 54:
                getCurrentInputConnection().commitText("\ud83c\udf05", 1);
                break;
            case 55:
                getCurrentInputConnection().commitText("\ud83c\udf06", 1);
                break;
            case 56:
                getCurrentInputConnection().commitText("\ud83c\udf07", 1);
                break;
            case 57:
                getCurrentInputConnection().commitText("\ud83c\udf08", 1);
                break;
            case 58:
                getCurrentInputConnection().commitText("\ud83c\udf09", 1);
                break;
            case 59:
                getCurrentInputConnection().commitText("\ud83c\udf0a", 1);
                break;
            case 60:
                getCurrentInputConnection().commitText("\ud83c\udf0b", 1);
                break;
            case 61:
                getCurrentInputConnection().commitText("\ud83c\udf0c", 1);
                break;
            case 62:
                getCurrentInputConnection().commitText("\ud83c\udf0f", 1);
                break;
            case 63:
                getCurrentInputConnection().commitText("\ud83c\udf11", 1);
                break;
            case 64:
                getCurrentInputConnection().commitText("\ud83c\udf13", 1);
                break;
            case 65:
                getCurrentInputConnection().commitText("\ud83c\udf14", 1);
                break;
            case 66:
                getCurrentInputConnection().commitText("\ud83c\udf15", 1);
                break;
            case 67:
                getCurrentInputConnection().commitText("\ud83c\udf19", 1);
                break;
            case 68:
                getCurrentInputConnection().commitText("\ud83c\udf1b", 1);
                break;
            case 69:
                getCurrentInputConnection().commitText("\ud83c\udf1f", 1);
                break;
            default:
                break;

        }
    }

    public void clickeventsymbol(int position) {

        switch (position) {
            case 0:
                getCurrentInputConnection().commitText("\ud83c\udd70", 1);
                break;
            case 1:
                getCurrentInputConnection().commitText("\ud83c\udd71", 1);
                break;
            case 2:
                getCurrentInputConnection().commitText("\ud83c\udd7e", 1);
                break;
            case 3:
                getCurrentInputConnection().commitText("\ud83c\udd7f", 1);
                break;
            case 4:
                getCurrentInputConnection().commitText("\ud83c\udd8e", 1);
                break;
            case 5:
                getCurrentInputConnection().commitText("\ud83c\udd91", 1);
                break;
            case 6:
                getCurrentInputConnection().commitText("\ud83c\udd92", 1);
                break;
            case 7:
                getCurrentInputConnection().commitText("\ud83c\udd93", 1);
                break;
            case 8:
                getCurrentInputConnection().commitText("\ud83c\udd94", 1);
                break;
            case 9:
                getCurrentInputConnection().commitText("\ud83c\udd95", 1);
                break;
            case 10:
                getCurrentInputConnection().commitText("\ud83c\udd96", 1);
                break;
            case 11:
                getCurrentInputConnection().commitText("\ud83c\udd97", 1);
                break;
            case 12:
                getCurrentInputConnection().commitText("\ud83c\udd98", 1);
                break;
            case 13:
                getCurrentInputConnection().commitText("\ud83c\udd99", 1);
                break;
            case 14:
                getCurrentInputConnection().commitText("\ud83c\udd9a", 1);
                break;
            case 15:
                getCurrentInputConnection().commitText("\ud83d\udca1", 1);
                break;
            case 16:
                getCurrentInputConnection().commitText("\ud83d\udca2", 1);
                break;
            case 17:
                getCurrentInputConnection().commitText("\ud83d\udca3", 1);
                break;
            case 18:
                getCurrentInputConnection().commitText("\ud83d\udca4", 1);
                break;
            case 19:
                getCurrentInputConnection().commitText("\ud83d\udca5", 1);
                break;
            case 20:
                getCurrentInputConnection().commitText("\ud83d\udca6", 1);
                break;
            case 21:
                getCurrentInputConnection().commitText("\ud83d\udca7", 1);
                break;
            case 22:
                getCurrentInputConnection().commitText("\ud83d\udca8", 1);
                break;
            case 23:
                getCurrentInputConnection().commitText("\ud83d\udca9", 1);
                break;
            case 24:
                getCurrentInputConnection().commitText("\ud83d\udcaa", 1);
                break;
            case 25:
                getCurrentInputConnection().commitText("\u00a9", 1);
                break;
            case 26:
                getCurrentInputConnection().commitText("\u00ae", 1);
                break;
            case 27:
                getCurrentInputConnection().commitText("\u203c", 1);
                break;
            case 28:
                getCurrentInputConnection().commitText("\ud83d\udcab", 1);
                break;
            case 29:
                getCurrentInputConnection().commitText("\ud83d\udcac", 1);
                break;
            case 30:
                getCurrentInputConnection().commitText("\ud83d\udcae", 1);
                break;
            case 31:
                getCurrentInputConnection().commitText("\ud83d\udcaf", 1);
                break;
            case 32:
                getCurrentInputConnection().commitText("\ud83d\udcb0", 1);
                break;
            case 33:
                getCurrentInputConnection().commitText("\ud83d\udcb1", 1);
                break;
            case 34:
                getCurrentInputConnection().commitText("\ud83d\udcb2", 1);
                break;
            case 35:
                getCurrentInputConnection().commitText("\ud83d\udcb3", 1);
                break;
            case 36:
                getCurrentInputConnection().commitText("\ud83d\udcb4", 1);
                break;
            case 37:
                getCurrentInputConnection().commitText("\ud83d\udcb5", 1);
                break;
            case 38:
                getCurrentInputConnection().commitText("\ud83d\udcb8", 1);
                break;
            case 39:
                getCurrentInputConnection().commitText("\u2122", 1);
                break;
            case 40:
                getCurrentInputConnection().commitText("\u2139", 1);
                break;
            case 41:
                getCurrentInputConnection().commitText("\u2194", 1);
                break;
            case 42:
                getCurrentInputConnection().commitText("\u2195", 1);
                break;
            case 43:
                getCurrentInputConnection().commitText("\u2196", 1);
                break;
            case 44:
                getCurrentInputConnection().commitText("\u2197", 1);
                break;
            case 45:
                getCurrentInputConnection().commitText("\u2198", 1);
                break;
            case 46:
                getCurrentInputConnection().commitText("\u2199", 1);
                break;
            case 47:
                getCurrentInputConnection().commitText("\u21a9", 1);
                break;
            case 48:
                getCurrentInputConnection().commitText("\u21aa", 1);
                break;
            case 49:
                getCurrentInputConnection().commitText("\u2049", 1);
                break;
            case 50:
                getCurrentInputConnection().commitText("\ud83d\udd20", 1);
                break;
            case 51:
                getCurrentInputConnection().commitText("\ud83d\udd21", 1);
                break;
            case 52:
                getCurrentInputConnection().commitText("\ud83d\udd22", 1);
                break;
            case 53:
                getCurrentInputConnection().commitText("\ud83d\udd23", 1);
                break;
            case 54:
                getCurrentInputConnection().commitText("\ud83d\udd24", 1);
                break;
            case 55:
                getCurrentInputConnection().commitText("\ud83d\udd50", 1);
                break;
            case 56:
                getCurrentInputConnection().commitText("\ud83d\udd51", 1);
                break;
            case 57:
                getCurrentInputConnection().commitText("\ud83d\udd52", 1);
                break;
            case 58:
                getCurrentInputConnection().commitText("\ud83d\udd53", 1);
                break;
            case 59:
                getCurrentInputConnection().commitText("\ud83d\udd54", 1);
                break;
            case 60:
                getCurrentInputConnection().commitText("\ud83d\udd55", 1);
                break;
            case 61:
                getCurrentInputConnection().commitText("\ud83d\udd56", 1);
                break;
            case 62:
                getCurrentInputConnection().commitText("\ud83d\udd57", 1);
                break;
            case 63:
                getCurrentInputConnection().commitText("\ud83d\udd58", 1);
                break;
            case 64:
                getCurrentInputConnection().commitText("\ud83d\udd59", 1);
                break;
            case 65:
                getCurrentInputConnection().commitText("\ud83d\udd5a", 1);
                break;
            case 66:
                getCurrentInputConnection().commitText("\ud83d\udd5b", 1);
                break;
            case 67:
                getCurrentInputConnection().commitText("\ud83d\uddfb", 1);
                break;
            case 68:
                getCurrentInputConnection().commitText("\ud83d\uddfc", 1);
                break;
            case 69:
                getCurrentInputConnection().commitText("\ud83d\uddfd", 1);
                break;
            case 70:
                getCurrentInputConnection().commitText("\ud83d\uddfe", 1);
                break;
            case 71:
                getCurrentInputConnection().commitText("\ud83d\uddff", 1);
                break;
            default:
                break;

        }
    }

    /**
     * Looks up a drawable by name in this app's package, for names like those stored in icons.
     * getIdentifier returns 0 when no drawable has that name.
     */
    public int getResId(String resName, Class<?> c) {
        return getResources().getIdentifier(resName, "drawable", getPackageName());
    }

    /**
     * Switches back to the key view with Utils.flg_lang_change set to 0, which makes SelectQuerty
     * pick from defaultquerty. It hides the language list and header and takes emojigrid out of
     * r2.
     */
    public void SetKeyBoardLayout1() {
        newcapital = false;
        keyboardly.setVisibility(View.GONE);
        kv.setVisibility(View.VISIBLE);
        r2.removeView(emojigrid);
        headertext.setVisibility(View.GONE);
        Utils.flg_lang_change = 0;

        // caps is forced false so the shift press turns it on. The keys come back on the shifted
        // layout of the standard arrangement, and the first capital typed turns shift off again.
        if (!newcapital) {
            capsonoffflg = false;
            caps = false;
            // The twelve -1 entries pad keyCodes as in the other synthetic key presses.
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        }
        // Clearing word and passing "" empties the suggestion strip, so suggestions from before
        // the switch cannot be tapped.
        word = "";
        showSuggestions(word);

    }

    /**
     * Performs the same switch as SetKeyBoardLayout1, to the standard arrangement with shift on
     * for one letter, and then refreshes the language button's text.
     */
    public void SetSelectKeyBoard() {
        newcapital = false;
        keyboardly.setVisibility(View.GONE);
        kv.setVisibility(View.VISIBLE);
        r2.removeView(emojigrid);
        headertext.setVisibility(View.GONE);
        Utils.flg_lang_change = 0;

        if (!newcapital) {
            capsonoffflg = false;
            caps = false;
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        }
        word = "";
        showSuggestions(word);
        // This runs last, after showSuggestions, so the button shows whatever Utils.selectLangName
        // holds at that point.
        LangViewButton.setText(Utils.selectLangName);

    }

    /**
     * Switches to the key view with Utils.flg_lang_change set to 1, which makes SelectQuerty pick
     * from default3keyquerty.
     */
    public void SetKeyBoardLayout2() {
        newcapital = false;
        // Order matters here. onKey(-2830) runs while Utils.flg_lang_change still holds its old
        // value, so any shift layout it loads follows the old arrangement. The flag is then set to
        // 1, and the shift press below loads caps3key, so the keys end on the shifted 3key layout.
        onKey(-2830, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        keyboardly.setVisibility(View.GONE);
        kv.setVisibility(View.VISIBLE);
        r2.removeView(emojigrid);
        headertext.setVisibility(View.GONE);
        Utils.flg_lang_change = 1;
        if (!newcapital) {
            capsonoffflg = false;
            caps = false;
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        }
        word = "";
        showSuggestions(word);

    }

    /**
     * Prepares the language panel. It clears checkflg, shows or hides the second-arrangement
     * button for the current language, attaches Utils.mainAdapter if one exists, and sets shift
     * from the char before the cursor the same way the -2830 key does, without reloading the
     * unshifted layout first.
     */
    private void langlist(View vi) {
        checkflg = false;
        setButtonVisibity();
        // Looked up in vi on each call, so the list belongs to the view passed in.
        SelectedLanglist = (ListView) vi.findViewById(R.id.keyboardlang);
        if (Utils.mainAdapter != null) {
            SelectedLanglist.setAdapter(Utils.mainAdapter);
        }

        try {
            // Under caps lock only the flags are restored here; the caps-lock layout is not
            // reloaded.
            if (newcapital) {
                caps = true;
                capsonoffflg = true;
            } else {
                // Turn shift off when the character before the cursor is an uppercase letter
                CharSequence charText = getCurrentInputConnection().getTextBeforeCursor(1, 0);
                char letter = charText.charAt(0);
                if (Character.isLetter(letter)) {
                    if (Character.isUpperCase(letter)) {
                        capsonoffflg = false;
                        caps = false;
                        onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
                    }
                }
            }
        } catch (Exception e) {

            if (!newcapital) {
                caps = true;
                capsonoffflg = false;
                SelectQuertyShiftOn();
            }
        }

    }

    /**
     * Builds the unshifted layout for Utils.CurrentLang without attaching it to kv;
     * onCreateInputView attaches it after theming the keys. CurrentLang must be in the range 0 to
     * 45.
     */
    private void SelectQuerty() {
        if (Utils.flg_lang_change == 0) {
            keyboard = new Keyboard(SimpleIME.this, defaultquerty[Utils.CurrentLang]);
        } else if (Utils.flg_lang_change == 1) {
            keyboard = new Keyboard(SimpleIME.this, default3keyquerty[Utils.CurrentLang]);
        }


    }


	/**
	 * Loads and attaches the shifted layout for the current language and arrangement, and gives
	 * the shift and caps-lock keys the on icon. It marks delete as repeatable, so holding that key
	 * sends repeated delete codes. Callers set caps and capsonoffflg themselves.
	 */
	private void SelectQuertyShiftOn() {

		if(Utils.flg_lang_change==0){
			keyboard = new Keyboard(this, capsquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard); 
		}else if(Utils.flg_lang_change==1){
			keyboard = new Keyboard(this, caps3key[Utils.CurrentLang]);
			kv.setKeyboard(keyboard); 
		}
		
		
		List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               // codes[0] is the key's primary code.
               if (Keyboard.KEYCODE_SHIFT == ki.codes[0])       //caps key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(Keyboard.KEYCODE_DONE == ki.codes[0])   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(Keyboard.KEYCODE_DELETE == ki.codes[0])   //backspace
               {
                    ki.icon = deleteDrawable;
                    ki.repeatable = true; 
               }
               else if(-6003 == ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-6002==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-2831==ki.codes[0])
               {
                    ki.label =ki.label;
               }
               else if(-2830 == ki.codes[0])
               {
                    ki.label =ki.label;
               }
               else if(-978903 == ki.codes[0])   //toggle key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(32==ki.codes[0])   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
        kv.invalidateAllKeys();
	}
	
	/**
	 * The counterpart that loads and attaches the unshifted layout with shift-off icons.
	 * KEYCODE_SHIFT and deleteText call it when shift goes off.
	 */
	private void SelectQuertyShiftOff() {
    	
		if(Utils.flg_lang_change==0){
			keyboard=new Keyboard(this, defaultquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}else if(Utils.flg_lang_change==1){
			keyboard=new Keyboard(this, default3keyquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}
		
		
		List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               if(Keyboard.KEYCODE_SHIFT == ki.codes[0])   //caps key
               {
                    ki.icon = shiftOffDrawable;
               }
               else if(Keyboard.KEYCODE_DONE == ki.codes[0])   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(Keyboard.KEYCODE_DELETE == ki.codes[0])   //backspace
               {
                    ki.icon = deleteDrawable;
                    ki.repeatable = true;
               }
               else if(-6003 == ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-6002==ki.codes[0])
               {
                    ki.label =ki.label;
               }
               else if(-2831==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-2830==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-978903 == ki.codes[0])   //toggle key
               {
                    ki.icon = shiftOffDrawable;
               }
               else if(32==ki.codes[0])   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
		  kv.invalidateAllKeys();
		}
    	

	/**
	 * Loads and attaches the caps-lock layout for the current language and arrangement, with
	 * shift-on icons. It clears caps, so callers that want letters uppercased set caps back to
	 * true afterwards, as onKey does for -978903 and -2830.
	 */
	public void CapsOn() {
		caps = false;
		
		if(Utils.flg_lang_change==0){
			keyboard = new Keyboard(this, capsOnquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}else if(Utils.flg_lang_change==1){
			keyboard = new Keyboard(this, capsOn3key[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}
		
		
        List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               if (Keyboard.KEYCODE_SHIFT == ki.codes[0])       //caps key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(Keyboard.KEYCODE_DONE == ki.codes[0])   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(Keyboard.KEYCODE_DELETE == ki.codes[0])   //backspace
               {
                    ki.icon = deleteDrawable;
               }
               else if(-6003 == ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-6002==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-2831==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-2830==ki.codes[0])
               {
                    ki.label = ki.label;
               }
               else if(-978903 == ki.codes[0])   //toggle key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(32==ki.codes[0])   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
        kv.invalidateAllKeys();
        
	}

	/**
	 * Sets shift from the char just deleted, in keyChar. An uppercase letter turns shift on for
	 * one letter, so retyping it gives a capital again. A lowercase letter or a newline turns
	 * shift off. Any other char leaves shift alone. Deleting "A" from "A" therefore brings back
	 * the shifted layout.
	 */
	private void deleteText(String s, char keyChar) {
		if (Character.isLetter(keyChar) && Character.isUpperCase(keyChar)) {
			caps = true;
			capsonoffflg = false;
			
			SelectQuertyShiftOn();
              
				kv.invalidateAllKeys();
			
			
		} else if (Character.isLetter(keyChar) && Character.isLowerCase(keyChar) || keyChar == '\n') {

			caps = false;
			capsonoffflg =true;
			
			SelectQuertyShiftOff();
			
				kv.invalidateAllKeys();
			
			
		}
	}
	
	
	 /**
	  * Hides the second-arrangement button for the listed values of Utils.CurrentLang and shows it
	  * for every other value: CurrentLang 3 hides it, 4 shows it. Hiding the button does not
	  * change Utils.flg_lang_change.
	  */
	 public void setButtonVisibity(){
	        

		 if(Utils.CurrentLang==3 || Utils.CurrentLang==13 || Utils.CurrentLang==17 || Utils.CurrentLang==21 || Utils.CurrentLang==22
				 || Utils.CurrentLang==23 || Utils.CurrentLang==27 || Utils.CurrentLang==32 || Utils.CurrentLang==37 
				 || Utils.CurrentLang==41 || Utils.CurrentLang==42 || Utils.CurrentLang==43
				 || Utils.CurrentLang==44 || Utils.CurrentLang==45){

			 v.findViewById(R.id.setkeyboard2).setVisibility(View.GONE);
		 }else{
				 
			 if(v.findViewById(R.id.setkeyboard2).getVisibility()==View.GONE)
		        v.findViewById(R.id.setkeyboard2).setVisibility(View.VISIBLE);
		 }
		 
	        
	        
	 }

	// ############# Hint member set ###############//
	private void setHintString() 
	{
		// hlist is bound from v again on every rebuild, because each inflated view has its own
		// strip. Setting the listener here is what routes suggestion taps to
		// SuggectionItemClickEvent.
		hlist = (HorizontalListView) v.findViewById(R.id.horizontalListView1); 
		hlist.setOnItemClickListener(SuggectionItemClickEvent);
	
	}


	/**
	 * Recomputes word after a delete from up to 1000 chars before the cursor and shows suggestions
	 * for it. Unlike showhintnewkeyboard, it accepts any Unicode letter, so accented and non-Latin
	 * words are found too.
	 */
	public void showdeletehint() 
	{
		word = "";
		CharSequence textdata = getCurrentInputConnection().getTextBeforeCursor(1000, 0);
		// Whitespace and digit runs become commas first, then the loop below turns every other
		// non-letter into a comma as well. "it's 2 go" becomes "it,s,,,go".
		String txtdata = textdata.toString().replaceAll("\\s", ",").replaceAll("[0-9]+", ",");
		String txtdata1="";
		// keep letters only; everything else becomes a word separator
		for(int i =0; i<txtdata.length();i++)
		{
			char character  = txtdata.charAt(i);
			if(Character.isLetter(character))
			{
				txtdata1+=character;
			}
			else
			{
				txtdata1+=",";
			}
		}
		// split drops trailing empty strings, so text ending in separators still yields the last
		// word: "hello " becomes "hello," and then ["hello"], giving word "hello". Text made only
		// of separators gives an empty array, which leaves word as "" without refreshing the
		// strip.
		String[] finaldata = txtdata1.split(",");
		if(finaldata.length>=1){

			word    = finaldata[finaldata.length-1].trim();
			showSuggestions(word);  
			Log.d("TextData", finaldata[finaldata.length-1]);
		}
		// An empty field gives [""] from the split, so word is already "" at this point; this call
		// repeats the refresh for that case.
		if(textdata.length()<=0){
			word = "";
			showSuggestions(word);  
		}
	}

}
