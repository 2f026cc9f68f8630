/*
 * Supplies a list view with one row per promoted app, reading the description, name and icon URL
 * for each position from Constants. Icons go to the shared image loader. Rows are recycled, and a
 * ViewHolder stored as the view's tag saves repeated view lookups.
 */
package com.evvoro.lollipopkeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter  {

	
	LayoutInflater inflater;
	View vi;
	ViewHolder holder;
	Animation hyperspaceJump;


	
		@Override
	    public int getCount()
		{
			// If GetImagei has not run, imageListi is null and this throws; the name and
			// description lists must be at least this long.
			return Constants.imageListi.length;
	    }

	    @Override
	    public Object getItem(int position) 
	    {
	        return null;
	    }

	    @Override
	    public long getItemId(int position) 
	    {
	        return position;
	    }
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent)
	    {
	    	
	    	vi = convertView;

			// Relies on the static Constants.mContext, which MyReceiver sets before the lists are
			// fetched.
			inflater = (LayoutInflater) Constants.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			
			if(convertView == null) 
			{
				vi = inflater.inflate(R.layout.inflate2, null);
		        holder = new ViewHolder();
				holder.image = (ImageView)vi.findViewById(R.id.imageFromdrop);
				holder.tv = (TextView) vi.findViewById(R.id.tvLinkname);
				holder.tvdisc=(TextView) vi.findViewById(R.id.textdiscr);
				
		        vi.setTag( holder );
			}
			else
			{
				// A recycled row already carries its holder, so only its texts and image are
				// replaced below.
				holder=(ViewHolder)vi.getTag();
			}
			holder.tvdisc.setText(Constants.appdesclist.get(position));
			holder.tv.setText(Constants.appnamelist.get(position));
			Constants.imageLoader.displayImage(Constants.imageListi[position], holder.image, Constants.options);
			
	        return vi;
	    }


	}
