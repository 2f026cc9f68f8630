package com.evvoro.lollipopkeyboard;

import java.util.List;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;

// Input method service: switches keyboard layouts for the shift and caps states,
// shows or hides the extra keyboard button and looks up suggestions for the word
// before the cursor.
@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener {
	

	private KeyboardView kv;
	private Keyboard keyboard;

	Drawable enterDrawable;
	Drawable shiftOnDrawable;
	Drawable shiftOffDrawable;
	Drawable deleteDrawable;
	Drawable spaceDrawable;

	View v;
	
	boolean capsonoffflg = false;
	private boolean caps = false;

	HorizontalListView hlist;
	private void SelectQuertyShiftOn() {

		if(Utils.flg_lang_change==0){
			// Utils.flg_lang_change 0 picks the qwerty arrays and 1 picks the 3key arrays. Any
			// other value keeps the previous keyboard, and the loop restyles that one.
			// Utils.CurrentLang must be a valid index into the array used.
			keyboard = new Keyboard(this, capsquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard); 
		}else if(Utils.flg_lang_change==1){
			keyboard = new Keyboard(this, caps3key[Utils.CurrentLang]);
			kv.setKeyboard(keyboard); 
		}
		
		
		// A new Keyboard brings new Key objects, so icons and repeat settings are applied again on
		// every call.
		List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               // codes[0] is the key's primary code. -1, -4 and -5 equal Keyboard.KEYCODE_SHIFT,
               // KEYCODE_DONE and KEYCODE_DELETE.
               if (-1 == Integer.parseInt(""+ki.codes[0]))       //caps key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(-4 == Integer.parseInt(""+ki.codes[0]))   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(-5 == Integer.parseInt(""+ki.codes[0]))   //backspace
               {
                    ki.icon = deleteDrawable;
                    // Holding backspace then keeps sending deletes.
                    ki.repeatable = true; 
               }
               else if(-6003 == Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-6002==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-2831==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label =ki.label;
               }
               else if(-2830 == Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label =ki.label;
               }
               else if(-978903 == Integer.parseInt(""+ki.codes[0]))   //toggle key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(32==Integer.parseInt(""+ki.codes[0]))   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
        // Redraws the keys so the changed icons appear.
        kv.invalidateAllKeys();
	}
	
	private void SelectQuertyShiftOff() {
    	
		if(Utils.flg_lang_change==0){
			// Same layout choice as in SelectQuertyShiftOn, but with the shift-off arrays.
			keyboard=new Keyboard(this, defaultquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}else if(Utils.flg_lang_change==1){
			keyboard=new Keyboard(this, default3keyquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}
		
		
		List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               if(-1 == Integer.parseInt(""+ki.codes[0]))   //caps key
               {
                    // The shift key shows the off icon in this layout.
                    ki.icon = shiftOffDrawable;
               }
               else if(-4 == Integer.parseInt(""+ki.codes[0]))   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(-5 == Integer.parseInt(""+ki.codes[0]))   //backspace
               {
                    ki.icon = deleteDrawable;
                    ki.repeatable = true;
               }
               else if(-6003 == Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-6002==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label =ki.label;
               }
               else if(-2831==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-2830==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-978903 == Integer.parseInt(""+ki.codes[0]))   //toggle key
               {
                    ki.icon = shiftOffDrawable;
               }
               else if(32==Integer.parseInt(""+ki.codes[0]))   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
		  kv.invalidateAllKeys();
		}
    	

	/**
	 * Loads the capsOn layouts for Utils.flg_lang_change 0 or 1 and styles their keys like the
	 * other layout switches.
	 */
	public void CapsOn() {
		caps = false;
		
		if(Utils.flg_lang_change==0){
			keyboard = new Keyboard(this, capsOnquerty[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}else if(Utils.flg_lang_change==1){
			keyboard = new Keyboard(this, capsOn3key[Utils.CurrentLang]);
			kv.setKeyboard(keyboard);
		}
		
		
        List<Key> keys = keyboard.getKeys();
        for(Key ki: keys)
        {
               if (-1 == Integer.parseInt(""+ki.codes[0]))       //caps key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(-4 == Integer.parseInt(""+ki.codes[0]))   //enter key
               {
                    ki.icon = enterDrawable;
               }
               else if(-5 == Integer.parseInt(""+ki.codes[0]))   //backspace
               {
                    ki.icon = deleteDrawable;
               }
               else if(-6003 == Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-6002==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-2831==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-2830==Integer.parseInt(""+ki.codes[0]))
               {
                    ki.label = ki.label;
               }
               else if(-978903 == Integer.parseInt(""+ki.codes[0]))   //toggle key
               {
                    ki.icon = shiftOnDrawable;
               }
               else if(32==Integer.parseInt(""+ki.codes[0]))   //spacebar key
               {
                    ki.icon = spaceDrawable;
               }
        }
        
        kv.invalidateAllKeys();
        
	}

	private void deleteText(String s, char keyChar) {
		// An uppercase letter selects the shift-on layout. A lowercase letter or a newline selects
		// shift-off, since && binds tighter than ||. Any other character leaves the layout and
		// flags unchanged.
		if (Character.isLetter(keyChar) && Character.isUpperCase(keyChar)) {
			caps = true;
			capsonoffflg = false;
			
			SelectQuertyShiftOn();
              
				kv.invalidateAllKeys();
			
			
		} else if (Character.isLetter(keyChar) && Character.isLowerCase(keyChar) || keyChar == '\n') {

			caps = false;
			capsonoffflg =true;
			
			SelectQuertyShiftOff();
			
				kv.invalidateAllKeys();
			
			
		}
	}
	
	
	 public void setButtonVisibity(){
	        

		 // For these Utils.CurrentLang values the setkeyboard2 button is removed from layout. All
		 // other values show it.
		 if(Utils.CurrentLang==3 || Utils.CurrentLang==13 || Utils.CurrentLang==17 || Utils.CurrentLang==21 || Utils.CurrentLang==22
				 || Utils.CurrentLang==23 || Utils.CurrentLang==27 || Utils.CurrentLang==32 || Utils.CurrentLang==37 
				 || Utils.CurrentLang==41 || Utils.CurrentLang==42 || Utils.CurrentLang==43
				 || Utils.CurrentLang==44 || Utils.CurrentLang==45){

			 v.findViewById(R.id.setkeyboard2).setVisibility(View.GONE);
		 }else{
				 
			 // Only a GONE button is made visible, so an INVISIBLE button stays INVISIBLE.
			 if(v.findViewById(R.id.setkeyboard2).getVisibility()==View.GONE)
		        v.findViewById(R.id.setkeyboard2).setVisibility(View.VISIBLE);
		 }
		 
	        
	        
	 }

	// ############# Hint member set ###############//
	private void setHintString() 
	{
		// v must already hold the inflated view, or findViewById cannot find the list.
		hlist = (HorizontalListView) v.findViewById(R.id.horizontalListView1); 
		hlist.setOnItemClickListener(SuggectionItemClickEvent);
	
	}

	String word = "";
	public void showdeletehint() 
	{
		word = "";
		CharSequence textdata="";
		// Reads at most 1000 characters before the cursor. Flag 0 asks for plain text without
		// styling.
		textdata = getCurrentInputConnection().getTextBeforeCursor(1000, 0);
		// Whitespace and digit runs become commas. For "ab 12cd", the result is "ab,,cd"; the loop
		// below keeps "cd" as the last word.
		String txtdata = textdata.toString().replaceAll("\\s", ",").replaceAll("[0-9]+", ",");
		String txtdata1="";
		// keep letters only; everything else becomes a word separator
		for(int i =0; i<txtdata.length();i++)
		{
			char character  = txtdata.charAt(i);
			if(Character.isLetter(character))
			{
				txtdata1+=character;
			}
			else
			{
				txtdata1+=",";
			}
		}
		// Split drops trailing empty strings, so "ab " still yields "ab" as the last word. Text
		// made only of separators, such as " ", yields an empty array, which the length check
		// below guards against.
		String[] finaldata = txtdata1.split(",");
		if(finaldata.length>=1){

			word    = finaldata[finaldata.length-1].trim();
			getGujarati(word);  
			Log.d("TextData", finaldata[finaldata.length-1]);
		}
		// With no text before the cursor, the lookup runs with an empty word.
		if(textdata.toString().length()<=0){
			word = "";
			getGujarati(word);  
		}
	}
}
