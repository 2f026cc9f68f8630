/*
 * Shows a tickable list of language names and keeps Utils.langueges in step with the ticks. Each
 * row's entry is its name, a dot and its row position. Utils.setLangAdapter splits that form at
 * the last dot into a shown name and the number it stores in CurrentLang.
 */
package com.keyboardlollipop.keyboardollipoptheme.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvoro.lollipopkeyboard.R;
import com.evvoro.lollipopkeyboard.Utils;

import java.util.ArrayList;

/**
 * One lang_item row a language. Its tick shows whether "Name.position" is among the chosen
 * languages; ticking adds it and unticking removes it.
 */
public class LangAdapter extends BaseAdapter
{
	Activity activity;
	ArrayList<String> langs;

	public LangAdapter(Activity activity, ArrayList<String> langs)
	{
		this.activity = activity;
		this.langs = langs;
	}

	@Override
	public int getCount()
	{
		return langs.size();
	}

	@Override
	public Object getItem(int position)
	{
		return langs.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = activity.getLayoutInflater().inflate(R.layout.lang_item, parent, false);
		// For example, a row at position 31 named Russian gives "Russian.31", so reordering langs
		// changes which entries the ticks match.
		final String lang = langs.get(position) + "." + position;
		((TextView) row.findViewById(R.id.textlang)).setText(langs.get(position));
		CheckBox tick = (CheckBox) row.findViewById(R.id.langselection);
		// The tick is set before its listener is attached, so filling a row never adds or removes
		// an entry.
		tick.setChecked(Utils.langueges.contains(lang));
		tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
				{
					// ArrayList.add does not check for duplicates, and remove takes out only the
					// first equal entry.
					Utils.langueges.add(lang);
				}
				else
				{
					Utils.langueges.remove(lang);
				}
			}
		});
		return row;
	}
}
