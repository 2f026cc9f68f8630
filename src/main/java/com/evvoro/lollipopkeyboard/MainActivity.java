/*
 * Runs the launcher screen. It builds the suggestion word list from Utils and then from the device
 * contacts and user dictionary. It also chooses a temp photo file, sets up the shared image
 * loader, stores the screen size in Utils and shows a preview of the saved keyboard theme. Its
 * buttons open the input-method settings, the input-method picker, the theme picker and the
 * language screen, and a popup menu offers share, rate and privacy-policy entries. ThemeActivity
 * sends its choice back through onActivityResult with request code 6, and that choice indexes the
 * same res array as the saved preference.
 */
package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.UserDictionary;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener 
{
	public  static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";
	public static File mFileTemp;
	public static Activity act;
	/**
	 * Popup entries; positions 0, 1 and 2 are the cases in openPopupMenu's item listener, so
	 * reordering this array changes what each entry does.
	 */
	static String []arr={"Tell Your Friend","Rate Us","Privacy Policy"};
	ImageView ivKB;
	String []fileNames;
	/**
	 * Theme previews indexed by theme number; both the saved theme_no preference and
	 * ThemeActivity's selected extra index this array, so a value outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int []res={R.drawable.kbd_trans,R.drawable.kbd_trans1,R.drawable.kbd_trans2,R.drawable.kbd_trans3,R.drawable.kbd_trans4};

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onBackPressed() {  
		 setResult(RESULT_OK);
		 finish();
		 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.start_activity);
		// Utils words go in first, and getMobileData skips any word already present, so contacts
		// and dictionary words only add new entries.
		Utils.addWords();
		getMobileData();
	
		String state = android.os.Environment.getExternalStorageState();

		// Uses external storage when it is mounted and otherwise the app's private files
		// directory; only the File object is created here, not the file itself.
		if (Environment.MEDIA_MOUNTED.equals(state))
		{
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		}
		else 
		{
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
 		}
		
		// Static reference to this activity, replaced each time onCreate runs.
		act = this;
		
		MainActivity.initImageLoader(getApplicationContext());
		
		DisplayMetrics om = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(om);
		// Screen height and width in pixels, stored for use elsewhere through Utils.
		Utils.h = om.heightPixels;
		Utils.w = om.widthPixels;
		
		Button enableKeyboardbtn = (Button) findViewById(R.id.enableKeyboard);
		enableKeyboardbtn.setOnClickListener(this);
		Button setInputMethodbtn = (Button) findViewById(R.id.setInput);
		setInputMethodbtn.setOnClickListener(this);
	
		Button BtnLang =(Button)findViewById(R.id.btnLang);
		BtnLang.setOnClickListener(this);
		
		Button changestyle=(Button)findViewById(R.id.change_style_btn);
		
		changestyle.setOnClickListener(this);
	
		ivKB=(ImageView)findViewById(R.id.iv_keyboard);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		try {
			// If listing the themes asset folder fails, fileNames stays null.
			fileNames = getAssets().list("themes");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		// Theme 0 is used when no theme number has been saved.
		ivKB.setBackgroundResource(res[prefs.getInt("theme_no", 0)]);
		
		BtnSetting=(Button)findViewById(R.id.btnkeyboardSetting);
		BtnSetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openPopupMenu(getApplicationContext(),BtnSetting);
			}
		});
		
		
	}
	
	Button BtnSetting;
	@SuppressLint("NewApi")
	public void openPopupMenu(final Context context, Button btn) 
	{
	
		 LayoutInflater mInflater = (LayoutInflater) getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		 View layout = mInflater.inflate(R.layout.popup, null);
		 
	
		 ListView ls=(ListView)layout.findViewById(R.id.listView1);
		 
		 ls.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.menu_list_items, R.id.textdata,arr));
		 
		 
		 // The final true makes the popup focusable; together with the background drawable set
		 // next, a touch outside the popup dismisses it.
		 final PopupWindow mDropdown = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
		 
		 mDropdown.setBackgroundDrawable(new BitmapDrawable());
		 mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);
		 // Drops the popup below the settings button, shifted by the popup_x and popup_y dimension
		 // resources truncated to whole pixels.
		 mDropdown.showAsDropDown(btn, (int)getResources().getDimension(R.dimen.popup_x), (int)getResources().getDimension(R.dimen.popup_y));

	
		 ls.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		 {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {

				switch (pos) 
				{
				case 0:
					try 
					{
						// Shares a plain-text store link built from the package name through a
						// chooser; any failure is ignored and the popup still closes.
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
						
						String sAux = "\nLet me recommend you this application\n\n";
						sAux = sAux + "https://play.google.com/store/apps/details?id="+context.getPackageName()+" \n\n";
						
						i.putExtra(Intent.EXTRA_TEXT, sAux);
						
						startActivity(Intent.createChooser(i, "Choose one"));
				
					} 
					catch (Exception e) 
					{ 
					}
					mDropdown.dismiss();
					break;
					
				case 1:

					// Tries the market scheme first and, if no activity handles it, opens the web
					// store page for the same package id.
					Uri uri = Uri.parse("market://details?id=" + context.getPackageName() );
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try 
					{
						startActivity(goToMarket);            	
					} 
					catch (ActivityNotFoundException e)
					{
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
					}

					mDropdown.dismiss();
					
					break;
					
				case 2:
					try {
						// Opens the screen that shows the bundled privacy policy; any failure is
						// ignored before the popup closes.
						Intent ip = new Intent(MainActivity.this, Privacy_Policy.class);
						startActivity(ip);
					} 
					catch (Exception e)
					{
						
					}
				mDropdown.dismiss();
			
				break;
				default:
					break;
				}
			}
		 });
		
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.enableKeyboard:
		
			// Every button branch calls setkeyboardstaticv(1) before it leaves this screen.
			firstentryadverds.keyboardstaticv.setkeyboardstaticv(1);
		
			Intent i = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);
			startActivity(i);
			break;
		case R.id.setInput:
		
			firstentryadverds.keyboardstaticv.setkeyboardstaticv(1);
			
			InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imeManager != null)
			{
				// Opens the system dialog for picking the active input method.
				imeManager.showInputMethodPicker();
			}
			else
			{
				Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
			}
			
			break;
				
		case R.id.change_style_btn:
			
			firstentryadverds.keyboardstaticv.setkeyboardstaticv(1);

			Intent itTheme = new Intent(getApplicationContext(), ThemeActivity.class);
			// Request code 6 is the value onActivityResult checks before applying the returned
			// theme.
			startActivityForResult(itTheme,6);
			
			break;
		case R.id.btnLang :
			
			firstentryadverds.keyboardstaticv.setkeyboardstaticv(1);
			// There is no break here, so control falls into default, which only breaks.
			startActivity(new Intent(this, LangActivity.class));
			
		default:
			break;
		}
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Only a successful result with data from the theme request changes the preview; a missing
		// selected extra gives theme 0.
		if (resultCode == RESULT_OK && requestCode == 6 && data != null) 
		{
			ivKB.setBackgroundResource(res[data.getIntExtra("selected", 0)]);
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	/**
	 * Sets up the library's singleton loader with lower thread priority, one cached size per image
	 * in memory, MD5-hashed disk cache file names, and last-in-first-out task order, so the newest
	 * requests load first.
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


public void getMobileData()
{
	/*----------Adds contact names to the suggestion words-------------*/
    
	try{
    ContentResolver cr = getContentResolver();
    // Reads every contact; if the query returns null, getCount throws and the catch skips the rest
    // of the contacts pass.
    Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
    
    	    if (cur.getCount() > 0) 
    	    {
    	        while (cur.moveToNext())
    	        {
    	    		String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
    	    		// A contact without a name adds nothing, and the rest still follow.
    	    		if (name == null) continue;
    	        	
    	        	// Multi-word names are split on single spaces and each part is added
    	        	// separately, so "Ann Lee" adds "Ann" and "Lee"; two spaces in a row yield an
    	        	// empty part, which is added once like any other.
    	        	if(name.contains(" "))
    	        	{
    	        	String [] splitdata = name.split(" ");
    	        	for(int i=0;i<splitdata.length;i++)
        	        {
        	    		if(!Utils.SuggestionWords.contains(splitdata[i]))
        	    		{
        	    			Utils.SuggestionWords.add(splitdata[i]);
        	    		}
        	        }
    	        	}else
    	        	{
    	        		if(!Utils.SuggestionWords.contains(name))
    		    		{
    	        			Utils.SuggestionWords.add(name);
    		    		}
    	        	}
    	        }
    	    }
    	    cur.close();
	  }catch(Exception e)
	  {
		  
	  }
	
	
	/**----------Adds user dictionary words to the suggestion words-------------*/
	try
	{
		Uri dic = UserDictionary.Words.CONTENT_URI;
		// Applies the same split and duplicate check as the contact pass, this time to the WORD
		// column of the user dictionary.
		Cursor cursor = getContentResolver().query(dic, null, null, null, null);
		String word;
		while (cursor.moveToNext())
		{
		   word = cursor.getString(cursor.getColumnIndex(UserDictionary.Words.WORD));
		   if(word.contains(" "))
		   {
			   String [] splitdata = word.split(" ");
			   for(int i=0;i<splitdata.length;i++)
			   {
		    		if(!Utils.SuggestionWords.contains(splitdata[i]))
		    		{
		    			Utils.SuggestionWords.add(splitdata[i]);
		    		}
		   }
		   }else
		   {
			   if(!Utils.SuggestionWords.contains(word))
	    		{
				   Utils.SuggestionWords.add(word);
	    		}
		   }
		} 
		cursor.close();
	}
	catch(Exception e)
	{
		
	}
}

}
