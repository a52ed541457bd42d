package com.welsara.runaway;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.io.File;

/**
 * Gives the game's actors what they take from libGDX, without GL or native code: a 60 fps clock,
 * preferences kept in a file, and an AssetManager that hands out mocked textures, fonts and sounds.
 */
class GdxTestSupport {

	static Preferences install(File preferencesFile) {
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);

		Preferences preferences = new LwjglPreferences(new FileHandle(preferencesFile));
		Gdx.app = mock(Application.class);
		when(Gdx.app.getPreferences("data")).thenReturn(preferences);

		Texture texture = mock(Texture.class);
		when(texture.getWidth()).thenReturn(512);
		when(texture.getHeight()).thenReturn(512);
		GameCenter.manager = mock(AssetManager.class);
		when(GameCenter.manager.get(anyString(), eq(Texture.class))).thenReturn(texture);
		when(GameCenter.manager.get(anyString(), eq(BitmapFont.class))).thenReturn(mock(BitmapFont.class));
		when(GameCenter.manager.get(anyString(), eq(Sound.class))).thenReturn(mock(Sound.class));
		return preferences;
	}

	static GirlActor girl(int[][] barriers, float x, float y) {
		GirlActor girl = new GirlActor();
		girl.setBarriers(barriers);
		girl.setPosition(x, y);
		return girl;
	}

	/** The 25x15 barrier grid with a floor two tiles thick, rows 0 and 1, across the stage. */
	static int[][] floor() {
		int[][] barriers = new int[25][15];
		for (int i = 0; i < 25; i++) {
			barriers[i][0] = 1;
			barriers[i][1] = 1;
		}
		return barriers;
	}
}
