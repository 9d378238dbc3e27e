/*
 * Confirmation screen for resetting statistics: a transition node that slides in from the left
 * over the background layer. Its reset button hides the screen and then calls resetConfirmed on
 * the stats drawer that opened it; its cancel button only hides it. Showing it shows ads, hiding
 * it hides them, and onHide clears the drawer's dialog reference so the drawer can open a new one.
 */
package com.jalreto.game.Solitaire.gameObjects.solitaire;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.Solitaire.App;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.R;
import com.jalreto.game.Solitaire.TxtBtn;
import com.jalreto.game.lib.EControl;
import com.jalreto.game.lib.transition.TransitionNode;

public class ConfirmResetStats extends TransitionNode{
    
    float transitionProgress;
    
    Layer bgLayer;
    StatsDrawer statsDrawer;
    /**
     * These buttons are static, so each new dialog replaces the buttons of the previous one.
     */
    static TxtBtn reset;
    static TxtBtn back;
    /**
     * Horizontal room for the buttons: the virtual width minus 300 dp converted to buffer units.
     */
    float freeSpace = Engine.getVirtualWidth() - Engine.Screen2BufferX(Engine.dpi(300f)); 
    
    public ConfirmResetStats(StatsDrawer statsDrawer){
    	super("ConfirmResetStats");
    	try {
	    	bgLayer = Layers.getBg();
	    	System.gc();
	    	this.statsDrawer = statsDrawer;
	    	
	    	reset = new TxtBtn() {
			
				@Override
				protected Layer getBgBtnOn() {
					return Layers.getBtnSmallOn();
				}
			
				@Override
				protected Layer getBgBtnOff() {
					return Layers.getBtnSmallOff();
				}
				
				// The dialog hides before resetConfirmed runs on the stats drawer.
				@Override
				public void onTouchUp(int x, int y) {
					super.onTouchUp(x, y);
					App.hideAds();
					ConfirmResetStats.this.hide();
					ConfirmResetStats.this.statsDrawer.resetConfirmed();
				}
				
			};
			reset.setText(Engine.getResString(R.string.reset));
			
			back = new TxtBtn() {
				@Override
				protected Layer getBgBtnOn() {
					return Layers.getBtnSmallOn();
				}
				
				@Override
				protected Layer getBgBtnOff() {
					return Layers.getBtnSmallOff();
				}
				
				@Override
				public void onTouchUp(int x, int y) {
					super.onTouchUp(x, y);
					ConfirmResetStats.this.hide();
				}
				
			};			
			back.setText(Engine.getResString(R.string.cancel));

			EControl.valign(.5f, 0, Engine.getVirtualHeight(), reset, back);
			
			// When back does not fit, both button backgrounds are scaled to the room left, each by
			// its own width. For example, 200 units of room and a 250-wide button give a scale of
			// 0.8.
			if (freeSpace <= back.getWidth()){
				back.setBgScaleX(freeSpace/back.getWidth());
				reset.setBgScaleX(freeSpace/reset.getWidth());
				back.calibre();
				reset.calibre();
				
			}
			
	    	// Centers each button in the free space using its width after any scaling.
	    	back.setX((freeSpace - back.getWidth())/2);
	  		reset.setX((freeSpace - reset.getWidth())/2);
	  		addChild(back);
	  		addChild(reset);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    @Override
    public void onHide() {
    	super.onHide();
    	statsDrawer.dialog = null;
    }
    
    @Override
    public void hide() {
    	super.hide();
    	App.hideAds();
    }
    
    @Override
    public void show() {
	    super.show();
	    App.showAds();
    }
    
    @Override
    public void transition(float progress) {
        transitionProgress = progress;
        // Progress 0 puts the node one screen width to the left, and progress 1 puts it at x = 0.
        setX((progress-1) * Engine.getVirtualWidth());
    }

    @Override
    public void onRender() {
        bgLayer.drawXYWHB(0, 0, bgLayer.getWidth(), bgLayer.getHeight(), transitionProgress);
        super.onRender();
    }
   
    
}
