package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

	private KeyboardView kv;
	private Keyboard keyboard;
	private RelativeLayout rl;
	View v;
	LinearLayout headertext, keyboardly;
	private RelativeLayout r2;
	Button LangViewButton, b1;
	int selectedTheme=0;
	SharedPreferences prefs;
	GridView emojigrid = null;
	boolean checkflg = false;
	ArrayList<String> icons = new ArrayList<String>();
	Drawable spaceDrawable, enterDrawable, shiftOnDrawable,
			shiftOffDrawable, deleteDrawable; 
	private boolean caps = false;

	
	/**
	 * These five arrays are parallel and indexed by selectedTheme, one entry per theme. A stored
	 * theme_no outside 0..4 fails here with an index error before the switch below is reached.
	 */
	private int[] deleteKeys = { R.drawable.btn_back, R.drawable.btn_back1, 
			R.drawable.btn_back2,R.drawable.btn_back3, R.drawable.btn_back4};
	private int[] spaceKeys = { R.drawable.btn_space, R.drawable.btn_space1,
			R.drawable.btn_space2,R.drawable.btn_space3, R.drawable.btn_space4};
	
	private int[] enterKeys = { R.drawable.btn_enter, R.drawable.btn_enter1,
			R.drawable.btn_enter2,R.drawable.btn_enter3, R.drawable.btn_enter4 };
	
	private int[] shiftOffKeys = { R.drawable.btn_shift_off,
			R.drawable.btn_shift_off1, R.drawable.btn_shift_off2,
			R.drawable.btn_shift_off3, R.drawable.btn_shift_off4 };
	
	private int[] shiftOnKeys = { R.drawable.btn_shift_on,
			R.drawable.btn_shift_on1, R.drawable.btn_shift_on2,
			R.drawable.btn_shift_on3, R.drawable.btn_shift_on4};


	@Override
	public View onCreateInputView() {
		// prefs is looked up once and kept, because this method runs again whenever the input view
		// is rebuilt.
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
		}

		SelectQuery();
		// This must be read before the drawable lookups below, because it selects the entry in
		// every per-theme array.
		selectedTheme = prefs.getInt("theme_no", 0);
		shiftOnDrawable = getResources().getDrawable(shiftOnKeys[selectedTheme]);
		shiftOffDrawable = getResources().getDrawable(shiftOffKeys[selectedTheme]);
		spaceDrawable = getResources().getDrawable(spaceKeys[selectedTheme]);
		enterDrawable = getResources().getDrawable(enterKeys[selectedTheme]);
		deleteDrawable = getResources().getDrawable(deleteKeys[selectedTheme]);

		// The language list is seeded only while it is empty. Each entry ends in a dot and its own
		// position in the list. CurrentLang is set to 0 before the adapter is built.
		if (Utils.langueges.size() <= 0)
		{
			Utils.langueges.add("English.0");
			Utils.langueges.add("English(AZERTY).1");
			Utils.langueges.add("English(QWERTZ).2");
			Utils.CurrentLang = 0;
			Utils.setLangAdapter(SimpleIME.this);
		}
		// checkflg is reset on every rebuild, like caps in each theme branch.
		checkflg = false;
		// All five branches bind the same view ids. They differ only in the layout inflated and
		// the theme number passed to setTabBg, so an id missing from any of these layouts fails
		// here with a null view.
		switch (selectedTheme) {
		case 0:
			caps = false;
			// Every field below is rebound to this newly inflated view, and the handlers refer to
			// those fields rather than to this local tree.
			v = getLayoutInflater().inflate(R.layout.mykeyboard, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme = (Button) v.findViewById(R.id.btnTheme);
			btnTheme.setOnClickListener(OnClickTheme);

			initArrayList(v);

			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setTabBg(0, 0);
					// The twelve -1 entries pad keyCodes so that only -5000 is a real code.
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					caps=false;
				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click parameter v shadows the field, so the root view is reached through
					// SimpleIME.this.v.
					langlist(SimpleIME.this.v);
					
					// tmp_flg 0 means the language panel is shown: the key area and emoji grid are
					// hidden. Any other value restores a layout and sets tmp_flg back to 0.
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
					
					}
					else
					{
						// If flg_lang_change is neither 0 nor 1, no layout is restored and tmp_flg
						// keeps its value.
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {

							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}

				
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();

							// The tab index comes from the clicked tab's tag, which must be a
							// String of digits. Any other tag throws a ClassCastException or a
							// NumberFormatException. The second argument of setTabBg is this
							// branch's theme number.
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 0);
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 0);
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();

							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 0);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 0);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each visit to the people tab starts from a new, empty icon list.
							icons = null;
							icons = new ArrayList<String>();
							// The old grid is detached before the adapter is rebuilt and the grid
							// re-added. A view that still has a parent cannot be added again.
							r2.removeView(emojigrid);
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 0);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;
		case 1:
			caps = false;
			// This theme uses the second layout. From here on it matches theme 0 except for the
			// theme number.
			v = getLayoutInflater().inflate(R.layout.mykeyboard1, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			kv = (KeyboardView) v.findViewById(R.id.keyboard);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);

			Button btnTheme1 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme1.setOnClickListener(OnClickTheme);

			initArrayList(v);
		
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 1);
					caps=false;
				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 1);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 1);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 1);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 1);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 1);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;
		case 2:
			caps = false;
			// This theme uses the third layout. From here on it matches theme 0 except for the
			// theme number.
			v = getLayoutInflater().inflate(R.layout.mykeyboard2, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme2 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme2.setOnClickListener(OnClickTheme);

			kv = (KeyboardView) v.findViewById(R.id.keyboard);

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 2);
					caps=false;

				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 2);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 2);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 2);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 2);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 2);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		case 3:
			caps = false;
			// This theme uses the fourth layout. From here on it matches theme 0 except for the
			// theme number.
			v = getLayoutInflater().inflate(R.layout.mykeyboard3, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang);
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme3 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme3.setOnClickListener(OnClickTheme);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 3);
					caps=false;

				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 3);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 3);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();

							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 3);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();

							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 3);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 3);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		case 4:
			caps = false;
			// This theme uses the fifth layout. From here on it matches theme 0 except for the
			// theme number.
			v = getLayoutInflater().inflate(R.layout.mykeyboard4, null);
			headertext = (LinearLayout) v.findViewById(R.id.rl_headertext);
			rl = (RelativeLayout) v.findViewById(R.id.contents);
			r2 = (RelativeLayout) v.findViewById(R.id.contents1);
			b1 = (Button) v.findViewById(R.id.btn_change_lang); 
			keyboardly=(LinearLayout) v.findViewById(R.id.keyboardly);
			Button btnTheme4 = (Button) v.findViewById(R.id.btnTheme);
			btnTheme4.setOnClickListener(OnClickTheme);
			kv = (KeyboardView) v.findViewById(R.id.keyboard); 

			initArrayList(v);
			
			v.findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1, -1 });
					setTabBg(0, 4);	
					caps=false;
				}

				
			});

			v.findViewById(R.id.btn_change_lang).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					langlist(SimpleIME.this.v);
					if( Utils.tmp_flg == 0)
					{
						keyboardly.setVisibility(View.VISIBLE);
						kv.setVisibility(View.GONE);
						r2.removeView(emojigrid);
						headertext.setVisibility(View.GONE);
						caps=false;
					}
					else
					{
						if (Utils.flg_lang_change == 0) {
							SetKeyBoardLayout1();
							Utils.tmp_flg = 0;

						} else if (Utils.flg_lang_change == 1) {
							SetKeyBoardLayout2();
							Utils.tmp_flg = 0;
						}
					}

				}
			});

			v.findViewById(R.id.setkeyboard1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout1();
				}

				
			});

			v.findViewById(R.id.setkeyboard2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SetKeyBoardLayout2();
				}

				
			});

			v.findViewById(R.id.emojis_tab_1_delete).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteemoji();
						}

						
					});

			v.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getcar();

							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 4);
						}

					});

			v.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getSymbols();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 4);
						}
					});

			v.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getFlower();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 4);
						}
					});

			v.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getBell();
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 4);
						}

					});

			v.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							icons = null;
							icons = new ArrayList<String>();
							r2.removeView(emojigrid);
							String x = (String) v.getTag();
							int g = Integer.parseInt(x);
							setTabBg(g, 4);
							initEmojiAdapter();
							r2.addView(emojigrid);
						}

						

					});

			break;

		}
		// LangViewButton is not set in this method, so it must already be non-null by this point,
		// or this throws.
		LangViewButton.setText(Utils.selectLangName);
		// kv is taken again from whichever layout the branch above inflated.
		kv = (KeyboardView) v.findViewById(R.id.keyboard);

		// keyboard is not assigned in this method either, so it must be set before this point.
		// Icons are set on its own Key objects, which the view later draws.
		List<Key> keys = keyboard.getKeys();
		for (Key k : keys) {

			// Only the first code of each key decides its themed icon. Keys whose code is not
			// listed keep their icon from the keyboard definition.
			int id = Integer.parseInt("" + k.codes[0]);
			switch (id) {
			// This code and -1 both get the shift-off icon, matching caps being false after every
			// rebuild.
			case -978903:
				k.icon = shiftOffDrawable;
				break;

			case -6003:
				k.label = k.label;
				break;

			case -6002:
				k.label = k.label;
				break;
				
			case -2831:
				k.label = k.label;
				break;
				
			case -2830:
				k.label = k.label;
				break;
				
			case -4:
				k.icon = enterDrawable;
				break;

			// 32 is the space character.
			case 32:
				k.icon = spaceDrawable;
				break;

			case -5:
				k.icon = deleteDrawable;
				break;

			case -1:
				k.icon = shiftOffDrawable;
				break;
			}

		}
		// An empty BitmapDrawable draws nothing, so the KeyboardView has no background of its own
		// and the themed layout behind it shows through.
		kv.setBackgroundDrawable(new BitmapDrawable());

		// The keyboard is handed over after its key icons are replaced, so the first draw already
		// uses the themed drawables.
		kv.setKeyboard(keyboard);

		// The mask keeps the action bits plus the no-enter flag, so a field with that flag matches
		// none of the cases below. For example, IME_ACTION_DONE (6) with IME_FLAG_NO_ENTER_ACTION
		// (0x40000000) masks to 0x40000006, which is not 6, so it falls to default.
		switch (getCurrentInputEditorInfo().imeOptions & 
				(EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
		case EditorInfo.IME_ACTION_GO:
		case EditorInfo.IME_ACTION_NEXT:
		case EditorInfo.IME_ACTION_SEARCH:
		case EditorInfo.IME_ACTION_SEND:
		case EditorInfo.IME_ACTION_DONE:
			break;
		default:
			// nothing before the cursor: start with shift pressed
			try {
				// The char is never used; the call exists only to throw. An empty result fails on
				// charAt(0), and a null connection or a null result also throws, so all of these
				// reach the catch and start with shift pressed.
				char c = getCurrentInputConnection()
						.getTextBeforeCursor(1, 0).charAt(0);
			} catch (Exception e) {
				// Both flags are cleared before the synthetic shift press, so it starts from the
				// unshifted state whatever the previous view left behind.
				capsonoffflg = false;
				caps = false;
				onKey(-1, new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
						-1, -1 });
			}

		}

		// The listener is attached last. The initial shift above calls onKey directly, not through
		// the view.
		kv.setOnKeyboardActionListener(this);

		// The returned tree becomes the input method's view. The fields above now point into it.
		return v;

	}

	/**
	 * This flag is reset together with caps before the initial shift press.
	 */
	boolean capsonoffflg = false;

}
