package com.evvoro.lollipopkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The suggestion strip: its adapter's items in one scrolling row, taps reported to its
 * OnItemClickListener.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery
{
	public HorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
