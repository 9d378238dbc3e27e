/*
 * Entry activity that starts on the Home scene and then creates the ad view, while supplying this
 * game's resource class, share links and about and rating settings to the shared GameActivity.
 */
package com.jalreto.game.Solitaire;

import android.os.Bundle;

import com.furnace.Engine;
import com.jalreto.game.lib.GameActivity;
import com.jalreto.game.lib.Resources;

public class SolitaireActivity extends GameActivity {

	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		Engine.setScene(new Home());
		((App) getApplication()).onCreateAdView();
	}
	
	@Override
	public Resources getRResources()
	{
		return new Resources(R.class);
	}

	@Override
	public String getShareUrl() {
		return "http://goo.gl/j8gVT";
	}

	@Override
	public String getShareFacebookUrl() {
		return "http://m.gamestudio.example/Solitaire/";
	}


	@Override
	protected void onResume() {
		super.onResume();


	}
	
	@Override
	public boolean aboutTitle(){
		return false;
	}

	@Override
	public boolean aboutClose(){
		return false;
	}
	
	@Override
	public int ask4rate_num(){
		return 10;
	}
	
}
