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

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Plays the system's part: a text field on a screen, and the keyboard bound to it. */
class KeyboardHost {
	EditText field;
	SimpleIME ime;

	KeyboardHost(int imeOptions) {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		field = new EditText(screen);
		field.setImeOptions(imeOptions);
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

	String text() {
		return field.getText().toString();
	}

	KeyboardView view() {
		return (KeyboardView) ime.v.findViewById(R.id.keyboard);
	}
}
