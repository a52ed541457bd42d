/*
 * Writes progress under the preference keys the level screen uses, then reads it back through
 * checkpoint cells for chapter 1, checkpoints 1 to 3, and for 2-2. Each key joins chapter and
 * checkpoint as decimal digits with no separator.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChekpointSlectCellActorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsUnlockAndStarsAsTheLevelScreenWritesThem() throws Exception {
		Preferences preferences = GdxTestSupport.install(new File(folder.getRoot(), "data"));
		int chapter = 1, checkpoint = 1;
		// GameScreen.update() on passing 1-1 with two stars, keys written as it writes them
		preferences.putBoolean("is" + chapter + (checkpoint + 1) + "uclock", true);
		preferences.putInteger("" + chapter + checkpoint + "star_number", 2);
		// and passing 1-3 with one star
		preferences.putInteger("" + 1 + 3 + "star_number", 1);
		preferences.flush();

		// Checkpoint 1 counts as unlocked though no unlock key was written for it, and it reads
		// the two stars stored under "11star_number".
		ChekpointSlectCellActor first = new ChekpointSlectCellActor(0, 0, 1, 1);
		assertTrue(first.isUnlocked);
		assertEquals(2, first.number_stars);

		ChekpointSlectCellActor second = new ChekpointSlectCellActor(0, 0, 1, 2);
		assertTrue(second.isUnlocked);
		assertEquals(0, second.number_stars);

		// Stars are stored under "13star_number" but no "is13uclock" key exists, so this cell
		// stays locked while still reporting one star.
		ChekpointSlectCellActor third = new ChekpointSlectCellActor(0, 0, 1, 3);
		assertFalse(third.isUnlocked);
		assertEquals(1, third.number_stars);

		// 2-2 sums to what 1-3 does, but keeps its own stars
		assertEquals(0, new ChekpointSlectCellActor(0, 0, 2, 2).number_stars);
	}
}
