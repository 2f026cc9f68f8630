/*
 * Holds one image view and two text views for a list row.
 */
package com.evvoro.lollipopkeyboard;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder 
{
	ImageView image;
	TextView tv;
    TextView tvdisc;
}
