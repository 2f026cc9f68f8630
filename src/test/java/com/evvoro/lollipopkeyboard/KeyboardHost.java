package com.evvoro.lollipopkeyboard;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Plays the system's part: a text field on a screen, and the keyboard bound to it. */
class KeyboardHost {
	EditText field;
	SimpleIME ime;

	/** The process-wide state as a new process has it. */
	static void freshProcess() {
		Utils.SuggestionWords.clear();
		Utils.langueges.clear();
		Utils.CurrentLang = 0;
		Utils.selectLangName = "English";
		Utils.flg_lang_change = 0;
		Utils.tmp_flg = 0;
		Utils.mainAdapter = null;
		Constants.isloadcomplete = false;
	}

	KeyboardHost(int imeOptions) {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		field = new EditText(screen);
		field.setImeOptions(imeOptions);
		// A field with an action of its own takes one line, as such fields do.
		field.setSingleLine(imeOptions != EditorInfo.IME_ACTION_NONE);
		screen.setContentView(field);
		field.requestFocus();
		ime = Robolectric.buildService(SimpleIME.class).create().get();
		EditorInfo info = new EditorInfo();
		InputConnection ic = field.onCreateInputConnection(info);
		ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
				from(InputConnection.class, ic), from(EditorInfo.class, info), from(boolean.class, false));
		ime.onStartInputView(info, false);
	}

	KeyboardHost() {
		this(EditorInfo.IME_ACTION_NONE);
	}

	/** Sends each character as its key, as KeyboardView would. */
	void type(String text) {
		for (char c : text.toCharArray()) {
			key(c);
		}
	}

	void key(int code) {
		ime.onKey(code, new int[] { code });
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The words the suggestion strip shows. */
	List<String> strip() {
		List<String> words = new ArrayList<String>();
		for (int i = 0; i < ime.hlist.getAdapter().getCount(); i++) {
			words.add((String) ime.hlist.getAdapter().getItem(i));
		}
		return words;
	}

	String text() {
		return field.getText().toString();
	}

	KeyboardView view() {
		return (KeyboardView) ime.v.findViewById(R.id.keyboard);
	}
}
