/*
 * Shows the bundled privacy.html from the app's assets in a WebView; MainActivity opens it from
 * its popup menu's third entry.
 */
package com.evvoro.lollipopkeyboard;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Privacy_Policy extends Activity {

	WebView wv_privacy;

	@Override
	protected void onCreate(Bundle saveInstanceState) {

		super.onCreate(saveInstanceState);
		setContentView(R.layout.act_privacy_policy);

		wv_privacy = (WebView) findViewById(R.id.wv_privacy);

		wv_privacy.loadUrl("file:///android_asset/privacy.html");

	}
}
