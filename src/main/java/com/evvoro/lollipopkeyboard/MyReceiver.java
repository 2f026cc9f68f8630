/*
 * Handles a broadcast by starting StartBootActivity in a new task with a boot extra, then prepares
 * the promoted-app data. It initialises the shared image loader at once. Five seconds later it
 * stores the installed applications and the context in Constants and, if the device is online,
 * starts a thread that runs GetImagei's fetch and filtering and sets the load flags. goAsync keeps
 * the broadcast open until that delayed step has run.
 */
package com.evvoro.lollipopkeyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class MyReceiver extends BroadcastReceiver {

	Context c;
	
    @Override
	    public void onReceive(Context context, Intent intent) 
    {
    		c = context;
    	
    		Intent myIntent = new Intent(context, StartBootActivity.class);
    		// A receiver has no task of its own, so starting an activity from it needs
    		// FLAG_ACTIVITY_NEW_TASK.
    		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		myIntent.putExtra("boot", true);
    		context.startActivity(myIntent);
    		
    		initImageLoader(c);
    		
    		// The delayed runnable runs after onReceive has returned; goAsync keeps the broadcast,
    		// and so the process, alive until it has started the loading.
    		final PendingResult pending = goAsync();
    		// The Handler is bound to the thread running onReceive, normally the main thread, so
    		// run executes there after 5000 ms.
    		new Handler().postDelayed(
    				new Runnable() 
    				{
				@Override
				public void run()
				{
				try {

					// Packages must be loaded before getList, because GetImagei filters against
					// Constants.packages; an exception skips the rest, but pending.finish still
					// runs.
					loadInstalledPackages();
					Constants.mContext = c;
					getList();
					
					} catch (Exception e) {
				}
					pending.finish();
				}
			}, 5000);
    	
    	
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
    
    public void loadInstalledPackages() 
    {   	
    	Constants.packages  = c.getPackageManager().getInstalledApplications(0);
	}    
    
    void getList()
    {
    	
    	// GetImagei drops any list entry whose package name equals this value.
    	Constants.PACKAGE_NAME = "mykeyboard";

		    	try {
					// Online status is checked here and again just below; failing either check
					// shows the same toast and starts no fetch.
					boolean online = AppStatus.getInstance(c).isOnline(c);
					
					if(online)
					{
						try {
							
							if(AppStatus.getInstance(c).isOnline(c))
							{
								new Thread(new Runnable() {
									
									@Override
									public void run() {
										try {
											// Marked online before the fetch starts; if the fetch
											// throws, this and isloadcomplete are both reset to
											// false.
											Utils.online_flg =true;
											// Called directly rather than through execute, so the
											// fetch and filtering run on this worker thread, off
											// the main one, before the flag below is set.
											new GetImagei().doInBackground();
											Constants.isloadcomplete = true;
											} catch (Exception e) {
												Utils.online_flg =false;
												Constants.isloadcomplete = false;
										}
									}
								}).start();
							}
							else
							{
								Toast.makeText(c, "Please Connect to Internet!!!!",Toast.LENGTH_LONG).show();
							}
							
						} catch (Exception e) {
							
						}

						// These options are built here while the worker thread fills the lists.
						Constants.options = new DisplayImageOptions.Builder()
							.showImageOnLoading(R.drawable.backg)
							.cacheInMemory(true)
						.cacheOnDisc(true)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();
					}
					else
					{
						Toast.makeText(c, "Please Connect to Internet!!!!",Toast.LENGTH_LONG).show();
					}
				
				} catch (Exception e) {
					
				}
    }
}
