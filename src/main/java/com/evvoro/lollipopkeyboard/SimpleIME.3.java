package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/*
 * Key handling of the input method: switching keyboard layouts, shift and
 * caps state, emoji display, and the delete and enter keys.
 */
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener {

    private KeyboardView kv;

    private Keyboard keyboard;

    LinearLayout headertext,keyboardly;

    Drawable shiftOffDrawable,spaceDrawable,deleteDrawable,enterDrawable;

    private RelativeLayout r2;

    GridView emojigrid=null;
    /**
     * caps is the current shift state and newcapital is caps lock. capsonoffflg false means a
     * one-shot shift is waiting to be cleared after the next capital. checkflg true means a number
     * or symbol layout is showing.
     */
    private boolean caps = false;

    // Variables for switchingpage and shift and caps
    boolean checkflg = false,isPopup,capsonoffflg = false,newcapital = false;

    /**
     * This is cleared on space and when the delete key finds nothing before the cursor.
     */
    String word = "";

    @SuppressLint("NewApi")
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {

        super.onStartInputView(attribute, restarting);
        Log.d("main", "start inpitview");

        // A new input view replaces the old one every time input starts while isPopup is false.
        if (!isPopup) {

            setInputView(onCreateInputView());

            isPopup = false;
        }

    }

    @Override
    public boolean onEvaluateInputViewShown() {
        return super.onEvaluateInputViewShown();
    }

    @SuppressLint("NewApi")
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        InputConnection ic = getCurrentInputConnection();
        // This also runs for the shift toggles that re-enter onKey, so each of them plays a click
        // as well.
        playClick(primaryCode);

        // Every key, including the shift toggles this method triggers on itself, removes the emoji
        // grid and shows the key view, so leaving emoji mode needs no separate key.
        r2.removeView(emojigrid);
        kv.setVisibility(View.VISIBLE);

        // A value of 0 is View.VISIBLE, and the header is hidden on any key.
        if (headertext.getVisibility() == 0) {
            headertext.setVisibility(View.GONE);
        }

        switch ((primaryCode)) {
            case -1:
                // Any shift tap ends caps lock. Turning caps on sets capsonoffflg false so the
                // next capital turns shift off again. Turning it off sets capsonoffflg true so no
                // delayed toggle follows.
                newcapital = false;
                caps = !caps;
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
                    // textdata keeps what is removed.
                    char ch = ic.getTextBeforeCursor(1, 0).charAt(0);
                    char textdata = ch;

                    // Letters, control characters, digits and high surrogates only log and fall
                    // through to the single-character delete. Only a character that reaches the
                    // isDefined branch, which includes a low surrogate, is checked for a pair.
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

                            ic.deleteSurroundingText(2, 0);
                            // This break leaves the whole delete case, so after a surrogate pair
                            // is removed neither deleteText nor showdeletehint runs.
                            break;

                        }

                    }

                    ic.deleteSurroundingText(1, 0);

                    // The mask keeps the action bits plus the no-enter-action flag, so a field
                    // that sets that flag never equals a bare action constant and falls to
                    // default. For example, IME_ACTION_SEARCH (3) with IME_FLAG_NO_ENTER_ACTION
                    // (0x40000000) gives 0x40000003, not 3. Only the default branch does extra
                    // work here.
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
                                // field's text with the character already gone, while textdata is
                                // the character that was removed. deleteText runs only when caps
                                // lock is off and a letter layout is showing.
                                CharSequence before_editor_data = ic.getExtractedText(
                                        new ExtractedTextRequest(), 0).text;

                                deleteText(before_editor_data.toString(), textdata);

                            }

                            break;

                    }

                        // This runs after every single-character delete, in letter, number and
                        // symbol layouts alike.
                        showdeletehint();



                } catch (Exception e) {
                    // This is reached when there was nothing to delete. The current word is reset
                    // and getGujarati is called with the empty string.
                    Log.d("main", "Exception deleting no char " + e);
                    word = "";

                    getGujarati(word);
                }


                break;

            case -2830:


                checkflg = false;

                // defaultquerty is indexed by Utils.CurrentLang, so that value must be a valid
                // index into it. checkflg false marks a letter layout, which lets the delete key
                // call deleteText.
                keyboard = new Keyboard(this,
                        defaultquerty[Utils.CurrentLang]);

                kv.setKeyboard(keyboard);
                // Every new Keyboard comes fresh from XML, so the shared icons are set again on
                // each load, matched on each key's first code: enter (-4), delete (-5), space (32)
                // and both shift keys (-1, -978903). This happens before invalidateAllKeys redraws
                // them.
                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (Integer.parseInt("" + k.codes[0])) {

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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }

                }

                kv.invalidateAllKeys();

                try {
                    // A freshly built Keyboard starts unshifted, so caps lock is applied again
                    // after every letter layout load.
                    if (newcapital) {
                        CapsOn();
                        capsonoffflg = true;
                        caps = true;

                    }


                    // Shift is decided from the character before the cursor. After an uppercase
                    // letter, or in an empty field (the catch), the new layout starts shifted for
                    // one letter unless caps lock is on.
                    char word_before_text = getCurrentInputConnection().getTextBeforeCursor(1, 0).charAt(0);


                    if (Character.isLetter(word_before_text)) {
                        if (Character.isUpperCase(word_before_text)) {
                            if (newcapital == false) {
                                capsonoffflg = false;
                                caps = false;

                                // caps is forced false first so that the toggle in case -1 flips
                                // it to true, shows the shifted layout and sets capsonoffflg
                                // false, meaning the next capital clears shift again. onKey never
                                // reads the keyCodes array.
                                onKey(-1, new int[]{-1, -1, -1, -1, -1, -1,
                                        -1, -1, -1, -1, -1, -1});

                            }

                        }


                    }

                } catch (Exception e) {
                    // Any failure reading the previous character, including an empty field, is
                    // treated as the start of text: shift comes on for one letter unless caps lock
                    // is on.
                    if (newcapital == false) {
                        caps = true;
                        capsonoffflg = false;
                        SelectQuertyShiftOn();
                    }
                }

                break;
            case -2831:
                checkflg = false;

                // This works like the -2830 case but uses default3keyquerty, and the same shift
                // rules follow the load.
                keyboard = new Keyboard(this,
                        default3keyquerty[Utils.CurrentLang]);

                kv.setKeyboard(keyboard);
                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {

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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
                                onKey(-1, new int[]{-1, -1, -1, -1, -1, -1,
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

            case -6002:
                // checkflg true marks a non-letter layout, which stops the delete key from calling
                // deleteText. Number layouts clear caps but leave capsonoffflg and newcapital as
                // they are, so caps lock comes back when a letter layout loads.
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.num_querty);
                kv.setKeyboard(keyboard);
                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (Integer.parseInt("" + k.codes[0])) {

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


                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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


            case -6003:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.numeric_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {

                    switch (Integer.parseInt("" + k.codes[0])) {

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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;


                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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


            case -978901:
                checkflg = true;
                // Symbol layouts set checkflg but leave caps unchanged.
                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }

                kv.invalidateAllKeys();

                break;

            case -9789020:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty2);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;

            case -97255:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty3);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();

                break;

            case -978902:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty1);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
                            k.icon = shiftOffDrawable;
                            break;
                        case -978903:
                            k.icon = shiftOffDrawable;
                            break;
                    }
                }
                kv.invalidateAllKeys();
                break;

            case -99255:
                checkflg = true;

                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
            // loads. Any shift tap (-1) clears it.
            case -978903:
                CapsOn();
                caps = true;
                capsonoffflg = true;
                newcapital = true;

                break;

            case -1763:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.numeric_shift_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
            case -1762:
                checkflg = true;
                keyboard = new Keyboard(this, R.xml.sym_querty);
                kv.setKeyboard(keyboard);

                for (Keyboard.Key k : keyboard.getKeys()) {
                    switch (Integer.parseInt("" + k.codes[0])) {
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

                        case -4:
                            k.icon = enterDrawable;
                            break;
                        case -5:
                            k.icon = deleteDrawable;
                            break;
                        case 32:
                            k.icon = spaceDrawable;
                            break;
                        case -1:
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
            case -5000:

                if (keyboardly.getVisibility() == 0) {
                    keyboardly.setVisibility(View.GONE);
                }
                headertext.setVisibility(View.VISIBLE);
                Utils.tmp_flg = 1;
                // The grid was already removed from r2 at the top of onKey, so it is detached
                // before being added here. Any later key removes it again and shows the key view.
                initEmojiAdapter();
                kv.setVisibility(View.GONE);

                r2.setAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), android.R.anim.fade_in));

                r2.addView(emojigrid);

                break;

            case Keyboard.KEYCODE_DONE:

                switch (getCurrentInputEditorInfo().imeOptions
                        & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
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
                    // Fields with no action, or with the no-enter-action flag, end up here. Unless
                    // caps lock is on, shift comes on for one letter, the same state as at the
                    // start of text.
                    default:
                        ic.performEditorAction(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                        if (newcapital == false) {
                            capsonoffflg = false;
                            caps = true;
                            SelectQuertyShiftOn();
                        }
                        break;
                }


                break;

            case 66:


                break;
            default:

                // Codes not handled above are committed as one char. The cast keeps only the low
                // 16 bits, so a code above 0xFFFF does not become a surrogate pair.
                char operator = (char) primaryCode;
                // Space (32) ends the current word, and the space itself is still committed below.
                if (primaryCode == 32) {
                    word = "";
                }
                // This branch handles letters typed while shifted. capsonoffflg false means the
                // shift is one-shot and must be cleared after this letter.
                if (Character.isLetter(operator) && caps) {
                    ic.commitText(String.valueOf(Character.toUpperCase(operator)), 1);
                    // Even a 0 ms delay goes through the message queue, so shift turns off only
                    // after this onKey returns. The delay is 800 ms when Utils.flg_lang_change is
                    // 1 and caps lock is off.
                    int delay_time = 0;
                    if (capsonoffflg==false) {
                        if (Utils.flg_lang_change == 1 && newcapital == false)
                            delay_time = 800;

                        // This is set before posting so that letters typed before the posted
                        // toggle runs do not post a second one.
                        capsonoffflg = true;
                        // Turn shift back off after a single capital letter
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                onKey(-1, new int[]{-1, -1, -1, -1, -1, -1,
                                        -1, -1, -1, -1, -1, -1});

                            }
                        }, delay_time);

                    }
                    showhintnewkeyboard(primaryCode, ic);

                } else {

                    ic.commitText(String.valueOf(operator), 1);
                    showhintnewkeyboard(primaryCode, ic);
                    // Codes 97 to 122 are 'a' to 'z', so only lowercase ASCII letters mark the
                    // one-shot shift as spent. Letters from other scripts leave capsonoffflg
                    // unchanged.
                    if (primaryCode >= 97 && primaryCode <= 122)
                        capsonoffflg = true;


                }

                break;
        }


    }


}
