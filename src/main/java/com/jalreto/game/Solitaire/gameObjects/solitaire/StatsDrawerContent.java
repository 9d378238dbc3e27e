/*
 * Builds a read-only statistics panel in three columns: row labels on the left, figures from
 * SolitaireGame.stats(false) in the middle under the Layers.getOne() header, and figures from
 * stats(true) on the right under the Layers.getThree() header. Everything lives in parallel arrays
 * of 23 slots: headers in 0–1, labels in 2–8, middle values in 9–15 and right values in 16–22,
 * with slot i+7 on the same row as slot i. The constructor reads the stats once and fixes every
 * position and the control's height. onRenderProc then only draws each filled slot at its stored
 * coordinates.
 */
package com.jalreto.game.Solitaire.gameObjects.solitaire;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.furnace.TextStyle;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.R;
import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.Solitaire.textStyles.StatsStyle;
import com.jalreto.game.cardsLib.Chrono;
import com.jalreto.game.lib.EControl;
import com.jalreto.game.lib.textSharing.FactoryText;
import com.jalreto.game.lib.textSharing.TextContent;

public class StatsDrawerContent extends EControl {
	
	/**
	 * Shared by every instance, so all value texts come from one factory with one style.
	 */
	static TextStyle style = new StatsStyle();
	static FactoryText statsFactory = new FactoryText(style);
	int w;
	
	/**
	 * Slots that stay null are skipped by both the height pass and the renderer.
	 */
	TextContent[] txts;
	Text[] txtsN;
	Layer[] layer;
	
	float[] xtxts;
	float[] ytxts;

	Stats sone;
	Stats sthree;
	
	public StatsDrawerContent() {
		System.gc();
		w = Engine.getVirtualWidth();
		
		// The count 23 covers slot indices 0 to 22; every array below uses this length.
		int n = 23;
		txts = new TextContent[n];
		txtsN = new Text[n];
		layer = new Layer[n];
		xtxts = new float[n];
		ytxts = new float[n];
		
		
		int marginY = Engine.scalei(30);
		int y = 0;
		
		layer[0] = Layers.getOne();
		layer[1] = Layers.getThree();
		
		// Columns are centred at w/2 and 5w/6, and labels at w/6; for w=600 the centres are 300,
		// 500 and 100.
		xtxts[0] = w*3/6 - layer[0].getWidth()/2;
		xtxts[1] = w*5/6 - layer[1].getWidth()/2;
		// Both headers share one row, centred vertically on marginY.
		ytxts[0] = y + marginY  - layer[1].getHeight()/2;
		ytxts[1] = y + marginY  - layer[1].getHeight()/2;
		
		txtsN[2] = Text.create(Engine.getResString(R.string.nbr_won));
		txtsN[3] = Text.create(Engine.getResString(R.string.nbr_lost));
		txtsN[4] = Text.create(Engine.getResString(R.string.percent));
		txtsN[5] = Text.create(Engine.getResString(R.string.best_time));
		txtsN[6] = Text.create(Engine.getResString(R.string.avg_time));
		txtsN[7] = Text.create(Engine.getResString(R.string.min_moves));
		txtsN[8] = Text.create(Engine.getResString(R.string.avg_moves));
		
		for(int i = 2; i <= 8; i++) {
			txtsN[i].setMaxLines(2);
		}
		
		
		// Each label is styled first and then centred on w/6 using its measured width.
		for(int i = 2; i <= 8; i++) {
			txtsN[i].setStyle(style);
			xtxts[i] = w*1/6 - txtsN[i].getWidth()/2.f;
		}
		
		// Rows start at 2*marginY and each next row sits 1.5 times the previous label's height
		// lower; with marginY=30 and 40-pixel labels, rows fall at 60, 120, 180 and so on.
		ytxts[2] = marginY*2 + y;
		
		for(int i = 3; i <= 8; i++) {
			ytxts[i] = ytxts[i-1]+txtsN[i-1].getHeight()*1.5f;
		}

		

		sone = SolitaireGame.stats(false);
		sthree = SolitaireGame.stats(true);
		
		// With no wins the best-time slot stays null, so that cell draws nothing.
		if(sone.nbr_parties_gagnees != 0) txts[12] = statsFactory.make(Chrono.format(sone.best_time));
		
		txts[9] = statsFactory.make(""+sone.nbr_parties_gagnees);
		// Lost is derived as started minus won, so any game started but not won counts as lost.
		txts[10] = statsFactory.make(""+(sone.nbr_parties_commencees-sone.nbr_parties_gagnees));
		
		// Integer division truncates the percentage, for example 7 wins of 9 gives 700/9 = 77. The
		// guard avoids dividing by zero when no game was started.
		if(sone.nbr_parties_commencees != 0) txts[11] = statsFactory.make(""+sone.nbr_parties_gagnees*100/sone.nbr_parties_commencees, "%");
		
		// The averages divide by the win count, so they are built only when it is non-zero;
		// otherwise slots 13–15 stay null.
		if(sone.nbr_parties_gagnees != 0) {
			txts[13] = statsFactory.make(Chrono.format(sone.parties_gagnees_time_somme/sone.nbr_parties_gagnees));
			txts[14] = statsFactory.make(""+sone.nbr_moves_min);
			txts[15] = statsFactory.make(""+sone.sum_moves/sone.nbr_parties_gagnees);
		}		
		
	
		// The right column repeats the middle column's rules for the second stats object, filling
		// slots 16–22.
		if(sthree.nbr_parties_gagnees != 0) txts[19] = statsFactory.make(Chrono.format(sthree.best_time));
		
		txts[16] = statsFactory.make(""+sthree.nbr_parties_gagnees);
		txts[17] = statsFactory.make(""+(sthree.nbr_parties_commencees-sthree.nbr_parties_gagnees));
		
		if(sthree.nbr_parties_commencees != 0) txts[18] = statsFactory.make(""+sthree.nbr_parties_gagnees*100/sthree.nbr_parties_commencees, "%");
		
		if(sthree.nbr_parties_gagnees != 0) {
			txts[20] = statsFactory.make(Chrono.format(sthree.parties_gagnees_time_somme/sthree.nbr_parties_gagnees));
			txts[21] = statsFactory.make(""+sthree.nbr_moves_min);
			txts[22] = statsFactory.make(""+sthree.sum_moves/sthree.nbr_parties_gagnees);
		}
		
		
		
		// Only filled slots get an x; empty ones keep 0 but are never drawn.
		for(int i = 9; i <= 15; i++) {
			if(txts[i] != null) xtxts[i] = w*3/6 - txts[i].getWidth()/2.f;
			if(txtsN[i] != null) xtxts[i] = w*3/6 - txtsN[i].getWidth()/2.f;
		}
		
		
		for(int i = 16; i <= 22; i++) {
			if(txts[i] != null) xtxts[i] = w*5/6 - txts[i].getWidth()/2.f;
			if(txtsN[i] != null) xtxts[i] = w*5/6 - txtsN[i].getWidth()/2.f;
		}
		
		// Each value row copies the y of its label, so slot 9 and slot 16 both use label slot 2's
		// row.
		for(int i = 9; i <= 15; i++) {
			ytxts[i] = ytxts[i-7];
			ytxts[i+7] = ytxts[i-7];
		}
		
		

		// Height grows to the lowest bottom edge among texts and labels. Header layers are not
		// measured here.
		for(int i = 0; i < xtxts.length; i++) {
			if(txts[i] != null) setHeight(Math.max(getHeight(),ytxts[i]+txts[i].getHeight()));
			if(txtsN[i] != null) setHeight(Math.max(getHeight(),ytxts[i]+txtsN[i].getHeight()));
		}

		
	}
	
	@Override
	public void onRenderProc() {
		// Within each slot the layer is drawn first, then the value, then the label.
		for(int i = 0; i < txts.length; i++) {
			if(layer[i] != null) layer[i].drawXY((int)xtxts[i], (int)ytxts[i]);
			if(txts[i] != null) txts[i].drawXY((int)xtxts[i], (int)ytxts[i]);
			if(txtsN[i] != null) txtsN[i].drawXY((int)xtxts[i], (int)ytxts[i]);
		}
	}
}
