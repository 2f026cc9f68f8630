/*
 * Startup screen that fills the shared suggestion word list in Utils from the built-in words,
 * device contact names and user dictionary entries. Unless it was started with the "boot" extra
 * set to true, it then stores the installed application list, sets Constants.mContext, starts a
 * background fetch and opens MainActivity. It finishes itself in both cases. All state it fills is
 * held in static fields of Utils and Constants, which other code reads later.
 */
package com.evvoro.lollipopkeyboard;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.UserDictionary;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class StartBootActivity extends Activity 
{

	/**
	 * Static reference to the most recently created instance, assigned in onCreate and not cleared
	 * here.
	 */
	public static StartBootActivity act;


	@Override
	protected void onCreate( Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		act=this;
		Utils.addWords();
		getMobileData();
		// With "boot" set to true, only the word list is refreshed: no packages are loaded, no
		// fetch runs and MainActivity is not opened.
		if (!getIntent().getBooleanExtra("boot", false)) 
		{	


			// Any exception from loading packages or from getList is swallowed, so MainActivity is
			// still started.
			try
			{
				loadInstalledPackages();
				Constants.mContext= this;
				getList();

			}
			catch (Exception e) 
			{
			}
			startActivity(new Intent(StartBootActivity.this,MainActivity.class));
		}	
		finish();

	}

	/**
	 * Splits each contact display name and each user dictionary word on single spaces and adds
	 * each piece only if the list does not already hold it; for example, "Ann Lee" adds "Ann" and
	 * "Lee".
	 */
	public void getMobileData()
	{
		try 
		{

			ContentResolver cr = this.getContentResolver();
			// If the query returns null, getCount throws, and the catch below skips all contacts.
			Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,null, null, null, null);
			if (cur.getCount() > 0) 
			{
				while (cur.moveToNext()) 
				{
					String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					// A contact without a name adds nothing, and the rest still follow.
					if (name == null) continue;
					if (name.contains(" ")) 
					{
						String splitdata[]=name.split(" ");
						for (int i = 0; i < splitdata.length; i++) 
						{
							if (!Utils.SuggestionWords.contains(splitdata[i])) 
							{
								Utils.SuggestionWords.add(splitdata[i]);
							}

						}
					}
					else
					{
						if (!Utils.SuggestionWords.contains(name)) 
						{
							Utils.SuggestionWords.add(name);
						}	
					}

				}
			}
			cur.close();
		}
		catch (Exception e) 
		{
		}
		// A separate try keeps a failure while reading contacts from also skipping the user
		// dictionary.
		try 
		{
			Uri dic = UserDictionary.Words.CONTENT_URI;
			Cursor cursor = getContentResolver().query(dic, null, null, null, null);
			while (cursor.moveToNext()) 
			{
				String word = cursor.getString(cursor.getColumnIndex(UserDictionary.Words.WORD));
				if (word.contains(" ")) 
				{
					String splitdata[]=word.split(" ");
					for (int i = 0; i < splitdata.length; i++) 
					{
						if (!Utils.SuggestionWords.contains(splitdata[i])) 
						{
							Utils.SuggestionWords.add(splitdata[i]);
						}

					}
				}
				else
				{
					if (!Utils.SuggestionWords.contains(word)) 
					{
						Utils.SuggestionWords.add(word);
					}	
				}

			}
			cursor.close();
		}
		catch (Exception e) 
		{
		}
	}	




	@Override
	protected void onPause() 
	{
		super.onPause();
		// Zero animation resources turn off the window transition when this screen pauses or
		// resumes.
		overridePendingTransition(0, 0);
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		overridePendingTransition(0, 0);
	}
	/**
	 * Sets up the shared ImageLoader: worker threads run below normal priority, the newest request
	 * runs first (LIFO), disk cache files are named by MD5, and only one size of each image is
	 * kept in memory.
	 */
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
	public void loadInstalledPackages()
	{
		// Flag 0 asks for the plain application list with no extra metadata.
		Constants.packages = getPackageManager().getInstalledApplications(0);

	}
	void getList()
	{
		// Set before the online check, so it holds even when the device is offline.
		Constants.PACKAGE_NAME="mykeyboard";
		try 
		{
			if (AppStatus.getInstance(this).isOnline(this)) 
			{

				try
				{
					if (AppStatus.getInstance(this).isOnline(this)) 
					{
						// The runnable runs on a worker thread, so the fetch keeps off the main
						// thread.
						new Thread(new Runnable() 
						{

							@Override
							public void run() 
							{
								try
								{
									// The flag is set before the fetch and cleared again if it
									// throws; isloadcomplete becomes true only when doInBackground
									// returns normally.
									Utils.online_flg=true;
									new GetImagei().doInBackground();
									Constants.isloadcomplete=true;
								}
								catch (Exception e) 
								{
									Utils.online_flg=false;
									Constants.isloadcomplete=false;
								}

							}
						}).start();
					} 
					else 
					{
						Toast.makeText(this, "Please Connect to Internet!!!!", Toast.LENGTH_LONG).show();
					}

				}
				catch (Exception e) 
				{

				}
				// Options are built only on the online path; when offline, Constants.options keeps
				// its previous value.
				Constants.options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.backg)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();





			} 
			else 
			{
				Toast.makeText(this, "Please Connect to Internet!!!!", Toast.LENGTH_LONG).show();
			}
		} 
		catch (Exception e) 
		{

		}

	}

}
