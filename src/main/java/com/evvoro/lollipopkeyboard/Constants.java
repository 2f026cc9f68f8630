/*
 * Holds static state shared across the app: the promoted-app lists, their icon URLs, the
 * installed-package list, a context, and the image loader with its display options. MyReceiver
 * sets the package list, context and options. GetImagei fills and filters the three parallel lists
 * and builds imageListi. ImageAdapter then reads all of them by position, so they must stay the
 * same length and order.
 */
package com.evvoro.lollipopkeyboard;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Constants {
	/**
	 * Set true by MyReceiver's worker thread once GetImagei has finished, and false if that run
	 * threw.
	 */
	public  static boolean  isloadcomplete=false;
	public static String[] MENU_ITEMS;
	public static String[] IMAGES ;
	/**
	 * Parallel lists indexed together: entry i of each describes the same app, so any removal must
	 * be applied to all three at the same index.
	 */
	public static ArrayList<String> appnamelist=null ;
	public static ArrayList<String> appdesclist=null ;
	public static ArrayList<String> apppackagtenamelist=null ;
	public static String[] appnamelistbanner ;
	public static String[] appdesclistbanner ;
	public static String[] apppackagtenamelistbenner ;
	/**
	 * One icon URL per entry left in the lists above after filtering; ImageAdapter takes its row
	 * count from this array's length.
	 */
	public static String[] imageListi ;
	public static String[] imageListbenner;
	public static String PACKAGE_NAME;
	public static DisplayImageOptions options;
	public static List<ApplicationInfo> packages;
	public static Context mContext;
	public static int next=0;
	public static boolean flg_bottom_img=false;
	/**
	 * Taken from the library's singleton when the class loads; it can only display images after
	 * initImageLoader has called init on that singleton.
	 */
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	public static class variables
	{
		public static String APP_NAME="";
		public static void setappname(String _appname)
		{
			APP_NAME=_appname;
		}
		public static String getappname()
		{
			return APP_NAME;
		}
	}
	public static class Config 
	{
		public static final boolean DEVELOPER_MODE = false;
	}
	public static class Extra 
	{
		public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
		public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
		public static final String MENU_ITEMS = "com.nostra13.example.universalimageloader.MENU_ITEMS";
	}
	/**
	 * Base URL of the promoted-app lists and their icons. The system property "listserver"
	 * points it at another server.
	 */
	public static String listServer()
	{
		// The property is read on each call, so a value set later applies to URLs built after
		// that.
		return System.getProperty("listserver", "http://www.iconhost.example/applist/");
	}
	private Constants() 
	{
	}
}
