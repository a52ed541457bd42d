package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GirlActorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private int[][] barriers;
	private GirlActor girl;

	@Before
	public void setUp() {
		GdxTestSupport.install(new File(folder.getRoot(), "data"));
		barriers = GdxTestSupport.floor();
		girl = GdxTestSupport.girl(barriers, 160, 96);
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			girl.update();
		}
	}

	@Test
	public void fallsOverAFreeCellAndStopsOnASolidOne() {
		frames(30);
		// dropped from one tile above the floor she lands half a pixel into it
		assertEquals(63.5f, girl.y, 0.001f);

		// columns 5 to 7 opened: the cell under x + 28 is free and she falls through
		for (int i = 5; i <= 7; i++) {
			barriers[i][0] = barriers[i][1] = 0;
		}
		girl.setPosition(180, 63.5f);
		frames(30);
		assertTrue(girl.y < 30);
	}

	@Test
	public void aSolidCellAheadStopsHerWalking() {
		girl.setPosition(160, 63.5f);
		barriers[7][2] = 1;
		for (int i = 0; i < 100; i++) {
			girl.walkToRight();
			girl.update();
		}
		// she stops once x + 40 reaches the wall's column, 224
		assertEquals(184f, girl.x, 0.001f);

		barriers[7][2] = 0;
		girl.walkToRight();
		girl.update();
		assertEquals(185.5f, girl.x, 0.001f);
	}

	@Test
	public void aJumpRisesAndLands() {
		girl.setPosition(160, 63.5f);
		girl.jump();
		float highest = girl.y;
		for (int i = 0; i < 200; i++) {
			girl.update();
			highest = Math.max(highest, girl.y);
		}
		assertTrue("rises over a tile, reached " + highest, highest > 63.5f + 32);
		assertFalse(girl.isJumping);
		assertTrue("back on the floor at " + girl.y, girl.y >= 57.5f && girl.y < 64);

		// the sideways jumps rise as well
		for (int side = 0; side < 2; side++) {
			girl.setPosition(160, 63.5f);
			if (side == 0) {
				girl.jumpToLeft();
			} else {
				girl.jumpToRight();
			}
			frames(20);
			assertTrue("sideways jump " + side + " rises, at " + girl.y, girl.y > 63.5f + 32);
		}
	}
}
