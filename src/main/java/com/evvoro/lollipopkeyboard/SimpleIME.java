package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedTextRequest;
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

@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService
		implements KeyboardView.OnKeyboardActionListener {

	private KeyboardView kv;
	private Keyboard keyboard;
	private boolean caps = false;
	private StringBuilder mComposing = new StringBuilder();
	public static InputMethodService ims;
	private CompletionInfo[] mCompletions;
	private boolean mCompletionOn;
	private boolean mPredictionOn;
	private RelativeLayout rl;
	private RelativeLayout r2;
	int selectedTheme = 0;
	GridView emojigrid = null;
	ArrayList<String> wordarray = new ArrayList<String>();
	ArrayList<String> unicodearray = new ArrayList<String>();
	EmojiAdapter adapter = null;
	boolean capsonoffflg = false;
	boolean capital = false;
	boolean newcapital = false;
	boolean checkflg = false;
	int shiftonoff = 0;
	Drawable shiftOnDrawable, shiftOffDrawable, deleteDrawable,
			enterDrawable, spaceDrawable;
	int small = 0;
	LinearLayout keyboardly;
	View v;
	LinearLayout langClick;
	ListView SelectedLanglist;
	Button LangViewButton;
	ImageButton delete;
	Button b1;

	ArrayList<String> icons = new ArrayList<String>();
	ArrayList<ImageButton> btnArray = new ArrayList<ImageButton>();
	/**
	 * Pressed and unpressed icon arrays come in pairs per theme suffix 0 to 4, each holding five
	 * icons in the same category order. Both arrays of a pair must keep the same length and order.
	 */
	private int[] resid = new int[] { R.drawable.emoji_presedtheme0,
			R.drawable.flower_presed0, R.drawable.bell_presed0,
			R.drawable.car_presed0, R.drawable.sign_presed0 };
	private int[] selector = new int[] { R.drawable.emoji_unpresedtheme0,
			R.drawable.flower_unpresed0, R.drawable.bell_unpresed0,
			R.drawable.car_unpresed0, R.drawable.sign_unpresed0 };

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
	 * One drawable per theme suffix 0 to 4. The delete, space, enter and both shift arrays line up
	 * index for index, so a theme added to one needs an entry at the same position in all of them.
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

	String word = "";
	boolean isPopup;
	ArrayList<String> result = null;
	LinearLayout headertext;

	HorizontalListView hlist;

	SharedPreferences prefs;

	/**
	 * These layout arrays are parallel: one index picks the same language in caps, caps-on and
	 * default form, so an entry added or moved in one must go to the same index in the others. The
	 * number in a resource name is not its index; index 3 holds querty7.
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
	 * Must stay index-aligned with caps3key and default3keyquerty, which share this order.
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

	public SimpleIME() {

		// Publishes the instance through the static field so other classes can reach the service.
		// Each newly constructed instance overwrites it.
		ims = this;
	}

	View.OnClickListener OnClickTheme = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Clicks do nothing until Constants.isloadcomplete is set and StartBootActivity.act is
			// non-null, and no feedback is shown otherwise.
			if (Constants.isloadcomplete) {

				if (StartBootActivity.act != null) {
					// The intent is started from that activity rather than from this service,
					// because starting an activity from a non-activity context requires
					// FLAG_ACTIVITY_NEW_TASK.
					Intent flgIntent = new Intent(StartBootActivity.act,
							ListActivity.class);
					flgIntent.putExtra("flgbool", true);
					StartBootActivity.act.startActivity(flgIntent);
				}

			}

		}
	};

	AdapterView.OnItemClickListener SuggectionItemClickEvent = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			String item = (String) arg0.getItemAtPosition(arg2);

			// While no word is being tracked, the click is ignored.
			if (!word.equals("")) {
				// "Touch to add" is a sentinel matched by exact text, so it must equal the string
				// placed in the suggestion list. Words are stored lower-cased and only when
				// absent, so repeats and case variants of one word add a single entry.
				if (item.equals("Touch to add")) {
					if (!Utils.SuggestionWords.contains(word.toLowerCase())) {
						Utils.SuggestionWords.add(word.toLowerCase());
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG);
					toast.show();
					// The word is cleared before getGujarati is called, so that call always gets
					// an empty word.
					word = "";
					getGujarati(word);

				} else if (result.contains("Touch to add")) {
					if (!Utils.SuggestionWords.contains(word.toLowerCase())) {
						Utils.SuggestionWords.add(word.toLowerCase());
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG);
					toast.show();
					word = "";
					getGujarati(word);
				} else {
					// The deletion below uses the length of the whole extracted text but removes
					// only text before the cursor, so the result matches the field only when the
					// cursor sits at the end.
					CharSequence textdata = getCurrentInputConnection()
							.getExtractedText(new ExtractedTextRequest(), 0).text;
					String text = textdata.toString();
					// Each whitespace character becomes its own separator, so "hi  wor" splits to
					// ["hi", "", "wor"], and rebuilding with one space per token keeps the
					// two-space gap. Tabs and newlines come back as plain spaces, and String.split
					// drops trailing empty tokens, so "hello " gives just ["hello"].
					String[] finaldata = text.replaceAll("\\s", ",")
							.split(",");

					// An all-whitespace field splits to an empty array (" " becomes "," and then
					// []), so this check skips the replacement for it. An empty field splits to
					// [""] and still passes.
					if (finaldata.length >= 1 && item.length() > 0) {

						// replace the last typed word with the chosen suggestion
						getCurrentInputConnection().deleteSurroundingText(
								text.toString().length(), 0);
						// Everything before the last token is rebuilt here: with "hello wor" and
						// item "world", the 9 deleted characters are replaced by "hello world".
						// When the text ended in whitespace there is no empty last token, so the
						// last word and the trailing space are both replaced, and "hello " with
						// item "hi" becomes "hi".
						String lines = "";
						for (int i = 0; i < finaldata.length - 1; i++) {
							lines += finaldata[i].toString() + " ";
						}
						// A positive newCursorPosition is counted from the end of the committed
						// text, so this value puts the cursor at or beyond the end of the new
						// text.
						getCurrentInputConnection().commitText(
								lines + "" + item,
								lines.length() + item.length());

						word = "";

					}
					word = "";
					getGujarati(word);

				}

			}

		}
	};

}
