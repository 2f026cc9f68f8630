package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.keyboardlollipop.keyboardollipoptheme.adapter.EmojiAdapter;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener {

	private RelativeLayout r2;
	GridView emojigrid = null;
	EmojiAdapter adapter = null;
	ArrayList<String> icons = new ArrayList<>();
	ArrayList<ImageButton> btnArray = new ArrayList<>();

	/**
	 * Each resid/selector pair is indexed the same way, by tab tag from 0 to 4. The order is
	 * emoji, flower, bell, car, sign. The number suffix picks the set, and it is chosen by
	 * CurrentLanguage in setTabBg.
	 */
	private int[] resid = { R.drawable.emoji_presedtheme0, R.drawable.flower_presed0,
            R.drawable.bell_presed0, R.drawable.car_presed0, R.drawable.sign_presed0 };
	private int[] selector = { R.drawable.emoji_unpresedtheme0, R.drawable.flower_unpresed0,
            R.drawable.bell_unpresed0, R.drawable.car_unpresed0, R.drawable.sign_unpresed0 };

	private int[] resid1 = { R.drawable.emoji_presedtheme1, R.drawable.flower_presed1,
            R.drawable.bell_presed1, R.drawable.car_presed1, R.drawable.sign_presed1 };
	private int[] selector1 = { R.drawable.emoji_unpresedtheme1, R.drawable.flower_unpresed1,
            R.drawable.bell_unpresed1, R.drawable.car_unpresed1, R.drawable.sign_unpresed1 };

	private int[] resid2 = { R.drawable.emoji_presedtheme2, R.drawable.flower_presed2,
            R.drawable.bell_presed2, R.drawable.car_presed2, R.drawable.sign_presed2 };
	private int[] selector2 = { R.drawable.emoji_unpresedtheme2, R.drawable.flower_unpresed2,
            R.drawable.bell_unpresed2, R.drawable.car_unpresed2, R.drawable.sign_unpresed2 };

	private int[] resid3 = { R.drawable.emoji_presedtheme3, R.drawable.flower_presed3,
            R.drawable.bell_presed3, R.drawable.car_presed3, R.drawable.sign_presed3 };
	private int[] selector3 = { R.drawable.emoji_unpresedtheme3, R.drawable.flower_unpresed3,
            R.drawable.bell_unpresed3, R.drawable.car_unpresed3, R.drawable.sign_unpresed3 };

	private int[] resid4 = { R.drawable.emoji_presedtheme4, R.drawable.flower_presed4,
            R.drawable.bell_presed4, R.drawable.car_presed4, R.drawable.sign_presed4 };
	private int[] selector4 = { R.drawable.emoji_unpresedtheme4, R.drawable.flower_unpresed4,
            R.drawable.bell_unpresed4, R.drawable.car_unpresed4, R.drawable.sign_unpresed4 };

	/**
	 * This is reset to an empty string when deleteemoji fails.
	 */
	String word = "";

	/**
	 * Commits one emoji for a grid position from 0 to 109, which is 110 entries. Any other
	 * position falls to default and inserts nothing.
	 */
	public void clickeventfl(int postion) {
		switch (postion) {
		case 0:
			// With newCursorPosition 1, the cursor ends up just after the inserted text.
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
			getCurrentInputConnection().commitText("🌱", 1);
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
	 * Replaces the grid in r2 with a new 8-column grid of "fl1" to "fl110". With 8 columns that is
	 * 13 full rows plus 6 icons. r2 must already be set, or removeView throws.
	 */
	private void getFlower() {
		icons = null;
		icons = new ArrayList<>();

		// The old grid is removed before the field is reassigned. After that the reference is
		// gone, and a grid left in r2 would stay stacked under the new one.
		r2.removeView(emojigrid);
		for (int j = 1; j <= 110; j++) {

			icons.add("fl" + j);
		}

		emojigrid = null;
		emojigrid = new GridView(this);
		emojigrid.setNumColumns(8);
		emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
		// The third argument is 1 here and 2, 3 and 4 in the other builders, so each grid passes
		// its own value to EmojiAdapter.
		adapter = new EmojiAdapter(getApplicationContext(), icons, 1);
		emojigrid.setAdapter(adapter);
		r2.addView(emojigrid);
	}

	/**
	 * Same rebuild as getFlower, with "fg1" to "fg120": 15 full rows of 8.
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
	 * Same rebuild as getFlower, with "tr1" to "tr70": 8 full rows plus 6 icons.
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
	 * Same rebuild as getFlower, with "sy1" to "sy72": 9 full rows of 8.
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

	private void deleteemoji() {
		// If there is no text before the cursor, charAt(0) throws and the catch below runs. Any
		// other exception from the input connection lands there too.
		try {

			// A code point above U+FFFF is stored as two chars, high surrogate then low. The low
			// one is not a letter, digit, control or high surrogate, so it reaches this branch. If
			// the char before it is a high surrogate, both are removed together. For example, "🌱"
			// is two chars, and deleting only one would leave half a pair.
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
				char lastchar1 = getCurrentInputConnection()
						.getTextBeforeCursor(2, 0).charAt(0);
				if (Character.isHighSurrogate(lastchar1)) {

					Log.d("main", "isEmoji");

					// This path returns before showdeletehint(), so the hint runs only after a
					// one-char delete.
					getCurrentInputConnection().deleteSurroundingText(2, 0);
					return;
				}
			}

			getCurrentInputConnection().deleteSurroundingText(1, 0);
			showdeletehint();
		} catch (Exception ex) {
			Log.d("main", "Exception deleting no char " + ex);
			// On failure the field word is emptied and passed to getGujarati, so whatever state
			// that keeps is reset along with it.
			word = "";
			getGujarati(word);
		}
	}

	/**
	 * Each tab button's tag must be a numeric String from "0" to "4". It is parsed and used as an
	 * index into five-entry arrays, so a missing or non-numeric tag throws, and a value past 4
	 * throws ArrayIndexOutOfBoundsException. The button whose tag equals postion gets its image
	 * from the resid array; every other button gets its own entry from the selector array. A
	 * CurrentLanguage outside 0 to 4 leaves every background unchanged.
	 */
	private void setTabBg(int postion, int CurrentLanguage) {
		if (CurrentLanguage == 0) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid[postion]);
				else
					btnName.setBackgroundResource(selector[tag]);
			}
		} else if (CurrentLanguage == 1) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid1[postion]);
				else
					btnName.setBackgroundResource(selector1[tag]);
			}
		} else if (CurrentLanguage == 2) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid2[postion]);
				else
					btnName.setBackgroundResource(selector2[tag]);
			}
		} else if (CurrentLanguage == 3) {
			for (ImageButton btnName : btnArray) {

				int tag = Integer.parseInt((String) btnName.getTag());
				if (tag == postion)
					btnName.setBackgroundResource(resid3[postion]);
				else
					btnName.setBackgroundResource(selector3[tag]);
			}
		} else if (CurrentLanguage == 4) {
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
	 * Builds a new list of the five tab buttons in the same order as the drawable arrays. setTabBg
	 * walks this list, so a button left out here never has its background changed.
	 */
	private void initArrayList(View view) {
		btnArray = null;
		btnArray = new ArrayList<>();

		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_people));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_flower));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_bell));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_car));
		btnArray.add((ImageButton) view.findViewById(R.id.emojis_tab_1_symbol));
		// This lookup goes through the field v, not the view parameter, so v must already hold the
		// inflated layout when this runs.
		LangViewButton = (Button) v.findViewById(R.id.btn_change_lang);
        setHintString();
	}

	View v;
	Button LangViewButton;
}
