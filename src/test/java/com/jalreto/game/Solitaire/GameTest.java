package com.jalreto.game.Solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.furnace.Engine;
import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.Clock;
import com.jalreto.game.cardsLib.Deck;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Starts the game as a user does, from Main, and drives it by touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	protected SolitaireActivity activity;

	/** Forgets what the process kept in memory, as a new process would. */
	@Before
	public void restartProcess() throws Exception {
		Field s = SettingsParam.class.getDeclaredField("s");
		s.setAccessible(true);
		s.set(null, null);
		Field map = Stats.class.getDeclaredField("map");
		map.setAccessible(true);
		((Map<?, ?>) map.get(null)).clear();
		Clock.t = 0;
	}

	/** Main's splash, then the activity that it starts. */
	public SolitaireActivity launch() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		frames(2500);
		Intent next = shadowOf(main).getNextStartedActivity();
		activity = Robolectric.buildActivity(SolitaireActivity.class, next).setup().get();
		frames(100);
		return activity;
	}

	public static Home home() {
		return (Home) Engine.getScene();
	}

	public static GameScene scene() {
		return (GameScene) Engine.getScene();
	}

	/** Home's Play. */
	public static SolitaireGame play() {
		tap(400, 230);
		return scene().game;
	}

	/** The back key. */
	public void back() {
		activity.onBackPressed();
		frames(1000);
	}

	/** Takes each card out of where it lies and puts it on d, in order, face up or down, at once. */
	public static void lay(Deck<?> d, boolean up, Card... cs) {
		SolitaireGame g = scene().game;
		for (Card c : cs) {
			for (Deck<?> from : all(g)) {
				java.util.List<Card> rest = new ArrayList<>();
				for (Card k : from)
					if (k != c)
						rest.add(k);
				from.last = 0;
				for (Card k : rest)
					from.add(k);
			}
			if (up)
				c.showFront();
			else
				c.showBack();
			d.add(c);
		}
		for (Card c : Card.cards)
			c.noAnim();
	}

	public static java.util.List<Deck<?>> all(SolitaireGame g) {
		java.util.List<Deck<?>> all = new ArrayList<>(Arrays.asList(g.decks));
		all.addAll(Arrays.asList(g.asDecks));
		all.add(g.pioche);
		all.add(g.piocheOne);
		return all;
	}

	/** A tap on the top edge of a card, which shows even under others. */
	public static void tap(Card c) {
		tap((int) c.x() + 30, (int) c.y() + 8);
	}

	/** The cards of each deck, in order, and their faces. */
	public static String layout(SolitaireGame g) {
		StringBuilder b = new StringBuilder();
		for (Deck<?> d : all(g)) {
			b.append('|');
			for (Card c : d)
				b.append(c).append(' ');
		}
		return b.toString();
	}

	/** Lets ms of frames run. */
	public static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(int action, int x, int y) {
		View v = Engine.getView();
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * v.getWidth() / 800f, y * v.getHeight() / 480f, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap at x, y on the virtual 800x480 screen, on what is drawn, then half a second of frames. */
	public static void tap(int x, int y) {
		screen();
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(500);
	}

	/** A drag from x, y by dy. */
	public static void drag(int x, int y, int dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= 10; i++)
			touch(MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
		touch(MotionEvent.ACTION_UP, x, y + dy);
		frames(300);
	}

	/** What the engine's view shows now. */
	public static Bitmap screen() {
		View v = Engine.getView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}
}
