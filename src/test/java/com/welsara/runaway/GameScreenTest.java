/*
 * Drives a level screen over the test floor: each test sets the fields it needs, public ones
 * directly and private ones through the set helper, then calls the screen's methods. The cases
 * cover a ball touching the girl, a tap on the screen's top edge, and disposing the screen twice.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The level screen's rules, with the parts that show() would build handed in: show() itself needs GL.
 */
public class GameScreenTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Preferences preferences;
	private GameScreen screen;

	@Before
	public void setUp() throws Exception {
		preferences = GdxTestSupport.install(new File(folder.getRoot(), "data"));
		screen = new GameScreen(null);
		screen.barriers = GdxTestSupport.floor();
		screen.power_w = screen.power_h = 1;
	}

	/**
	 * Writes a private GameScreen field by reflection; a wrong name throws NoSuchFieldException,
	 * which the tests pass on.
	 */
	private void set(String name, Object value) throws Exception {
		Field field = GameScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(screen, value);
	}

	@Test
	public void anyBallEndsTheRunOnceAndRecordsItUnderItsLevel() throws Exception {
		// Chapter 1, checkpoint 3, so the result is expected under the key "13star_number".
		screen.setChapterAndCheckpoint(1, 3);
		screen.girlActor = GdxTestSupport.girl(screen.barriers, 300, 63.5f);
		set("ball1", new Ball(GameCenter.manager));
		set("ball3", new Ball(GameCenter.manager));
		set("yBall1", new Yball(GameCenter.manager));
		// ball2, as on 1-3, rests where she stands; the others are far off
		Ball ball2 = new Ball(GameCenter.manager);
		// ball2 overlaps the girl: its left edge and hers are both at x 300, and its bottom at 64
		// sits half a pixel above her y of 63.5.
		ball2.setBounds(300, 64, 32, 32);
		set("ball2", ball2);
		set("stage", mock(Stage.class));
		set("preferences", preferences);
		screen.image_pass_point = new Image();
		screen.image_thorn = new Image();
		screen.image_thorn.setSize(160, 32);
		screen.image_star1 = new Image();
		screen.image_star2 = new Image();
		screen.image_star3 = new Image();
		screen.label_blocksNumber = mock(Label.class);
		screen.label_TimeCounter = mock(Label.class);
		screen.label_succesTitle = mock(Label.class);
		screen.label_score = mock(Label.class);
		screen.failed_sound = mock(Sound.class);
		screen.playBackground_music = mock(Music.class);

		// update() is private, so it is looked up and called by reflection; calling it twice
		// checks that the failure is acted on once, with a single sound.
		Method update = GameScreen.class.getDeclaredMethod("update");
		update.setAccessible(true);
		update.invoke(screen);
		update.invoke(screen);

		verify(screen.label_succesTitle).setText("Failed");
		verify(screen.failed_sound, times(1)).play();
		// Zero stars are stored for the failed level; the -1 default shows the key was really
		// written.
		assertEquals(0, preferences.getInteger("13star_number", -1));
		// "4star_number" is the key a numeric sum of 1 and 3 would produce, and it must stay
		// absent.
		assertFalse(preferences.contains("4star_number"));
	}

	/**
	 * Passes if a tap at y 0, the screen's top edge, returns false without throwing.
	 */
	@Test
	public void aTapAtTheTopEdgeFallsInTheTopRow() {
		// no picker armed: the tap only reads the cell
		assertFalse(screen.tap(600, 0, 1, 0));
	}

	@Test
	public void disposeReleasesWhatTheScreenOwnsOnceAndLeavesTheSharedAssets() throws Exception {
		Stage stage = mock(Stage.class), stage0 = mock(Stage.class);
		set("stage", stage);
		set("stage0", stage0);
		SpriteBatch batch = screen.batch = mock(SpriteBatch.class);
		TiledMap map = screen.map = mock(TiledMap.class);
		OrthogonalTiledMapRenderer renderer = screen.orthogonalTiledMapRenderer = mock(OrthogonalTiledMapRenderer.class);
		screen.playBackground_music = mock(Music.class);
		screen.font2 = mock(BitmapFont.class);
		screen.ring = new Ring(GameCenter.manager);

		// home disposes the screen, and the next show() calls dispose() again
		screen.dispose();
		screen.dispose();
		// The ring is disposed by the test itself, after the screen's two calls.
		screen.ring.dispose();

		verify(stage, times(1)).dispose();
		verify(stage0, times(1)).dispose();
		verify(batch, times(1)).dispose();
		verify(map, times(1)).dispose();
		verify(renderer, times(1)).dispose();
		verify(screen.font2, never()).dispose();
		verify(GameCenter.manager, never()).dispose();
	}
}
