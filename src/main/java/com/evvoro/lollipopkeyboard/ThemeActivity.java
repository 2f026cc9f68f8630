/*
 * Screen that lists theme preview images from the app's "themes" assets folder and returns the one
 * the user taps. A tap stores the row position under "theme_no" in the default shared preferences
 * and returns it as the "selected" extra with RESULT_OK. Row sizes are picked from Utils.w, and
 * images are drawn through the shared ImageLoader, which onCreate configures before the adapter is
 * set. A banner ad and an interstitial are loaded; the interstitial is shown on back or on
 * selection, but only if it has finished loading.
 */
package com.evvoro.lollipopkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.IOException;
import java.util.ArrayList;

public class ThemeActivity extends Activity implements AdapterView.OnItemClickListener
{
	/**
	 * Asset URIs in the order the folder listing returns them, so a row position is also the
	 * stored theme number.
	 */
	ArrayList<String> gridArray=new ArrayList<String>();
	ArrayList<String> themeArray=new ArrayList<String>();
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	ListView lv;
	Button Themes;
	/**
	 * Row image height, border inset and outer spacing in pixels, all chosen in onCreate from the
	 * screen width.
	 */
	int h,pad,padding;
	DisplayImageOptions options;
	private InterstitialAd iad;
	AdRequest adRequest;
	String names[];
	String themenames[];

	@Override
	protected void onPause() 
	{

		super.onPause();
	}
	@Override
	public void onBackPressed() 
	{
		// The interstitial is shown only if it has already loaded. Back still returns RESULT_OK,
		// but without the "selected" extra.
		if(iad.isLoaded())
		{
			iad.show();
		}
		setResult(RESULT_OK);
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme);	
		iad=new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.entry));
		AdRequest adRequest=new AdRequest.Builder().build();
		iad.loadAd(adRequest);
		
		AdRequest adRequest2=new AdRequest.Builder().build();
		AdView adView =(AdView)findViewById(R.id.adView);
		adView.loadAd(adRequest2);


		// Width bands: below 480 gives padding 5, pad 1, h 197; from 480 to 699 gives 10, 2, 290;
		// 700 and above gives 20, 1, 430. For example, w = 720 takes the last band.
		if(Utils.w < 480)
		{

			padding=5;
			pad=1;
			h=197;
		}

		else if(Utils.w <700)
		{

			padding=10;
			pad=2;
			h=290;
		}
		else
		{

			padding=20;
			pad=1;
			h=430;
		}
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		edit=prefs.edit();
		initImageLoader(getApplicationContext());
		// Shows nothing while loading, green when the URI is empty and black on failure, and
		// caches in memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(0)
		.showImageForEmptyUri(new ColorDrawable(0xff00ff00))
		.showImageOnFail(new ColorDrawable(0xff000000))
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		try {
			names=getImage("themes");
		} catch (IOException e1) {

			e1.printStackTrace();
		}
		for (int i = 0; i < names.length; i++) 
		{
			gridArray.add("assets://themes/"+names[i]);
		}
		lv=(ListView)findViewById(R.id.listView1);
		CustomAdapter adapter=new CustomAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
	}

	/**
	 * Returns the entry names directly under the given assets folder.
	 */
	private String[] getImage(String folderName) throws IOException
	{
		return getAssets().list(folderName);
	}

	class CustomAdapter extends BaseAdapter
	{
		public CustomAdapter() 
		{}

		@Override
		public int getCount() 
		{
			return gridArray.size();

		}

		@Override
		public Object getItem(int position) 
		{
			return gridArray.get(position);
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}
		/**
		 * Builds a new row on every call and ignores convertView: a padded LinearLayout wraps a
		 * bordered RelativeLayout, which wraps an image stretched to full width and height h.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			LinearLayout llout=new LinearLayout(getApplicationContext());
			llout.setPadding(padding, padding,padding,padding);
			RelativeLayout rl=new RelativeLayout(getApplicationContext());
			rl.setBackgroundResource(R.drawable.white_border1);
			rl.setPadding(pad, pad, pad, pad);
			rl.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);	
			ImageView iv=new ImageView(getApplicationContext());
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));			
			ImageLoader.getInstance().displayImage(gridArray.get(position),iv,options,new ImageLoadingListener()
			{
				@Override
				public void onLoadingStarted(String imageUri, View view) 
				{

				}

				@Override
				public void onLoadingFailed(String imageUri, View view,FailReason failReason) 
				{
				}
				// Fades the image in only after the bitmap has arrived.
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
				{
					Animation anim=AnimationUtils.loadAnimation(ThemeActivity.this, android.R.anim.fade_in);
					view.setAnimation(anim);
					anim.start();
				}
				@Override
				public void onLoadingCancelled(String imageUri, View view) 
				{
				}
			});
			rl.addView(iv);
			llout.addView(rl);
			return llout;
		}
	}



	public static void initImageLoader(Context context)
	{
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.discCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.build();

		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// commit writes synchronously, so the choice is saved before the result reaches the
		// caller.
		edit.putInt("theme_no", position);
		edit.commit();
		Intent it=new Intent();
		Utils.flg_lang_change=0;
		it.putExtra("selected", position);
		setResult(RESULT_OK,it);
		finish();
		// finish does not end this method, so the interstitial can still be shown after the result
		// is set.
		if(iad.isLoaded())
		{
			iad.show();
		}		
	}
}
