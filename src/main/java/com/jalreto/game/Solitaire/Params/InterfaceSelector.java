/*
 * Offers two layout choices, the optimised and classic images, and applies the touched one. select
 * clamps the index and, when a game is given, lays it out horizontally for 1 or vertically
 * otherwise. It then saves the choice in SettingsParam, resets each card's bottom and sets target
 * scale and x for both Items, which ease toward them on every action tick.
 */
package com.jalreto.game.Solitaire.Params;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.LayerManager;
import com.jalreto.game.Solitaire.K;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.SettingsParam;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.lib.EControl;

public class InterfaceSelector extends EControl {

	float margin;
	
	Item[] bgs;
	int selected;
	SettingsParam sp;
	
	SolitaireGame g;
	
	public InterfaceSelector(SolitaireGame g, float margin) {
		this.g = g;
		this.margin = margin;
		sp = SettingsParam.get();

		// Creating
		bgs = new Item[2];
		bgs[0] = new Item(LayerManager.get(K.IMG_OPTIMISE), this, 0);
		bgs[1] = new Item(LayerManager.get(K.IMG_CLASSIQUE), this, 1);
		addChild(bgs[0]);
		addChild(bgs[1]);
		
		setWidth(Engine.getVirtualWidth());
		setHeight(bgs[0].getHeight());
		
		select(sp.interface_type);
	}
	
	public void select(int s)
	{
		if (s < 0) { s = 0; }
		if (s >= bgs.length) { s = bgs.length - 1; }
		
		// With a null game the choice is still clamped, saved and shown, but no layout is
		// rearranged.
		if (g != null) {		
			if (s == 1) {
				g.DisposeHorizontal();
			}else {
				g.DisposeVertical();
			}
		}
		
		selected = s;
		sp.interface_type = s;
		sp.save();
		
		for (Card c : Card.cards) {
			if (c != null) { c.resetBottom(); }
		}
		
		// Unselected items use a 0.9 scale; with margin 20 and item width 300, the target x values
		// are 20 and 340.
		float sc = 0.9f;
		float x = margin;
		
		// Selecting interface layout
		for(int i = 0 ; i < bgs.length ; i++) {
			bgs[i].setScaleFX(i==s ? 1 : sc);
			bgs[i].setScaleFY(i==s ? 1 : sc);
			bgs[i].setFX(x);
			bgs[i].selected = i==s;	
			x += bgs[i].getWidth() + margin;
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
		InterfaceSelector b;
		int i;
		public boolean selected;
		
		Layer selection = Layers.getInterfaceSelection();
		
		public Item(Layer t, InterfaceSelector b, int i)  {
			int w = selection.getWidth();
			int h = selection.getHeight();

			this.t = t;
			this.b = b;
			this.i = i;
			// The pivot is at the center and the size equals the selection frame, so scaling
			// shrinks the item about its middle and the frame drawn at the origin matches the
			// item's bounds.
			setPivotX(w/2);
			setPivotY(h/2);
			setWidth(w);
			setHeight(h);
		}
		
		@Override
		public void onTouchUp(int x, int y)
		{
			b.select(i);
		}
		
		
		@Override
		public void onRenderProc() {
			t.draw();
			if(selected) {
				selection.draw();				
			}
		}
		
		@Override
		public void onActionProc() {
			super.onActionProc();
			this.scaleX = this.scaleX * 0.9f + fscaleX * 0.1f;
			this.scaleY = this.scaleY * 0.9f + fscaleY * 0.1f;
			// Closes 10% of the remaining distance each tick: x of 0 heading to 340 becomes 34,
			// then 64.6.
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
