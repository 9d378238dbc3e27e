/*
 * Loads the interface, card and decoration images through LayerManager into static fields when the
 * class is first initialised, and hands them out through getters. The instance methods are the
 * LayerRes side used by the card library. Only two images follow settings. getBg_ compares
 * SettingsParam's bg index with the cached one and swaps the layer, while card backs are looked up
 * by name from the cardsBottom setting on each call. Static fields initialise in textual order, so
 * BACKGROUND must stay above bg, whose initialiser reads it.
 */
package com.jalreto.game.Solitaire;

import com.furnace.Layer;
import com.furnace.LayerManager;
import com.jalreto.game.cardsLib.LayerRes;
import com.jalreto.game.lib.LayersUtils;

public class Layers implements LayerRes {
    /**
     * Index into BACKGROUND of the loaded background. It starts at 0, so on the first load it is
     * the null check on bg, not the index, that forces the load.
     */
    private static int currentBgIndex;

    /**
     * Background choices in settings-index order, 0 to 6. getBg_ indexes this array with the
     * setting, so a value outside that range makes the access throw.
     */
    private static final int[] BACKGROUND = {
			K.BG_BG_1,
			K.BG_BG_2,
			K.BG_BG_3,
			K.BG_BG_4,
			K.BG_BG_5,
			K.BG_BG_6,
			K.BG_BG_7,
			};

    /**
     * Runs during class initialisation while bg is still null, so getBg_ always loads BACKGROUND
     * at the current setting here.
     */
    private static Layer bg = getBg_();

    /**
     * Call this after the bg setting changes; getBg alone never rechecks settings and keeps
     * returning the old layer.
     */
    public static void setBg() {
        bg = getBg_();
    }

    public static Layer getBg() {
        return bg;
    }

	/**
	 * Reloads only when the setting differs from currentBgIndex or nothing is loaded yet. Example:
	 * with 0 cached and a setting of 3, it sets currentBgIndex to 3 and frees the old layer and
	 * its LayerManager entry by key. It then gets BACKGROUND[3], which is K.BG_BG_4 (67). With the
	 * same index and a non-null bg, it returns the cached layer untouched.
	 */
	private static Layer getBg_() {
		int newBgIndex = SettingsParam.get().bg;
		if (currentBgIndex != newBgIndex || null == bg) {
			currentBgIndex = newBgIndex;
			// On the first load bg is null and there is nothing to release.
			if (null != bg) {
				bg.free();
				LayerManager.free(bg.getK());
			}
			bg = LayerManager.get(BACKGROUND[currentBgIndex]);
		}
		return bg;
	}

	public static Layer getBtnSmallOn() {
		return BtnSmallOn;
	}
	
	public static Layer getBtnSmallOff() {
		return BtnSmallOff;
	}

	public static Layer getBtnScore() {
		return BtnScore;
	}
	
    /**
     * These three, like the block further down, are fetched once when Layers is initialised, not
     * on each getter call.
     */
    private static Layer BtnScore = LayerManager.get(K.BTN_SCORE);

    private static Layer BtnSmallOn = LayerManager.get(K.BTN_BUTTONSMALL_ON);
    private static Layer BtnSmallOff = LayerManager.get(K.BTN_BUTTONSMALL_OFF);
    
    /**
     * Reads the cardsBottom setting on every call, so a changed card back shows without any reload
     * step.
     */
    @Override
    public Layer getCardBack() {
        return getCardBack(SettingsParam.get().cardsBottom);
    }

    /**
     * @param index from 0 to 3
     */
    public static Layer getCardBack(int index) {
    	Layer layer; 
		// The name is CARDS_DOS_CARTE_DOS_ plus index+1. Index 0 gives CARDS_DOS_CARTE_DOS_1 (78)
		// and 3 gives CARDS_DOS_CARTE_DOS_4 (81), resolved against K by LayersUtils.res.
		try {
			layer = LayerManager.get(LayersUtils.res(K.class, "CARDS_DOS_CARTE_DOS_"+(index+1)));
		} catch (Throwable e) {
			e.printStackTrace();
			layer = getCardBack(0);
		}
    	return layer;
    }

    /**
     * Calls free on each layer LayerManager holds, walking positions 0 to getSize()-1. The static
     * fields are not reassigned, so they still point at the same Layer objects afterwards.
     */
    public static void invalidate() {
    	int size = LayerManager.getSize();
    	for (int i = 0; i < size; i++) {
    		LayerManager.getAt(i).free();
    	}
    }

    /**
     * The LayerRes getters only return static fields filled at initialisation; nothing here
     * reloads them.
     */
    @Override
    public Layer getCarreau() {
        return Carreau;
    }
    @Override
    public Layer getCoeur() {
        return Coeur;
    }
    @Override
    public Layer getPic() {
        return Pic;
    }
    @Override
    public Layer getTrefle() {
        return Trefle;
    }
    @Override
    public Layer getCardBlack() {
        return CardBlack;
    }
    @Override
    public Layer getCardBottom() {
        return CardBottom;
    }
    /**
     * Static and outside LayerRes; this is the ace-slot image K.CARDS_EMPLACEMENT_A, while
     * getCardBottom gives the plain slot.
     */
    public static Layer getCardBottomAs() {
        return CardBottomAs;
    }

    public static Layer getLogo() {
        return Logo;
    }
    public static Layer getCadreBas() {
        return CadreBas;
    }
    public static Layer getCadreDroite() {
        return CadreDroite;
    }
    public static Layer getCadreGauche() {
        return CadreGauche;
    }
    public static Layer getCadreHaut() {
        return CadreHaut;
    }

    public static Layer getBtnOn() {
        return BtnOn;
    }
    public static Layer getBtnOff() {
        return BtnOff;
    }
    
    public static Layer getBtnPlayOn() {
        return BtnPlayOn;
    }
    public static Layer getBtnPlayOff() {
        return BtnPlayOff;
    }

    public static Layer getBtnFacebook() {
        return BtnFacebook;
    }
    public static Layer getBtnSettings() {
        return BtnSettings;
    }
    
    public static Layer getBtnShare() {
        return BtnShare;
    }
    public static Layer getBtnApps() {
        return BtnApps;
    }
    public static Layer getBarreInterface() {
        return BarreInterface;
    }
    /**
     * Per the initialisers below, Left returns the BTN_ARROWBARRE_ON image and Right returns the
     * BTN_ARROWBARRE_OFF one.
     */
    public static Layer getLeft() {
        return Left;
    }
    public static Layer getRight() {
        return Right;
    }

    /**
     * Back maps to the undo images and Next to the redo images. getBackDisabled and
     * getNextDisabled return their gray variants.
     */
    public static Layer getBackOff() {
        return BackOff;
    }
    public static Layer getBackOn() {
        return BackOn;
    }
    public static Layer getNextOff() {
        return NextOff;
    }
    public static Layer getNextOn() {
        return NextOn;
    }
    public static Layer getRetryOff() {
        return RetryOff;
    }
    public static Layer getRetryOn() {
        return RetryOn;
    }
    public static Layer getSettingsOff() {
        return SettingsOff;
    }
    public static Layer getSettingsOn() {
        return SettingsOn;
    }
    
    public static Layer getOne() {
        return One;
    }
    public static Layer getThree() {
        return Three;
    }

    public static Layer getCheckBoxOn() {
        return CheckBoxOn;
    }
    public static Layer getCheckBoxOff() {
        return CheckBoxOff;
    }
    public static Layer getBarre() {
        return Barre;
    }
    public static Layer getCurseur() {
        return Curseur;
    }

    /**
     * BgSelection holds SELEC_CARTE_HOVER, CardsSelection holds IMG_CARTECOLOR_HOVER and
     * InterfaceSelection holds IMG_CLASOPTI_ON; check the initialisers before swapping any of
     * them.
     */
    public static Layer getBgSelection() {
        return BgSelection;
    }
    public static Layer getCardsSelection() {
        return CardsSelection;
    }
    public static Layer getInterfaceSelection() {
        return InterfaceSelection;
    }
    
    public static Layer getDecoCarreau() {
        return DecoCarreau;
    }
    public static Layer getDecoCoeur() {
        return DecoCoeur;
    }
    public static Layer getDecoPic() {
        return DecoPic;
    }
    public static Layer getDecoTrefle() {
        return DecoTrefle;
    }

    public static Layer getBackDisabled() {
        return undo_disabled;
    }
    public static Layer getNextDisabled() {
        return redo_disabled;
    }


    /**
     * Promo getters return the BTN_APPOFDAY images.
     */
    public static Layer getBtnPromoOn() {
        return BtnPromoOn;
    }

    public static Layer getBtnPromoOff() {
        return BtnPromoOff;
    }

    public static Layer getBtnMoreGamesOn() {
        return BtnMoreGamesOn;
    }
    
    public static Layer getBtnMoreGamesOff() {
        return BtnMoreGamesOff;
    }

    /**
     * Each initialiser calls LayerManager.get once, in declaration order, while Layers is
     * initialised. The getters above return these references and never reload them.
     */
    private static Layer undo_disabled = LayerManager.get(K.BTN_UNDOGRAY_OFF);
    private static Layer redo_disabled = LayerManager.get(K.BTN_REDOGRAY_OFF);
    private static Layer DecoTrefle = LayerManager.get(K.DECO_TREFLE);
    private static Layer DecoCoeur = LayerManager.get(K.DECO_COEUR);
    private static Layer DecoCarreau = LayerManager.get(K.DECO_CARREAU);
    private static Layer DecoPic = LayerManager.get(K.DECO_PIC);

    private static Layer CheckBoxOn = LayerManager.get(K.BOX_SETTINGS_CHECKED);
    private static Layer Barre = LayerManager.get(K.DEFILEMENT_BARRE_INGAME);
    private static Layer CheckBoxOff = LayerManager.get(K.BOX_SETTINGS);
    private static Layer Curseur = LayerManager.get(K.DEFILEMENT_CURSEUR);

    /**
     * Card-count images: One is K.UNECARTE and Three is K.TROISCARTES.
     */
    private static Layer One = LayerManager.get(K.UNECARTE);
    private static Layer Three = LayerManager.get(K.TROISCARTES);
    private static Layer Carreau = LayerManager.get(K.CARDS_IMG_CARREAU);
    private static Layer Coeur = LayerManager.get(K.CARDS_IMG_COEUR);
    private static Layer Pic = LayerManager.get(K.CARDS_IMG_PIC);
    private static Layer Trefle = LayerManager.get(K.CARDS_IMG_TREFLE);

    private static Layer CardBlack = LayerManager.get(K.CARDS_BLACK);
    private static Layer CardBottom = LayerManager.get(K.CARDS_CARTE_EMPLACEMENT);
    private static Layer CardBottomAs = LayerManager.get(K.CARDS_EMPLACEMENT_A);
    private static Layer Logo = LayerManager.get(K.LOGO_SOLITAIRE);
    private static Layer CadreBas = LayerManager.get(K.CADRE_DECO_HOME_BAS);
    private static Layer CadreDroite = LayerManager.get(K.CADRE_DECO_HOME_DROITE);
    private static Layer CadreGauche = LayerManager.get(K.CADRE_DECO_HOME_GAUCHE);
    private static Layer CadreHaut = LayerManager.get(K.CADRE_DECO_HOME_HAUT);
    private static Layer BtnOn = LayerManager.get(K.BTN_BUTTON_ON);
    private static Layer BtnOff = LayerManager.get(K.BTN_BUTTON_OFF);
    
    private static Layer BtnFacebook = LayerManager.get(K.BTN_FACEBOOK);
    private static Layer BtnSettings = LayerManager.get(K.BTN_SETTINGS);
    private static Layer BtnShare = LayerManager.get(K.BTN_SHARE);
    private static Layer BtnApps = LayerManager.get(K.BTN_APPS);
    private static Layer BarreInterface = LayerManager.get(K.ELM_BARREINTERFACE);
    private static Layer Left = LayerManager.get(K.BTN_ARROWBARRE_ON);
    private static Layer Right = LayerManager.get(K.BTN_ARROWBARRE_OFF);
    private static Layer BackOff = LayerManager.get(K.BTN_UNDO_OFF);
    private static Layer BackOn = LayerManager.get(K.BTN_UNDO_ON);
    private static Layer NextOff = LayerManager.get(K.BTN_REDO_OFF);
    private static Layer NextOn = LayerManager.get(K.BTN_REDO_ON);
    private static Layer RetryOff = LayerManager.get(K.BTN_RETRY_OFF);
    private static Layer RetryOn = LayerManager.get(K.BTN_RETRY_ON);
    private static Layer SettingsOff = LayerManager.get(K.BTN_SETTINGS_OFF);
    private static Layer SettingsOn = LayerManager.get(K.BTN_SETTINGS_ON);

    private static Layer BtnPromoOn = LayerManager.get(K.BTN_APPOFDAY_ON);
    private static Layer BtnPromoOff = LayerManager.get(K.BTN_APPOFDAY_OFF);
    private static Layer BtnMoreGamesOn = LayerManager.get(K.BTN_MOREGAMES_ON);
    private static Layer BtnMoreGamesOff = LayerManager.get(K.BTN_MOREGAMES_OFF);
    private static Layer BtnPlayOn = LayerManager.get(K.BTN_PLAY_ON);
    private static Layer BtnPlayOff = LayerManager.get(K.BTN_PLAY_OFF);

    private static Layer BgSelection = LayerManager.get(K.SELEC_CARTE_HOVER);
    private static Layer CardsSelection = LayerManager.get(K.IMG_CARTECOLOR_HOVER);
    private static Layer InterfaceSelection = LayerManager.get(K.IMG_CLASOPTI_ON);

}
