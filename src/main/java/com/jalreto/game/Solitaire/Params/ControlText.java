/*
 * A label row that draws deco, then the resource text to its right; width comes from the text
 * alone and height is the text height plus ten scaled units.
 */
package com.jalreto.game.Solitaire.Params;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.furnace.ui.Control;
import com.jalreto.game.Solitaire.textStyles.SettingsStyle;

public class ControlText extends Control {

	Layer deco;
	Text t;

	public ControlText(Layer deco, int res) {
		
		this.t = Text.createFromRes(res);
		this.t.setStyle(new SettingsStyle());
		setWidth(t.getWidth());
		setHeight(t.getHeight() + Engine.scalei(10));
		
		this.deco = deco;
	}
	
	@Override
	public void onRenderProc()
	{
		this.deco.draw();
		this.t.drawXY(deco.getWidth(), 0);
	}
}
