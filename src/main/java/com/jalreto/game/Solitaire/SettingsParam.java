/*
 * Holds the six persisted game settings in one lazily created shared instance backed by the
 * default SharedPreferences. get loads them on the first call and save writes all of them back
 * under the same keys.
 */
package com.jalreto.game.Solitaire;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.furnace.Engine;

public class SettingsParam {

private static SettingsParam s = null;
	
	private SettingsParam() {
		
	}
	
	public static SettingsParam get(){
		if(s != null)
			return s;
		s = new SettingsParam();
		try
		{
	    	// If a read throws, the instance is still cached and returned, keeping the values read
	    	// so far and Java defaults for the rest.
	    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Engine.getContext());
	    	s.interface_type = settings.getInt("SETTINGS_interface_type", 0);
	    	// Background defaults to 1; the other values default to 0 or false.
	    	s.bg = settings.getInt("SETTINGS_bg", 1);
	    	s.cardsBottom = settings.getInt("SETTINGS_cardsBottom", 0);
	    	s.three_cards = settings.getBoolean("SETTINGS_three_cards", false);
	    	s.time = settings.getBoolean("SETTINGS_time", false);
	    	s.moves = settings.getBoolean("SETTINGS_moves", false);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
		return s;
	}
	
	public int interface_type;
	public int bg;
	public int cardsBottom;
	public boolean three_cards;
	public boolean time;
	public boolean moves;
	
	public void save(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Engine.getContext());
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("SETTINGS_interface_type", interface_type);
    	editor.putInt("SETTINGS_bg", bg);
    	editor.putInt("SETTINGS_cardsBottom", cardsBottom);
    	editor.putBoolean("SETTINGS_three_cards", three_cards);
    	editor.putBoolean("SETTINGS_time", time);
    	editor.putBoolean("SETTINGS_moves", moves);
		editor.commit();
	}	
}
