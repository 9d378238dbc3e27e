/*
 * Builds the in-game pause overlay: three stacked buttons that resume, quit or open the more-games
 * activity, over a background drawn with the transition value. The owning GameScene receives the
 * resume and quit calls, and its endResume runs once the overlay has hidden. transition stores the
 * progress that onRenderProc reads each frame to slide the buttons down from above, while showing
 * and hiding turn ads on and off through App.
 */
package com.jalreto.game.Solitaire;

import android.content.Context;
import android.content.Intent;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.lib.transition.TransitionNode;
import com.jalreto.mmusia.activities.MMUSIAMoreGamesActivity;

public class PauseInGame extends TransitionNode {

	float transitionValue;
	GameScene g;
	
	/**
	 * Horizontal room the buttons are centred in: the virtual width minus 300 dp converted to
	 * buffer units.
	 */
	float freeSpace = Engine.getVirtualWidth() - Engine.Screen2BufferX(Engine.dpi(300));
	
	Layer bg = Layers.getBg();
	
	/* BUTTONS */ 
	TxtBtn resume;
	TxtBtn quit;
    TxtBtn moregames;
	
	public PauseInGame(GameScene g) {
		super("Pause");
		this.g = g;
		
		/* INIT OF THE BUTTONS */
        
		
		/* RESUME BTN */
		resume = new TxtBtn() 
		{
			@Override
			public void onTouchUp(int X, int Y) 
			{
				super.onTouchUp(X, Y);
				g.resume();
			}
			
			protected Layer getBgBtnOn()
			{
				return Layers.getBtnSmallOn();
			}
			
			protected Layer getBgBtnOff()
			{
				return Layers.getBtnSmallOff();
			}
		};

		resume.setText(Engine.getResString(R.string.resume));
		addChild(resume);
		
		/* QUIT BTN */
		quit = new TxtBtn() 
		{
			@Override
			public void onTouchUp(int X, int Y) 
			{
				super.onTouchUp(X, Y);
				App.hideAds();
				g.quit();
			}
			
			protected Layer getBgBtnOn()
			{
				return Layers.getBtnSmallOn();
			}
			
			protected Layer getBgBtnOff()
			{
				return Layers.getBtnSmallOff();
			}
		};
		quit.setText(Engine.getResString(R.string.res_quit));
		addChild(quit);
		
		/* MORE GAMES BTN */
		moregames = new TxtBtn() {
			@Override
			public void onTouchUp(int X, int Y) 
			{
				super.onTouchUp(X, Y);		
				Context c = Engine.getActivity();
				c.startActivity(new Intent(c, MMUSIAMoreGamesActivity.class));
			}
			
			protected Layer getBgBtnOn()
			{
				return Layers.getBtnSmallOn();
			}
			
			protected Layer getBgBtnOff()
			{
				return Layers.getBtnSmallOff();
			}
		};
		
		moregames.setText(Engine.getResString(R.string.more_games));
		addChild(moregames);
		
		// Only the resume button's width is tested; each background is then squeezed to freeSpace
		// by its own ratio, and calibre shrinks each label to fit the narrower button.
		if (freeSpace <= resume.getWidth())
		{
			resume.setBgScaleX(freeSpace / resume.getWidth());
			quit.setBgScaleX(freeSpace / quit.getWidth());
			moregames.setBgScaleX(freeSpace / moregames.getWidth());
			
			moregames.calibre();
			quit.calibre();
			resume.calibre();
		}
		
		resume.setX((freeSpace - resume.getWidth()) / 2 );
		quit.setX((freeSpace - quit.getWidth()) / 2 );
		moregames.setX((freeSpace - moregames.getWidth()) / 2 );
	}
	
	@Override
	public void onShow() 
	{
		super.onShow();
		App.showAds();
	}
	
	@Override
	public void hide() 
	{
		super.hide();
		App.hideAds();
	}
	
	@Override
	public void onHide() 
	{
		super.onHide();
		g.endResume();
		// Ads stay up while the good-job node is enabled, so they are hidden only when that node
		// is absent or disabled.
		if (g.game.goodJobNode == null || !g.game.goodJobNode.isEnabled())
			App.hideAds();
	}
	
	@Override
	public void transition(float p) {
		transitionValue = p;
	}
	
	@Override
	public void onRenderProc() 
	{
		bg.drawXYWHB(0, 0, bg.getWidth(), bg.getHeight(), transitionValue);
		
		/* BUTTONS STACKED VERTICALLY, SLIDING IN WITH THE TRANSITION */
		int y0 = Engine.getVirtualHeight() / 10;
		// Splits the height left after y0 and three buttons into four equal gaps. Example: height
		// 800 and buttons 100 high give y0 80, margin 105 and button tops at 185, 390 and 595.
		int margin = (Engine.getVirtualHeight() - resume.getHeight() * 3 - y0) / 4;
		// At progress 0 the buttons sit one full screen height above their place; at progress 1
		// the offset is zero.
		int decY = (int)(Engine.getVirtualHeight() * (transitionValue - 1));
		
		resume.setY(y0+margin+decY);
		quit.setY(y0+resume.getHeight()+margin*2+decY);
		moregames.setY(y0+resume.getHeight()*2+margin*3+decY);
	}
}
