/*
 * Checks that a block given two points with the same x, 340, moves along y between them, rising
 * past 262 and then coming back below 100.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MoveBlock_YTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void shuttlesBetweenAAndBOnOneColumn() {
		GdxTestSupport.install(new File(folder.getRoot(), "data"));
		MoveBlock_Y block = new MoveBlock_Y();
		block.setSize(32, 32);
		block.setBarriers(GdxTestSupport.floor());
		// A and B share x, so the block runs vertically; it starts within A's near zone
		block.setPosition(320, 96);
		float highest = 96, lowestAfterB = 400;
		for (int i = 0; i < 600; i++) {
			block.moveFromAToB(340, 100, 340, 300);
			block.act(1 / 60f);
			highest = Math.max(highest, block.getY());
			// Low points are tracked only after the block has passed 262, so the check sees the
			// return trip and not the starting height of 96.
			if (highest > 262) {
				lowestAfterB = Math.min(lowestAfterB, block.getY());
			}
		}
		assertTrue("reached B, up to " + highest, highest > 262);
		assertTrue("came back to A, down to " + lowestAfterB, lowestAfterB < 100);
	}
}
