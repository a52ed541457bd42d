/*
 * Checks the two ball kinds against a girl standing on the test floor: a Ball steered toward her
 * along the ground, and a Yball that drops only while she is beneath it. In the Ball test each
 * frame calls the steering method and then act at 1/60 s, and the Yball test only calls its
 * steering method.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BallTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private int[][] barriers;
	private GirlActor girl;

	@Before
	public void setUp() {
		GdxTestSupport.install(new File(folder.getRoot(), "data"));
		barriers = GdxTestSupport.floor();
		// x 160 is tile column 5, left of the wall added below; y 63.5 is where a drop onto this
		// floor comes to rest.
		girl = GdxTestSupport.girl(barriers, 160, 63.5f);
	}

	@Test
	public void aBallOnHerLevelRollsTowardHerAndStopsAtABarrier() {
		Ball ball = new Ball(GameCenter.getAssetManager());
		ball.setSize(32, 32);
		ball.setPosition(480, 64);
		// a wall on the floor between them, x 320 to 352
		barriers[10][2] = 1;
		// before holds the x from just before the last act, so an equal value at the end shows the
		// ball has stopped moving.
		float before = 0;
		for (int i = 0; i < 60; i++) {
			before = ball.getX();
			ball.XrollingToGirlActor(girl, barriers);
			ball.act(1 / 60f);
		}
		assertEquals("stopped", before, ball.getX(), 0.001f);
		assertTrue("rolled from 480 to the wall, now at " + ball.getX(), ball.getX() > 320 && ball.getX() < 360);
	}

	@Test
	public void aYballFallsOnlyWhileSheIsUnderIt() {
		Yball yball = new Yball(GameCenter.getAssetManager());
		yball.setSize(32, 32);
		yball.setPosition(320, 320);
		for (int i = 0; i < 10; i++) {
			yball.YrollingToGirl(girl, barriers);
		}
		// She stands at x 160, well left of the ball at 320, so ten calls leave its y unchanged.
		assertEquals(320f, yball.getY(), 0.001f);

		girl.setPosition(300, 63.5f);
		for (int i = 0; i < 10; i++) {
			yball.YrollingToGirl(girl, barriers);
		}
		// Once she is at x 300, under the ball at 320, the same ten calls lower it by 65 in total.
		assertEquals(320f - 65f, yball.getY(), 0.001f);
	}
}
