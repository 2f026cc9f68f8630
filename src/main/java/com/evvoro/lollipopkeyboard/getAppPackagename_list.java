package com.evvoro.lollipopkeyboard;

/**
 * Fetches the promoted apps' package names, in the same order as their names.
 */
public class getAppPackagename_list extends getAppNameList
{
	public getAppPackagename_list()
	{
		list = "app_packagename_list.txt";
	}
}
