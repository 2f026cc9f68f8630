/*
 * Fills an emoji grid from a list of drawable names and types the tapped emoji through the running
 * keyboard service. Each cell's image is found by the service's getResId from its name. The grid's
 * kind picks which of five service methods receives the tap, and that method is given only the
 * cell's position, so the list's order decides which emoji each cell types.
 */
package com.keyboardlollipop.keyboardollipoptheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvoro.lollipopkeyboard.R;
import com.evvoro.lollipopkeyboard.SimpleIME;

import java.util.ArrayList;

/**
 * One emoji_item cell an icon name. A tap types the emoji of that position through the running
 * keyboard's method for this grid's kind: 0 people, 1 flower, 2 bell, 3 car, 4 symbol.
 */
public class EmojiAdapter extends BaseAdapter
{
	Context context;
	ArrayList<String> icons;
	int kind;

	public EmojiAdapter(Context context, ArrayList<String> icons, int kind)
	{
		this.context = context;
		this.icons = icons;
		this.kind = kind;
	}

	@Override
	public int getCount()
	{
		return icons.size();
	}

	@Override
	public Object getItem(int position)
	{
		return icons.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final SimpleIME ime = (SimpleIME) SimpleIME.ims;
		// Every call inflates a new cell and ignores convertView, so a recycled view never carries
		// another position's listener.
		ImageView iv = (ImageView) LayoutInflater.from(context).inflate(R.layout.emoji_item, parent, false);
		iv.setImageResource(ime.getResId(icons.get(position), R.drawable.class));
		iv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A kind outside 0 to 4 matches no case, so the tap does nothing.
				switch (kind)
				{
				case 0:
					ime.clickevent(position);
					break;
				case 1:
					ime.clickeventfl(position);
					break;
				case 2:
					ime.clickeventfg(position);
					break;
				case 3:
					ime.clickeventcar(position);
					break;
				case 4:
					ime.clickeventsymbol(position);
					break;
				}
			}
		});
		return iv;
	}
}
