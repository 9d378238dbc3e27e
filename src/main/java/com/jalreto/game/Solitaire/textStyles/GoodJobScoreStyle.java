/*
 * Text style drawn in two passes: a grey stroke outline as t1 under a gradient fill as t2 built
 * from the caller's two colours. The typeface and the good-job score size come from Fonts.
 */
package com.jalreto.game.Solitaire.textStyles;

import com.furnace.Engine;
import com.jalreto.game.Solitaire.Fonts;
import com.jalreto.game.lib.Style.GradiantStyler;
import com.jalreto.game.lib.Style.StrokeStyler;
import com.jalreto.game.lib.Style.TwoRenderTextStyle;

public class GoodJobScoreStyle extends TwoRenderTextStyle<StrokeStyler, GradiantStyler> {

	public GoodJobScoreStyle(int haut, int bas) {
		super(null, null);
		t1 = mkShadow();
		t2 = mkFront(haut, bas);
		super.setTypeface(Fonts.getTypeFace());
		super.setSize(Fonts.goodJobScoreSize());
	}
	
	
	public StrokeStyler mkShadow() {
		StrokeStyler stroke = new StrokeStyler(Engine.scalef(2));
		stroke.setColor(0xff5d5d5d);
		return stroke;
	}

	
	/**
	 * Passes bas before haut to GradiantStyler.
	 */
	public GradiantStyler mkFront(int haut, int bas) {
		return new GradiantStyler(bas, haut);
	}
}
