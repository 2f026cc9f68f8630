/*
 * Runs the app's start-up the way the host system would, rendering with native graphics so the
 * saved PNGs hold real pixels. One test feeds each stage's output into the next. The package
 * manager's launch intent opens the splash, the activity started after five seconds becomes the
 * main screen, and the activity started by the boot broadcast is set up. Finally a KeyboardHost
 * supplies the keyboard's input view, which is measured and drawn by hand.
 */
package com.evvoro.lollipopkeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part and no more. Launches the launcher activity, lets the splash
 * time pass, sends BOOT_COMPLETED, binds the keyboard to a text field and shows its input view,
 * saving a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.evvoro.lollipopkeyboard");
		Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		save("splash", splash.getWindow().getDecorView());
		// Five seconds is the splash delay ScreensTest pins down; after it, the next started
		// activity is the main screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		save("main", main.getWindow().getDecorView());

		main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the looper delivers the broadcast; the intent its receiver started is then used
		// to build StartBootActivity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent boot = shadowOf(main).getNextStartedActivity();
		Robolectric.buildActivity(StartBootActivity.class, boot).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

		KeyboardHost host = new KeyboardHost();
		// The input view has no window, so it has no size until measured: exactly the screen width
		// across, and as tall as it asks for.
		View input = host.ime.v;
		int width = main.getResources().getDisplayMetrics().widthPixels;
		input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
		save("keyboard", input);
		// Checked last so all three pictures are saved even if the splash hands over to the wrong
		// screen.
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	static void save(String name, View view) throws Exception {
		// The view must already be laid out; a zero width or height makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(picture));
		// The path is relative to the working directory, and mkdirs does nothing if the folder
		// already exists.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
