package com.evvoro.lollipopkeyboard;

/**
 * Fetches the promoted apps' descriptions, in the same order as their names.
 */
public class get_app_packagename_desc_list extends getAppNameList
{
	public get_app_packagename_desc_list()
	{
		list = "app_desc_list.txt";
	}
}
