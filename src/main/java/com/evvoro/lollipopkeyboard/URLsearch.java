/*
 * Wraps three app lookup tasks by calling each task's doInBackground directly on the caller's
 * thread and copying the returned array into a new ArrayList. It also holds a StrictMode thread
 * policy that permits all operations.
 */
package com.evvoro.lollipopkeyboard;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Arrays;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class URLsearch {
	
	static StrictMode.ThreadPolicy  policy  =  new StrictMode.ThreadPolicy.Builder().permitAll().build();
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public ArrayList<String> get_app_name_list(){
		
		// Arrays.asList gives a fixed-size view; copying it into an ArrayList makes the result
		// resizable.
		return new ArrayList<String>(Arrays.asList(new getAppNameList().doInBackground()));
		
	}
	
	public ArrayList<String> get_app_packagename_list(){
		return new ArrayList<String>(Arrays.asList(new getAppPackagename_list().doInBackground()));
		
	}
	
	public ArrayList<String> get_app_packagename_desc_list(){
		
		return new ArrayList<String>(Arrays.asList(new get_app_packagename_desc_list().doInBackground()));
		
	}
	
	

}
