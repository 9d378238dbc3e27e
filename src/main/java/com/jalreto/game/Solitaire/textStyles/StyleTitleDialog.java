/*
 * Text style for dialog titles: a black blurred layer in a DecStyle with 5, 5 under a nested pair
 * of outline and fill. The outline is a 3-wide gold stroke and the fill is a red-orange gradient,
 * using the Fonts typeface and title size. As in the other two-pass styles, t1 and t2 are assigned
 * after super receives nulls.
 */
package com.jalreto.game.Solitaire.textStyles;

import com.jalreto.game.Solitaire.Fonts;
import com.jalreto.game.lib.Style.Blur;
import com.jalreto.game.lib.Style.DecStyle;
import com.jalreto.game.lib.Style.GradiantStyler;
import com.jalreto.game.lib.Style.StrokeStyler;
import com.jalreto.game.lib.Style.TwoRenderTextStyle;

public class StyleTitleDialog extends TwoRenderTextStyle<DecStyle<Blur>, TwoRenderTextStyle<StrokeStyler, GradiantStyler>> {

	public StyleTitleDialog() {
		super(null, null);
		t1 = mkShadow();
		t2 = mkFront();
		super.setTypeface(Fonts.getTypeFace());
		super.setSize(Fonts.titleSize());
	}
	
	public DecStyle<Blur> mkShadow() {
		Blur shadow = new Blur(3, 0xff000000);
		return new DecStyle<Blur>(5, 5, shadow);
	}

	
	/**
	 * The stroke renders first, then the gradient fill on top of it.
	 */
	public TwoRenderTextStyle<StrokeStyler, GradiantStyler> mkFront() {
		StrokeStyler stroke = new StrokeStyler(3);
		stroke.setColor(0xffffd164);
		GradiantStyler deg = new GradiantStyler(0xffe5452b, 0xffee5532);
		return new TwoRenderTextStyle<StrokeStyler, GradiantStyler> (stroke, deg);
	}

}
