/*
 * Keeps one cached statistics record per key prefix in a static map, and stores its six counters
 * in the default shared preferences under keys built from the prefix plus a fixed name. get
 * returns the cached record, or builds one and loads each field, defaulting to 0. save writes
 * every field back and commits.
 */
package com.jalreto.game.Solitaire.gameObjects;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.furnace.Engine;

import java.util.HashMap;

public class Stats {
	
	/**
	 * The constructor fills this map itself, so a record built with new replaces any cached one
	 * for its prefix, and later get calls return that record without reading preferences.
	 */
	private static HashMap<String, Stats> map = new HashMap<String, Stats>();
	
	public long parties_gagnees_time_somme;
	public int nbr_parties_gagnees;
	public int sum_moves;
	public int nbr_parties_commencees;
	public long best_time;
	public int nbr_moves_min;
	
	String prefix;
	
	public Stats (String prefix){
		this.prefix = prefix;
		map.put(prefix, this);
	}
	
	public static Stats get(String prefix){
		Stats result = map.get(prefix);
		if (result != null)	return result;
		result = new Stats(prefix);
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Engine.getContext());		
		result.parties_gagnees_time_somme = settings.getLong(prefix+"Stats_parties_gagnees_time_somme", 0);
		result.nbr_parties_gagnees = settings.getInt(prefix+"Stats_nbr_parties_gagnees", 0);
		result.nbr_parties_commencees = settings.getInt(prefix+"Stats_nbr_parties_commencees", 0);
		result.best_time = settings.getLong(prefix+"Stats_best_time", 0);
		result.nbr_moves_min = settings.getInt(prefix+"Stats_nbr_moves_min", 0);
		result.sum_moves = settings.getInt(prefix+"Stats_sum_moves", 0);
		return result;
	}
	
	public void save(){
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Engine.getContext());
		final SharedPreferences.Editor prefEditor = settings.edit();
		prefEditor.putLong(prefix+"Stats_parties_gagnees_time_somme", parties_gagnees_time_somme);
		prefEditor.putInt(prefix+"Stats_nbr_parties_gagnees", nbr_parties_gagnees);
		prefEditor.putInt(prefix+"Stats_nbr_parties_commencees", nbr_parties_commencees);
		prefEditor.putLong(prefix+"Stats_best_time", best_time);
		prefEditor.putInt(prefix+"Stats_nbr_moves_min", nbr_moves_min);
		prefEditor.putInt(prefix+"Stats_sum_moves", sum_moves);
		// Key names here must match the ones read in get, or saved values will not load.
		prefEditor.commit();
	}


	public String getKey() {
		return prefix;
	}

}
