/*
 * Parses two bitmap font files straight from src/main/assets, needing no GL, and fails on the
 * first character of the level screen's texts that has no glyph. The screen is built with a null
 * game only to read its text fields.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;

import java.io.File;

import org.junit.Test;

public class GameScreenFontTest {

	@Test
	public void fontsHoldEveryCharacterTheLevelScreenPrints() {
		GameScreen screen = new GameScreen(null);
		// font3: the help pages, the score's label and the clock; font4: the success window's title
		String font3Texts = String.join("", screen.help_tips_cn) + "得分  0123456789:";
		assertGlyphs("data/fd3.fnt", font3Texts);
		assertGlyphs("data/fd4.fnt", screen.SuccessPass + screen.GameOver);
	}

	private static void assertGlyphs(String font, String text) {
		BitmapFontData data = new BitmapFontData(new FileHandle(new File("src/main/assets", font)), false);
		// Line breaks are stripped first, so only the printed characters need glyphs.
		for (char c : text.replace("\n", "").toCharArray()) {
			assertNotNull(font + " has no glyph for '" + c + "'", data.getGlyph(c));
		}
	}
}
