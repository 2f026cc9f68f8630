package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.util.Log;
import android.view.Gravity;
import android.view.inputmethod.InputConnection;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.keyboardlollipop.keyboardollipoptheme.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// Input method service: word suggestions from the text before the cursor, key click sounds,
// key preview handling, and the emoji grid with the emoji it commits.
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener {

    private KeyboardView kv;
    private RelativeLayout r2;
    int selectedTheme = 0;
    GridView emojigrid = null;
    EmojiAdapter adapter = null;
    HorizontalListView hlist;
    ArrayList<String> icons = new ArrayList<String>();
    String word = "";

    // Collects the letters just before the cursor into the current word and shows suggestions for it.
    private void showhintnewkeyboard(int keyCode, InputConnection ic) {
        word = "";
        // Only a letter key (ASCII 'a'-'z' is 97-122, 'A'-'Z' is 65-90) starts a lookup. For any
        // other key, word stays cleared and the suggestion strip is left as it was.
        if ((keyCode >= 97 && keyCode <= 122) || (keyCode >= 65 && keyCode <= 90)) {
            // This reads the editor's text, not keyCode, so the typed letter is part of the word
            // only if it was committed before this call. At most 1000 chars are read, and flag 0
            // asks for plain text without styling.
            CharSequence textdatas = ic.getTextBeforeCursor(1000, 0);
            int len = textdatas.toString().length();
            int charcode;
            if (len >= 1) {
                // The scan walks back from the cursor and stops at the first non-letter. Digits,
                // apostrophes, spaces and accented letters all end the word.
                while (len != 0) {
                    charcode = textdatas.toString().charAt(len - 1);
                    if ((charcode >= 97 && charcode <= 122) || (charcode >= 65 && charcode <= 90)) {
                        // Letters are appended newest first, so the word is built reversed. For
                        // example, "say hello" gives "olleh" before the reverse below.
                        word = word + textdatas.toString().charAt(len - 1);
                        len--;
                    } else {
                        break;
                    }

                }
            }
            // The reverse restores reading order, so "olleh" becomes "hello". If no letter
            // precedes the cursor, the word is "" and the else branch of getGujarati clears the
            // strip.
            word = new StringBuilder(word).reverse().toString();
            getGujarati(word);
        }

    }

    ArrayList<String> result = null;

    /**
     * Fills hlist from the current word. There are three outcomes: sorted suggestions, the word
     * plus an add prompt when nothing matches, or a single blank entry for an empty word.
     */
    private void getGujarati(String words) {

        if (!words.equals("")) {
            result = Utils.getSuggestion(words);
            if (result.size() >= 1) {
                // Sorting ignores case, so "apple" and "Apple" sit together. Collections.sort is
                // stable, so entries that differ only in case keep the order getSuggestion gave
                // them.
                Collections.sort(result, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });

                // hlist.getWidth() is read at this moment, so it is 0 if the strip has not been
                // laid out yet.
                hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));

            } else if (result.size() <= 0) {
                result = null;
                result = new ArrayList<String>();
                // The typed word comes first and the "Touch to add" label second. Code reading
                // taps on the strip by index relies on this order.
                result.add(words);
                result.add("Touch to add");
                hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));

            }

        } else {
            // This local list shadows the field, so the field still holds the previous suggestions
            // after the strip is blanked.
            ArrayList<String> result = new ArrayList<String>();
            // A single empty string keeps one cell in the strip rather than giving the adapter an
            // empty list.
            result.add("");
            hlist.setAdapter(Utils.setSuggestionAdapter(this, result, selectedTheme, hlist.getWidth()));
        }
    }

    /**
     * Chooses the system key sound by key code. Code 32 is space and 10 is line feed; KEYCODE_DONE
     * shares the return sound with line feed. Every other code, including unknown custom keys,
     * gets the standard click.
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
        // The base class still runs its own finish handling after the log line.
        super.onFinishInput();
    }

    @Override
    public void onPress(int i) {
        // The preview is set on every press, so one key's setting never carries over to the next.
        // Any new special key must be added here, or it will show a popup preview.
        if (i == Keyboard.KEYCODE_SHIFT) {
            kv.setPreviewEnabled(false);

        } else if (i == Keyboard.KEYCODE_DELETE) {
            kv.setPreviewEnabled(false);

        } else if (i == -978903) {
            kv.setPreviewEnabled(false);

        } else if (i == -4) {
            kv.setPreviewEnabled(false);

        } else if (i == 32) {
            // The space bar gets no preview popup.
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
            // All keys not listed above, including the letters, show the preview.
            kv.setPreviewEnabled(true);

        }
    }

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
     * Rebuilds the emoji grid from scratch. The names run emoji1 through emoji133, and the adapter
     * is given the application context rather than the service.
     */
    private void initEmojiAdapter() {
        icons = null;
        icons = new ArrayList<String>();
        for (int i = 1; i <= 133; i++) {
            icons.add("emoji" + i);
        }
        // The old grid is removed from r2 before being replaced, so repeated calls do not stack
        // grids. The new grid is not added to r2 in this method.
        r2.removeView(emojigrid);
        emojigrid = null;
        emojigrid = new GridView(this);
        // With 8 columns, 133 items fill 16 full rows (128 items) plus a 17th row holding 5.
        emojigrid.setNumColumns(8);
        emojigrid.setGravity(Gravity.CENTER);
        // The grid spans the parent's width. Its height comes from R.dimen.emoji_height in pixels,
        // and the cast to int drops any fraction.
        emojigrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int) getResources().getDimension(R.dimen.emoji_height)));
        adapter = new EmojiAdapter(this.getApplicationContext(), icons, 0);
        emojigrid.setAdapter(adapter);

    }


    /**
     * Commits the emoji for a 0-based grid position. Each string is one UTF-16 surrogate pair, two
     * chars that make a single code point. A newCursorPosition of 1 leaves the cursor just after
     * the inserted text. Positions outside 0-119 commit nothing.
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
            // From here on, runs of consecutive positions can skip code points (for example 90 to
            // 91), so a position cannot be turned into its character by adding an offset.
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
                // Java unicode escapes ignore the case of hex digits, so this is the same pair as
                // writing it in upper case.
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

            // Unmatched positions fall through silently and change nothing in the editor.
            default:
                break;
        }

    }

}
