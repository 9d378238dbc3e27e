/*
 * Shows four card-back choices in a strip across the virtual screen width and makes the touched
 * one the card back. Touching an Item calls select, which clamps the index and saves it in
 * SettingsParam. It then has every existing card reset its bottom and sets each Item's target
 * scale and x, which Item.onActionProc eases toward.
 */
package com.jalreto.game.Solitaire.Params;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.SettingsParam;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.lib.EControl;

public class CardsBottomParams extends EControl {

	float margin;
	
	Item[] bgs;
	int selected;
	SettingsParam sp;
	
	public CardsBottomParams(int width, float margin) {
		this.margin = margin;
		sp = SettingsParam.get();

		// Creating
		bgs = new Item[4];
		for (int i = 1 ; i <= 4 ; i++) {
			bgs[i -1] = new Item (Layers.getCardBack(i-1), this, i-1);
			addChild(bgs[i -1]);
		}
		
		setWidth(Engine.getVirtualWidth());
		setHeight(bgs[0].getHeight());
		
		select(sp.cardsBottom);
	}
	
	public void select(int s)
	{
		// Out-of-range indices are clamped, e.g. -2 becomes 0 and 9 becomes 3, so the stored value
		// always names one of the four items.
		if (s < 0) { s = 0; }
		if (s >= bgs.length) { s = bgs.length - 1; }
		
		selected = s;
		sp.cardsBottom = s;
		sp.save();
		
		// Cards are reset only after sp.cardsBottom has changed; null slots in Card.cards are
		// skipped.
		for (Card c : Card.cards) {
			if (c != null) { c.resetBottom(); }
		}

		float sc = 0.8f;
		float x = margin;
		
		// Selecting card back
		for(int i = 0 ; i < bgs.length ; i++) {
			bgs[i].setScaleFX(i==s ? 1 : sc);
			bgs[i].setScaleFY(i==s ? 1 : sc);
			bgs[i].setFX(x);
			x += bgs[i].getWidth() + margin;
			bgs[i].selected = i==s;	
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
		CardsBottomParams b;
		int i;
		public boolean selected;
		
		Layer selection = Layers.getCardsSelection();
		
		public Item(Layer t, CardsBottomParams b, int i)  {
			int w = selection.getWidth();
			int h = selection.getHeight();

			this.t = t;
			this.b = b;
			this.i = i;
			// The pivot is at the center and the size equals the selection layer, so the 0.8 scale
			// of unselected items shrinks them about the middle.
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
				// Centers the selection frame on the middle of the card back.
				selection.drawXYA(t.getWidth() / 2, t.getHeight() / 2, 0.0f);				
			}
		}
		
		@Override
		public void onActionProc() {
			super.onActionProc();
			this.scaleX = this.scaleX * 0.9f + fscaleX * 0.1f;
			this.scaleY = this.scaleY * 0.9f + fscaleY * 0.1f;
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
