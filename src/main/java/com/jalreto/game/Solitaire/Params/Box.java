package com.jalreto.game.Solitaire.Params;

import com.furnace.Layer;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.lib.CheckBox;

/**
 * Checkbox whose on and off images come from the shared Layers set.
 */
public class Box extends CheckBox {

	public Box() {
		super();
	}
	
	@Override
	protected Layer getOn() {
		// The layer shown when it's value is on.
		return Layers.getCheckBoxOn();
	}
	
	@Override
	protected Layer getOff() {
		// The layer shown when it's value is off.
		return Layers.getCheckBoxOff();
	}
}
