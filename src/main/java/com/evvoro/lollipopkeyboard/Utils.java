package com.evvoro.lollipopkeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Process-wide state shared by the screens and the keyboard: the suggestion words, the chosen
 * languages and the screen size.
 */
public class Utils
{
	public static int h, w;
	public static boolean online_flg = false;

	/**
	 * Every word the suggestion strip knows, from the built-in list, contacts, the user
	 * dictionary and "Touch to add".
	 */
	public static ArrayList<String> SuggestionWords = new ArrayList<String>();

	/**
	 * The chosen languages, each written as name, dot, index into SimpleIME's layout arrays.
	 */
	public static ArrayList<String> langueges = new ArrayList<String>();
	public static int CurrentLang = 0;
	public static String selectLangName = "English";
	// 0 shows the qwerty layouts, 1 the 3-key ones.
	public static int flg_lang_change = 0;
	public static int tmp_flg = 0;
	public static BaseAdapter mainAdapter;

	static String[] words = { "a", "about", "after", "again", "all", "also", "always", "and",
			"another", "any", "are", "around", "ask", "away", "back", "because", "been", "before",
			"best", "better", "between", "both", "bring", "but", "buy", "call", "came", "can",
			"city", "come", "could", "day", "did", "different", "do", "does", "done", "down",
			"each", "end", "even", "every", "family", "find", "first", "for", "friend", "from",
			"get", "give", "go", "going", "good", "great", "had", "happy", "has", "have", "he",
			"hello", "help", "her", "here", "him", "his", "home", "house", "how", "if", "in",
			"into", "is", "it", "just", "keep", "know", "last", "later", "left", "let", "life",
			"like", "little", "long", "look", "love", "made", "make", "man", "many", "may", "me",
			"meet", "more", "morning", "most", "much", "must", "my", "name", "need", "never",
			"new", "next", "night", "no", "not", "now", "of", "off", "office", "old", "on", "one",
			"only", "or", "other", "our", "out", "over", "people", "place", "please", "put",
			"right", "said", "same", "say", "school", "see", "send", "she", "should", "so",
			"some", "soon", "still", "take", "tell", "thank", "thanks", "that", "the", "their",
			"them", "then", "there", "these", "they", "thing", "think", "this", "time", "to",
			"today", "tomorrow", "too", "two", "under", "up", "us", "use", "very", "want", "was",
			"way", "we", "week", "well", "went", "were", "what", "when", "where", "which",
			"while", "who", "why", "will", "with", "word", "work", "world", "would", "write",
			"year", "yes", "yesterday", "you", "your" };

	/**
	 * One text colour for each theme's suggestion strip, indexed by the theme number.
	 */
	static int[] hintColors = { R.color.themeone, R.color.themeone1, R.color.themeone2,
			R.color.themeone3, R.color.themeone4 };

	public static void addWords()
	{
		for (String word : words)
		{
			if (!SuggestionWords.contains(word))
			{
				SuggestionWords.add(word);
			}
		}
	}

	/**
	 * The known words that begin with word, ignoring case, in a new list.
	 */
	public static ArrayList<String> getSuggestion(String word)
	{
		ArrayList<String> list = new ArrayList<String>();
		String start = word.toLowerCase();
		for (String known : SuggestionWords)
		{
			if (known.toLowerCase().startsWith(start))
			{
				list.add(known);
			}
		}
		return list;
	}

	/**
	 * One hint_item cell a word, a third of the strip's width wide once the strip has a width.
	 */
	public static ArrayAdapter<String> setSuggestionAdapter(Context context, ArrayList<String> list,
			int theme, final int width)
	{
		final int color = context.getResources().getColor(hintColors[theme]);
		return new ArrayAdapter<String>(context, R.layout.hint_item, R.id.hintword, list)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setTextColor(color);
				tv.setMinWidth(width / 3);
				return tv;
			}
		};
	}

	/**
	 * Builds mainAdapter over langueges. A tap on a row makes its language the keyboard's.
	 */
	public static void setLangAdapter(final Context context)
	{
		mainAdapter = new BaseAdapter()
		{
			@Override
			public int getCount()
			{
				return langueges.size();
			}

			@Override
			public Object getItem(int position)
			{
				return langueges.get(position);
			}

			@Override
			public long getItemId(int position)
			{
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View row = LayoutInflater.from(context).inflate(R.layout.keypad_lang_item, parent, false);
				String lang = langueges.get(position);
				final String name = lang.substring(0, lang.lastIndexOf('.'));
				final int index = Integer.parseInt(lang.substring(lang.lastIndexOf('.') + 1));
				((TextView) row.findViewById(R.id.textlang)).setText(name);
				row.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CurrentLang = index;
						selectLangName = name;
						((SimpleIME) SimpleIME.ims).SetSelectKeyBoard();
					}
				});
				return row;
			}
		};
	}
}
