/*
 * Checks a horizontal moving block on the test floor: where it turns at walls and at the stage's
 * edges, and how it carries the girl and lets her go. Each frame calls moveFromAToB and then act
 * at 1/60 s.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MoveBlock_XTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private int[][] barriers;

	@Before
	public void setUp() {
		GdxTestSupport.install(new File(folder.getRoot(), "data"));
		barriers = GdxTestSupport.floor();
	}

	private MoveBlock_X block(float x, float y) {
		MoveBlock_X block = new MoveBlock_X();
		block.setSize(32, 32);
		block.setBarriers(barriers);
		block.setPosition(x, y);
		return block;
	}

	@Test
	public void turnsBackAtABarrierAndAtTheStageEnds() {
		// walls on the floor at columns 5 and 15; A and B far above, never reached
		barriers[5][2] = barriers[15][2] = 1;
		MoveBlock_X walled = block(224, 64);
		float min = 224, max = 224;
		for (int i = 0; i < 600; i++) {
			walled.moveFromAToB(0, 400, 700, 400);
			walled.act(1 / 60f);
			min = Math.min(min, walled.getX());
			max = Math.max(max, walled.getX());
		}
		// Columns 5 and 15 span x 160 to 192 and 480 to 512; the block turns at 448, flush with
		// the right wall given its width of 32, and at 191, one unit inside the left wall.
		assertEquals(448f, max, 0.001f);
		assertEquals(191f, min, 0.001f);

		MoveBlock_X open = block(740, 96);
		max = 740;
		for (int i = 0; i < 100; i++) {
			open.moveFromAToB(0, 400, 700, 400);
			open.act(1 / 60f);
			max = Math.max(max, open.getX());
		}
		// Started at 740 with nothing in its way, it reaches 751 before turning, and 751 + 32 is
		// 783, short of the 800-wide grid; afterwards it runs back below 700.
		assertEquals(751f, max, 0.001f);
		assertTrue(open.getX() < 700);
	}

	@Test
	public void carriesTheGirlOnItAndGivesHerGravityAndJumpingBackWhenSheLeaves() {
		// a gap in the floor at columns 10 to 12; the block shuttles in it between A and B
		for (int i = 10; i <= 12; i++) {
			// Columns 10 to 12, x 320 to 416, lose their floor, so only the block can hold her up
			// there.
			barriers[i][0] = barriers[i][1] = 0;
		}
		GirlActor girl = GdxTestSupport.girl(barriers, 100, 63.5f);
		MoveBlock_X block = block(322, 32);
		block.moveWithGirl(girl);

		girl.setPosition(300, 63.5f);
		for (int i = 0; i < 30; i++) {
			block.moveFromAToB(321, 48, 416, 48);
			block.moveWithGirl(girl);
			block.act(1 / 60f);
			girl.idle();
			girl.update();
		}
		// Over thirty frames she moves with the block by 30, within a tolerance of 1.
		assertEquals("rode along", 300f + 30, girl.x, 1.001f);
		assertEquals("did not fall into the gap", 63.5f, girl.y, 0.001f);
		// While she rides the block she may not jump.
		assertFalse(girl.isCanJump);

		girl.setPosition(100, 63.5f);
		block.moveWithGirl(girl);
		assertTrue(girl.isCanJump);
		// Once she is off the block, moveWithGirl gives back jumping and a gravity value of -6.5.
		assertEquals(-6.5f, girl.V_G, 0.001f);

		// high above its left edge she is not riding: she falls and may jump
		girl.setPosition(block.getX() - 10, block.getY() + 200);
		block.moveWithGirl(girl);
		assertTrue(girl.isCanJump);
		assertEquals(-6.5f, girl.V_G, 0.001f);
	}
}
