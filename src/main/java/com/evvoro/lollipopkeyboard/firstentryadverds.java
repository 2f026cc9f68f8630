/*
 * Loads an interstitial ad using the unit id in R.string.entry and shows it as soon as it finishes
 * loading. It also keeps a static int, starting at 1, with a setter.
 */
package com.evvoro.lollipopkeyboard;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class firstentryadverds {
	private InterstitialAd interstitialAd;
	
	    
	    public  void funccallgads(Context ct) 
	    {
	    	
	    	interstitialAd = new InterstitialAd(ct);
	        interstitialAd.setAdUnitId(ct.getString(R.string.entry));
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitialAd.loadAd(adRequest);
	    	 
	    	 	interstitialAd.setAdListener(new AdListener() {
	                public void onAdLoaded() {
	                    // Shows the ad only if it reports itself as loaded when the callback
	                    // fires.
	                    if (interstitialAd.isLoaded()) {
	                        interstitialAd.show();
	                    }
	                }
	            });
	 
	    	 
	    	 
	    }
	
	public static class keyboardstaticv {
        /**
         * A process-wide value that starts at 1 until the setter changes it.
         */
        public static int keyboardstaticv = 1;
        public static void setkeyboardstaticv(int keyboardstaticvalue) {
        	keyboardstaticv = keyboardstaticvalue;
        }
    }
}
