package com.jalreto.game.Solitaire.Params;

import com.jalreto.game.lib.CheckBox;

/**
 * CheckBoxLegended calls this whenever its box's active state flips.
 */
public interface CheckBoxCallBack {

	// Called when the value of the checkbox has changed.
	public void onChange(CheckBox sender);
}
