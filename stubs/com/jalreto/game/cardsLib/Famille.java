/* Replacement for the maker's card library: the four suits, in foundation order. */
package com.jalreto.game.cardsLib;

public enum Famille {
	CARREAU, COEUR, PIC, TREFLE;

	public boolean isRed() {
		return this == CARREAU || this == COEUR;
	}

	public boolean isBlack() {
		return !isRed();
	}
}
