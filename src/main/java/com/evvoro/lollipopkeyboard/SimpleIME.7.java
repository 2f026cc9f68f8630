package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * Lint's NewApi check is suppressed for the whole class, so nothing here checks the running API
 * level before using newer framework calls.
 */
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService
        implements
        KeyboardView.OnKeyboardActionListener {

    /**
     * caps and capsonoffflg are always cleared together before a synthetic shift key is sent
     * through onKey. When newcapital is set, langlist forces both on instead.
     */
    LinearLayout keyboardly;
    LinearLayout headertext;
    ListView SelectedLanglist;
    Button LangViewButton;
    boolean capsonoffflg = false;
    boolean newcapital = false;
    boolean checkflg = false;
    private KeyboardView kv;
    private Keyboard keyboard;
    private boolean caps = false;
    /**
     * Cleared to "" on every layout switch and then handed to getGujarati.
     */
    String word = "";
    private RelativeLayout r2;
    GridView emojigrid = null;

    /**
     * Commits one fixed string for a grid position from 0 to 69. Any other position falls to the
     * default branch and commits nothing. Each entry is a high/low surrogate pair, so it inserts
     * one supplementary character stored as two chars. The case order is the whole mapping, so
     * inserting or moving an entry shifts every later position. A newCursorPosition of 1 leaves
     * the cursor just after the inserted text.
     */
    public void clickeventcar(int position) {
        switch (position) {
            case 0:
                // The pair is passed as a single string so both halves are committed together and
                // never split.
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

    /**
     * Commits one fixed string for a position from 0 to 71, with the same rules as clickeventcar.
     * Positions 25 to 27 and 39 to 49 are single BMP chars (length 1). All the others are
     * surrogate pairs (length 2). Positions outside 0 to 71 commit nothing.
     */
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
     * Looks resName up among this package's drawables. getIdentifier returns 0 when no drawable
     * has that name, so callers must treat 0 as not found.
     */
    public int getResId(String resName, Class<?> c) {
        return getResources().getIdentifier(resName, "drawable", getPackageName());
    }

    /**
     * Switches back to the key view with Utils.flg_lang_change set to 0, which makes SelectQuery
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

        // newcapital was cleared just above, so this block always runs.
        if (!newcapital) {
            // Both flags are reset before the shift key is dispatched, so onKey always sees caps
            // and capsonoffflg false here.
            capsonoffflg = false;
            caps = false;
            // keyCodes holds twelve copies of KEYCODE_SHIFT alongside the primary code.
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT});
        }
        word = "";
        getGujarati(word);

    }

    /**
     * Does the same reset as SetKeyBoardLayout1 with flg_lang_change 0, then labels LangViewButton
     * with Utils.selectLangName.
     */
    public void SetSelectKeyBoard() {
        newcapital = false;
        keyboardly.setVisibility(View.GONE);
        kv.setVisibility(View.VISIBLE);
        r2.removeView(emojigrid);
        headertext.setVisibility(View.GONE);
        Utils.flg_lang_change = 0;

        // newcapital was cleared just above, so this block always runs.
        if (!newcapital) {
            capsonoffflg = false;
            caps = false;
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT});
        }
        word = "";
        getGujarati(word);
        // This runs last, after getGujarati, so the button shows whatever Utils.selectLangName
        // holds at that point.
        LangViewButton.setText(Utils.selectLangName);

    }

    /**
     * Switches to the key view with Utils.flg_lang_change set to 1, which makes SelectQuery pick
     * from default3keyquerty.
     */
    public void SetKeyBoardLayout2() {
        newcapital = false;
        // This dispatch comes before flg_lang_change is set to 1, so onKey still sees the previous
        // flag value and the previous views. Moving it below the assignment changes what onKey
        // runs against.
        onKey(-2830, new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT});
        keyboardly.setVisibility(View.GONE);
        kv.setVisibility(View.VISIBLE);
        r2.removeView(emojigrid);
        headertext.setVisibility(View.GONE);
        Utils.flg_lang_change = 1;
        // newcapital was cleared at the top, so this block always runs.
        if (!newcapital) {
            capsonoffflg = false;
            caps = false;
            onKey(Keyboard.KEYCODE_SHIFT, new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT});
        }
        word = "";
        getGujarati(word);

    }

    /**
     * Binds the language ListView found in vi and then sets the shift state from the text before
     * the cursor.
     */
    private void langlist(View vi) {
        checkflg = false;
        setButtonVisibity();
        SelectedLanglist = (ListView) vi.findViewById(R.id.keyboardlang);
        // With no shared adapter, the list keeps whatever adapter it already had.
        if (Utils.mainAdapter != null) {
            SelectedLanglist.setAdapter(Utils.mainAdapter);
        }

        try {
            // Here caps is forced on without going through onKey, so only the flags change.
            if (newcapital) {
                caps = true;
                capsonoffflg = true;
            } else {
                // Turn shift off when the character before the cursor is an uppercase letter
                CharSequence charText = getCurrentInputConnection().getTextBeforeCursor(1, 0);
                // When nothing precedes the cursor, charAt(0) on the empty sequence throws and the
                // catch path runs instead.
                char letter = charText.charAt(0);
                // A lowercase letter or a non-letter leaves the shift state as it is.
                if (Character.isLetter(letter)) {
                    if (Character.isUpperCase(letter)) {
                        capsonoffflg = false;
                        caps = false;
                        onKey(Keyboard.KEYCODE_SHIFT, new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT});
                    }
                }
            }
        } catch (Exception e) {

            // Control only reaches here from the else branch above, where newcapital is false. So
            // with no readable character before the cursor, the keyboard ends in the shifted
            // state: caps on and capsonoffflg off.
            if (!newcapital) {
                caps = true;
                capsonoffflg = false;
                SelectQuertyShiftOn();
            }
        }

    }

    /**
     * Builds the Keyboard from an XML layout resource picked by Utils.CurrentLang.
     * Utils.CurrentLang must be a valid index into both arrays. With a flg_lang_change other than
     * 0 or 1, keyboard keeps its previous value. This method only builds and stores the Keyboard.
     */
    private void SelectQuery() {
        if (Utils.flg_lang_change == 0) {
            // The Keyboard(Context, int) constructor parses the layout resource each time, so
            // every call creates a new object.
            keyboard = new Keyboard(SimpleIME.this, defaultquerty[Utils.CurrentLang]);
        } else if (Utils.flg_lang_change == 1) {
            keyboard = new Keyboard(SimpleIME.this, default3keyquerty[Utils.CurrentLang]);
        }


    }

}
