/*
 * Shows a strip of seven background thumbnails, one per BTN_BG0n resource, and makes the touched
 * one the active background. Touching an Item calls select, which saves the choice in
 * SettingsParam, applies it through Layers and passes the new layer to Settings. It then gives
 * each Item a target scale and x, and each Item moves a tenth of the way toward them on every
 * action tick.
 */
package com.jalreto.game.Solitaire.Params;

import com.furnace.Layer;
import com.furnace.LayerManager;
import com.jalreto.game.Solitaire.K;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.Settings;
import com.jalreto.game.Solitaire.SettingsParam;
import com.jalreto.game.lib.EControl;
import com.jalreto.game.lib.LayersUtils;

public class BgParams extends EControl {

	public float margin;
	
	Item[] bgs;
	int selected;
	SettingsParam sp;
	Settings settings;
	
	public BgParams(int listWidth, Settings settings) {
		try {
			this.settings = settings;
			setWidth(listWidth);
			sp = SettingsParam.get();

			// Creating
			bgs = new Item[7];
			for (int i = 1 ; i <= bgs.length ; i++) {
				bgs[i -1] = new Item (LayerManager.get(LayersUtils.res(K.class, "BTN_BG0"+i)), this, i-1);
				addChild(bgs[i -1]);
			}
			setHeight(bgs[0].getHeight());
			
			margin = listWidth - bgs[0].getWidth() * bgs.length;
			
			// Splits the leftover width into count plus two gaps; e.g. listWidth 700 and item
			// width 80 give (700 - 560) / 9 ≈ 15.6.
			margin /= bgs.length + 2;
			
			select(sp.bg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void select(int s)
	{
		try {
			selected = s;
			sp.bg = selected;
			sp.save();
			Layers.setBg();
			settings.bgDialog = Layers.getBg();
			float sc = 0.8f;
			// Targets are relative to this control, starting one margin in.
			float x = margin;
			
			// Selecting background		
			for(int i = 0 ; i < bgs.length ; i++) {
				bgs[i].setScaleFX(i==s ? 1 : sc);
				bgs[i].setScaleFY(i==s ? 1 : sc);
				bgs[i].setFX(x);
				// Each target x moves on by width plus margin, so with width 80 and margin 15.6
				// the items sit at 15.6, 111.2, 206.8 and so on.
				x += bgs[i].getWidth() + margin;
				bgs[i].selected = i==s;	
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onActionProc() {
		
	}
	
	class Item extends EControl {
		Layer t;
		float fX;
		float fscaleX;
		float fscaleY;
		BgParams b;
		int i;
		public boolean selected;
		
		Layer selection = Layers.getBgSelection();
		
		public Item(Layer t, BgParams b, int i)  {
			int w = selection.getWidth();
			int h = selection.getHeight();

			this.t = t;
			this.b = b;
			this.i = i;
			setPivotX(w);
			setPivotY(h);
			// The item is twice the selection layer's size, with its pivot at the center, so
			// scaling shrinks it about the middle.
			setWidth(w*2);
			setHeight(h*2);
		}
		
		@Override
		public void onTouchUp(int x, int y)
		{
			b.select(i);
		}
		
		
		@Override
		public void onRenderProc() {
			t.drawXYA(width / 2, height / 2, 0.0f);
			if(selected){
				selection.drawXYA(width / 2, height / 2, 0.0f);}
			}
		
		@Override
		public void onActionProc() {
			super.onActionProc();
			// Each tick closes 10% of the gap to the target; e.g. a scale of 0.8 heading to 1
			// becomes 0.82, then 0.838.
			this.scaleX =  this.scaleX * 0.9f + fscaleX * 0.1f;
			this.scaleY =  this.scaleY * 0.9f + fscaleY * 0.1f;
			this.x = this.x * 0.9f + fX * 0.1f;
		}
		
		public void setScaleFX(float x) {
			this.fscaleX = x;
		}
		public void setScaleFY(float y) {
			this.fscaleY = y;
		}
		
		public void setFX(float x) {
			this.fX = x;
		}
		
		@Override
		public float getX() {
			return fX;
		}
	}
}
