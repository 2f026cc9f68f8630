/*
 * Fetches promoted-app names, descriptions and package names through URLsearch. It then removes
 * entries whose package name equals Constants.PACKAGE_NAME or matches any installed application in
 * Constants.packages. Finally it builds one icon URL for each entry left. Results go straight into
 * Constants, so Constants.packages and PACKAGE_NAME must be set before it runs.
 */
package com.evvoro.lollipopkeyboard;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

public class GetImagei extends AsyncTask<Void, Void, Boolean>
{
	@SuppressWarnings("deprecation")
	@Override
	public Boolean doInBackground(Void... params)
	{
		URLsearch ourlsearch=new URLsearch();
		Constants.appnamelist = ourlsearch.get_app_name_list();
		Constants.appdesclist = ourlsearch.get_app_packagename_desc_list();
		Constants.apppackagtenamelist = ourlsearch.get_app_packagename_list();
		// Drop this app and apps that are already installed
		for(int i=0;i<Constants.apppackagtenamelist.size();i++)
		{
			if(TextUtils.equals(Constants.apppackagtenamelist.get(i), Constants.PACKAGE_NAME)){
				Constants.apppackagtenamelist.remove(i);
				Constants.appnamelist.remove(i);
				Constants.appdesclist.remove(i);
				// Steps back so that the element shifted into slot i is checked next; for example,
				// removing index 2 of five moves the old index 3 to index 2.
				i--;
			}
			else
			{
				// Constants.packages must be non-null here; package names match regardless of
				// letter case, and the break stops after the first match.
				for(ApplicationInfo packageInfo : Constants.packages){
					if(packageInfo.packageName.equalsIgnoreCase(Constants.apppackagtenamelist.get(i))){
						Constants.apppackagtenamelist.remove(i);
						Constants.appnamelist.remove(i);
						Constants.appdesclist.remove(i);
						i--;
						break;
					}
				}
			}
		}
		// Sized after filtering, so index i lines up with position i in the three lists.
		Constants.imageListi=new String[Constants.apppackagtenamelist.size()];
		for(int i=0;i<Constants.apppackagtenamelist.size();i++)
		{
			// The icon URL is the package name plus ".png" under the list server's icon path.
			Constants.imageListi[i]=Constants.listServer()+"appicons/list/"+Constants.apppackagtenamelist.get(i)+".png";
		}

		return true;
	}




	/**
	 * Only defers to the superclass; doInBackground publishes no progress.
	 */
	@Override
	protected void onProgressUpdate(Void... values)
	{
		
		super.onProgressUpdate(values);
	}

}
