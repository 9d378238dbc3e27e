/*
 * Button with a centred text label whose font size is lowered until the label fits the button.
 */
package com.jalreto.game.Solitaire;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.jalreto.game.lib.Button2bg;

public class TxtBtn extends Button2bg
{
    Text txt;
    BtnStyle btnstyle;
    
    public TxtBtn(int res)
    {
        txt = Text.createFromRes(res);
        btnstyle = new BtnStyle();
        txt.setStyle(btnstyle);
        
        calibre();
    }
    
    /**
     * Unlike the resource constructor, this one does not calibrate; setText does.
     */
    public TxtBtn()
    {
        txt = Text.create();  
        btnstyle = new BtnStyle();
        txt.setStyle(btnstyle);
    }

    public void calibre()
    {
    	String text = txt.getText();
        // Lowers the size one step at a time until the text width times 11/9 fits the button
        // width, stopping at size 10; a 180-wide button needs text at most about 147 wide.
        while (txt.getWidth() * 11f/9f > getWidth() && btnstyle.getSize() > 10)
        {
            btnstyle.setSize(btnstyle.getSize() - 1);
            txt = Text.create(text);
            txt.setStyle(btnstyle);
        }
    }
    
    public void setText(String text)
    {
        txt.setText(text);
        calibre();
    }

    protected Layer getBgBtnOn() { return Layers.getBtnOn(); }

    protected Layer getBgBtnOff() { return Layers.getBtnOff(); }
    
    public Text getTextObject() { return txt; }
    
    public void renderChildren()
    {
        super.renderChildren();
        txt.drawXY((super.getWidth() - txt.getWidth()) / 2, (super.getHeight() - txt.getHeight()) / 2);
    }

    public void setBtn1()
    {
        setBgMarginTop(Engine.scalef(-4));
    }

    public void setBtnPlay()
    {
        setBgMarginTop(Engine.scalef(-6));
    }
    
}
