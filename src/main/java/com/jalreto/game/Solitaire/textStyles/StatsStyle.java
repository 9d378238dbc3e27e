/*
 * Text style for the statistics panel, drawn in two passes. The first pass is a blurred grey layer
 * wrapped in a DecStyle with 5, 5. The second is itself two passes: a light grey stroke under a
 * near-black gradient. The constructor passes nulls to super and then fills t1 and t2 itself, so
 * both are set before the typeface and the score size from Fonts are applied.
 */
package com.jalreto.game.Solitaire.textStyles;

import com.jalreto.game.Solitaire.Fonts;
import com.jalreto.game.lib.Style.Blur;
import com.jalreto.game.lib.Style.DecStyle;
import com.jalreto.game.lib.Style.GradiantStyler;
import com.jalreto.game.lib.Style.StrokeStyler;
import com.jalreto.game.lib.Style.TwoRenderTextStyle;

public class StatsStyle extends TwoRenderTextStyle<DecStyle<Blur>, TwoRenderTextStyle<StrokeStyler, GradiantStyler>> {

	public StatsStyle() {
		super(null, null);
		t1 = mkShadow();
		t2 = mkFront();
		super.setTypeface(Fonts.getTypeFace());
		super.setSize(Fonts.scoreSize());
	}
	
	
	public DecStyle<Blur> mkShadow() {
		Blur shadow = new Blur(3, 0xff707070);
		return new DecStyle<Blur>(5, 5, shadow);
	}

	
	/**
	 * The stroke is placed first, so it renders beneath the gradient fill.
	 */
	public TwoRenderTextStyle<StrokeStyler, GradiantStyler> mkFront() {
		StrokeStyler stroke = new StrokeStyler(3);
		stroke.setColor(0xffb7b7b7);
		
		GradiantStyler deg = new GradiantStyler(0xff232323, 0xff000000);
		return new TwoRenderTextStyle<StrokeStyler, GradiantStyler> (stroke, deg);
	}

}
