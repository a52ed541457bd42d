/*
 * Checks that disposing a game releases the static AssetManager, and that getAssetManager()
 * afterwards returns a different instance. The @After hook nulls the static field so later tests
 * do not pick up this mock.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertNotSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.assets.AssetManager;

import org.junit.After;
import org.junit.Test;

public class GameCenterTest {

	@After
	public void forgetTheManager() {
		GameCenter.manager = null;
	}

	@Test
	public void aGameCreatedAfterTheLastWasDisposedGetsANewAssetManager() {
		GameCenter game = new GameCenter();
		// the screens as create() makes them; their own release needs GL
		game.logoScreen = mock(LogoScreen.class);
		game.loadingScreen = mock(LoadingScreen.class);
		game.startScreen = mock(StartScreen.class);
		game.slectChapterScreen = mock(SlectChapterScreen.class);
		game.checkPointSlectorScreen = mock(CheckPointSlectorScreen.class);
		game.gameScreen = mock(GameScreen.class);
		// The mock goes into the static field that dispose() is expected to release.
		AssetManager first = GameCenter.manager = mock(AssetManager.class);

		game.dispose();

		verify(first).dispose();
		assertNotSame(first, GameCenter.getAssetManager());
	}
}
