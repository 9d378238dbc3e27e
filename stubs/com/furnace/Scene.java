/* Stand-in for the Furnace engine: the scene that the engine acts, renders and hands touches to. */
package com.furnace;

import com.furnace.ui.Control;

public abstract class Scene extends Control {
	/** The activity's back key. */
	public abstract void onBack();
}
