/*
 * Text style for the good-job message, with the same layering as the stats style: a black blurred
 * layer in a DecStyle with 5, 5 under a nested pair of outline and fill. Here the outline is a
 * 5-wide gold stroke and the fill is a blue gradient, sized by Fonts.goodJobSize(). The
 * constructor assigns t1 and t2 after calling super with nulls.
 */
package com.jalreto.game.Solitaire.textStyles;

import com.jalreto.game.Solitaire.Fonts;
import com.jalreto.game.lib.Style.Blur;
import com.jalreto.game.lib.Style.DecStyle;
import com.jalreto.game.lib.Style.GradiantStyler;
import com.jalreto.game.lib.Style.StrokeStyler;
import com.jalreto.game.lib.Style.TwoRenderTextStyle;

public class StyleGoodJob extends TwoRenderTextStyle<DecStyle<Blur>, TwoRenderTextStyle<StrokeStyler, GradiantStyler>> {

	public StyleGoodJob() {
		super(null, null);
		t1 = mkShadow();
		t2 = mkFront();
		super.setTypeface(Fonts.getTypeFace());
		super.setSize(Fonts.goodJobSize());
	}
	
	public DecStyle<Blur> mkShadow() {
		Blur shadow = new Blur(3, 0xff000000);
		return new DecStyle<Blur>(5, 5, shadow);
	}

	
	/**
	 * The stroke is passed before the gradient, so the outline renders under the fill.
	 */
	public TwoRenderTextStyle<StrokeStyler, GradiantStyler> mkFront() {
		StrokeStyler stroke = new StrokeStyler(5);
		stroke.setColor(0xffffd164);
		GradiantStyler deg = new GradiantStyler(0xff0066ff, 0xff00a2ff);
		return new TwoRenderTextStyle<StrokeStyler, GradiantStyler> (stroke, deg);
	}

}
