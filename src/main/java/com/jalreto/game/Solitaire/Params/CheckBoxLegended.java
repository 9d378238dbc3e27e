/*
 * A labeled checkbox row: deco and text are drawn on the left, the Box sits three box widths in
 * from the right, and changes are reported by polling.
 */
package com.jalreto.game.Solitaire.Params;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.furnace.ui.Control;
import com.jalreto.game.Solitaire.textStyles.SettingsStyle;

public class CheckBoxLegended extends Control {

	boolean exValue;
	CheckBoxCallBack c;
	public Box box;
	Text t;
	Layer deco;
	
	public CheckBoxLegended(Layer deco, int res, int w, CheckBoxCallBack c) {
		
		this.c = c;
		
		t = Text.createFromRes(res);
		t.setStyle(new SettingsStyle());
		
		box = new Box();
		
		setWidth(w);
		box.setX(width - (box.getWidth()*3.0f));
		setHeight(Math.max(t.getHeight(), box.getHeight()) + Engine.scalei(10));
		
		addChild(box);
		this.deco = deco;
	}
	
	@Override
	public void onActionProc()
	{
		// Checks box.active on each action tick. exValue starts false, so a box that is already
		// active fires onChange on the first tick.
		if(exValue!=box.active) {
			exValue=box.active;
			c.onChange(box);
		}
	}
	
	@Override
	public void onRenderProc() {
		this.deco.draw();
		this.t.drawXY(deco.getWidth(), 0);
	}
}
