/*
 * Shows a splash screen whose label uses a font from assets and starts loading an interstitial ad.
 * After five seconds it opens MainActivity, finishes itself, and shows the ad if it has loaded by
 * then.
 */
package com.evvoro.lollipopkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {
	private InterstitialAd iad;
	AdRequest adRequest;
	public static Activity act=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);


		iad = new InterstitialAd(this);                                   
		iad.setAdUnitId(getString(R.string.entry));  
		adRequest = new AdRequest.Builder()                            
		.build();
		iad.loadAd(adRequest); 

		// Static reference to this activity; it stays set after finish.
		act=SplashScreen.this;

		TextView t = (TextView)findViewById(R.id.textView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),"fontstyle/rob.ttf");
		t.setTypeface(tf);
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				startActivity(new Intent(getApplicationContext(),MainActivity.class));
				finish();

				if(iad.isLoaded()){
					iad.show();
				}
			}
		},5000);
	}

	@Override
	public void onBackPressed() {
		finish();
		// Back ends the whole process, not just this activity, so the delayed start of
		// MainActivity never runs.
		System.exit(0);
	}
}
