package com.evvoro.lollipopkeyboard;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches the promoted apps' names from the list server, one a line. The other two lists extend
 * this with their own file.
 */
public class getAppNameList extends AsyncTask<Void, Void, String[]>
{
	String list = "app_name_list.txt";

	@Override
	public String[] doInBackground(Void... params)
	{
		ArrayList<String> lines = new ArrayList<String>();
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL(Constants.listServer() + list).openStream(), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null)
			{
				if (line.trim().length() > 0)
				{
					lines.add(line.trim());
				}
			}
			in.close();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return lines.toArray(new String[0]);
	}
}
