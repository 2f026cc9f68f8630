/*
 * Lists the keyboard languages through LangAdapter, with a banner ad and an interstitial that may
 * show when the user goes back. On first entry it seeds Utils.langueges with three English layouts
 * before the list is built.
 */
package com.evvoro.lollipopkeyboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.keyboardlollipop.keyboardollipoptheme.adapter.LangAdapter;

import java.util.ArrayList;

public class LangActivity extends Activity {
	ArrayList<String> langs = new ArrayList<String>();
	ListView langlist;

	@Override
	public void onBackPressed() {
		// The interstitial shows only if it has finished loading by the time back is pressed; the
		// activity finishes with RESULT_OK either way.
		if(iad.isLoaded()){
			iad.show();
		}
		setResult(RESULT_OK);
		finish();
	}

	private InterstitialAd iad;
	AdRequest adRequest;  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lang);

		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.entry));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		iad.loadAd(adRequest1);

		// This local shadows the adRequest field, which this method leaves unset.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);

		// Seeds defaults only when the shared list is empty, so coming back to this screen adds no
		// duplicates; each seeded entry is a display name, a dot and an index.
		if (Utils.langueges.size() <= 0) {
			Utils.langueges.add("English.0");
			Utils.langueges.add("English(AZERTY).1");
			Utils.langueges.add("English(QWERTZ).2");
			Utils.setLangAdapter(LangActivity.this);
		}

		langlist = (ListView) findViewById(R.id.listlang);
		// langs is an instance field, filled once per onCreate, so each new instance starts from
		// an empty list.
		addLanguages();
		LangAdapter adapter = new LangAdapter(this, langs);
		langlist.setAdapter(adapter);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void addLanguages() {
		// The order added here is the order shown; the first three names match the seeded
		// Utils.langueges entries without their suffix.
		langs.add("English");
		langs.add("English(AZERTY)");
		langs.add("English(QWERTZ)");
		langs.add("Arabic");
		langs.add("Bulgarian");
		langs.add("Catalan");
		langs.add("Croatian");
		langs.add("Czech");
		langs.add("Danish");
		langs.add("Dutch");
		langs.add("Dutch(België)");
		langs.add("French");
		langs.add("Finnish");
		langs.add("Georgian");
		langs.add("German");
		langs.add("Greek");
		langs.add("Hebrew");
		langs.add("Hindi");
		langs.add("Hungarian");
		langs.add("Indonesian");
		langs.add("Italian");
		langs.add("Japanese");
		langs.add("Korean");
		langs.add("Korean(한국어)");
		langs.add("Lithuanian");
		langs.add("Malay");
		langs.add("Norwegian");
		langs.add("Persian");
		langs.add("Polish");
		langs.add("Portuguese");
		langs.add("Romanian");
		langs.add("Russian");
		langs.add("Serbian");
		langs.add("Spanish");
		langs.add("Slovak");
		langs.add("Swedish");
		langs.add("Tagalog");
		langs.add("Thai");
		langs.add("Turkish");
		langs.add("Turkish(F key)");
		langs.add("Ukrainian");
		langs.add("Urdu");
		langs.add("Vietnamese");
		langs.add("倉頡");
		langs.add("注音");
		langs.add("速頡");
	}
}
