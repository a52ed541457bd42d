/*
 * Player character on a scene2d stage. The constructor cuts a sprite sheet into walking, idle and
 * jump animations. Input calls such as walkToRight, idle and jump pick the frame and set per-frame
 * speeds. Each draw then runs update, which moves its own x and y by gravity, the jump curve and
 * those speeds, and draws a 64-pixel frame. Floors and walls come from a grid of 32-pixel cells,
 * which setBarriers must supply before the first draw.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class GirlActor extends Actor implements Disposable {

	TextureRegion currentFrame;
	TextureRegion[] walkFrame;
	float stateTime;
	/**
	 * Own position copy used for drawing and collision probes; only setPosition writes it together
	 * with the Actor position.
	 */
	float x, y;
	float V_ZERO = 0;
	/**
	 * Fall speed in pixels per frame while the cell underfoot is free; a carrying block sets it to
	 * 0.
	 */
	float V_G = -6.5f;
	float e_x_l = 22;
	float e_x_r = 40;
	float e_y_u = 50;
	private float V_X = 0;
	private float V_Y = 0;
	float V = 700f;// 跳跃的初始速度
	float s_E = 0;// 上一次的跳跃高度
	float g = 900f;// 重力加速度
	float V_x = 0;
	float V_y = 0;
	float v_x = 0;
	float v_y = 0;
	float Jump_V = 0; // 跳跃临时速度
	int jump_e = 0;
	private static final boolean isPaused = false;

	public boolean isJumping = false;
	public boolean isCanJump = true;
	float position_x_Temp;

	/** 地图块的尺寸 */
	private int MAP_CELL_WIDTH = 32;
	private int MAP_CELL_HEIGHT = 32;

	public enum STATE {
		Left, Up, Right, Down, Jump, JumpToLeft, JumpToRinght, Idel, IsPaused, Dead, Caring
	};

	STATE state;

	AssetManager assetManager = GameCenter.getAssetManager();

	/**
	 * Read from the shared manager while the object is built, so the texture must already be
	 * loaded there, or the get throws.
	 */
	Texture girl_tex = assetManager.get("data/girl.png",
			Texture.class);
	TextureRegion[][] split = new TextureRegion[3][3];

	Animation aniLeft, aniUp, aniRight, aniDown, aniIdle, aniJump,
			aniJumpToLeft, aniJumpToRight;

	public GirlActor() {
		// The loops below read rows 0 to 3 and columns 0 to 3, so the sheet must hold at least
		// four by four 128-pixel tiles.
		split = TextureRegion.split(girl_tex, 128, 128);
		TextureRegion[] left_reg = new TextureRegion[4];
		TextureRegion[] right_reg = new TextureRegion[4];
		TextureRegion[] up_reg = new TextureRegion[4];
		TextureRegion[] down_reg = new TextureRegion[4];

		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				switch (i) {
				case 0:
					down_reg[j] = split[i][j];
					break;
				case 1:
					left_reg[j] = split[i][j];
					break;
				case 2:
					right_reg[j] = split[i][j];
					break;
				case 3:
					up_reg[j] = split[i][j];
					break;
				}
			}
		}
		TextureRegion[] idle_reg = new TextureRegion[1];
		TextureRegion[] jump_reg = new TextureRegion[1];
		TextureRegion[] jumpToRight_reg = new TextureRegion[1];
		TextureRegion[] jumpToLeft_reg = new TextureRegion[1];
		// Idle and straight jump reuse the first down-facing frame; sideways jumps use the first
		// left or right frame.
		idle_reg[0] = split[0][0];
		jump_reg[0] = split[0][0];
		jumpToLeft_reg[0] = split[1][0];
		jumpToRight_reg[0] = split[2][0];
		aniLeft = new Animation(0.1f, left_reg);
		aniUp = new Animation(0.1f, up_reg);
		aniRight = new Animation(0.1f, right_reg);
		aniDown = new Animation(0.1f, down_reg);
		aniIdle = new Animation(0.1f, idle_reg);
		aniJump = new Animation(0.1f, jump_reg);
		aniJumpToLeft = new Animation(0.1f, jumpToLeft_reg);
		aniJumpToRight = new Animation(0.1f, jumpToRight_reg);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (state != STATE.IsPaused) {
			update();
		}
		stateTime += Gdx.graphics.getDeltaTime();

		batch.draw(currentFrame, x, y, 64, 64);

		// x is sampled only while the whole-second part of stateTime is even, so during odd
		// seconds it lags behind x for isPositionChanged.
		if ((int) stateTime % 2 == 0) {
			position_x_Temp = x;
		}
	}

	public void update() {
		if (state != STATE.IsPaused) {
			weightEffect();
		}
		if (state == STATE.Jump || state == STATE.JumpToLeft || state == STATE.JumpToRinght) {
			// s_temp starts near V*dt and drops by g*dt² each frame: at 60 fps it starts at about
			// 11.54 and falls by 0.25, so the rise lasts about 46 frames and adds roughly 260
			// pixels through Jump_V.
			if (s_temp > 0.1f) {
				isJumping = true;
				s_temp = s_temp - g * t_temp * t_temp;
				Jump_V = s_temp;

				if (y > 420) {
					y = 420;
				}

			} else {
				// After the rise she has landed once y moved less than 2.5 since the last frame,
				// with s_E holding that y. Until then Jump_V keeps its last small value and V_Y
				// does the falling.
				if ((s_E - y) < 2.5 && (s_E - y) > -0.1f) {
					isJumping = false;
					Jump_V = 0;
				} else {
					isJumping = true;
					s_E = y;
				}
			}
		}
		// A step may overshoot an edge; the next update clamps x back into 10 to 750 and skips
		// that frame's speed.
		if (x > 750) {
			x = 750;
		}else if(x < 10){
			x = 10;
		} else {
			x = x + V_X;
		}
		if (y > 460) {
			y = 460;

		}else if (y < 10) {

			y = 10;

		} else {
			y = y + V_Y + Jump_V;
		}
	}

	public void walkToRight() {
		if (state != STATE.IsPaused) {
			if (isJumping) {
				currentFrame = aniJumpToRight.getKeyFrame(stateTime, true);
			} else {
				currentFrame = aniRight.getKeyFrame(stateTime, true);
			}
			// Probes the cell 40 pixels right of x and 5 above y; if it is blocked, only the
			// carried speed V_x remains.
			if (passable(x + e_x_r, y + 5)) {
				V_X = V_x + 1.5f;
			} else {
				V_X = V_x;
			}
		}
	}

	public void walkToLeft() {
		if (state != STATE.IsPaused) {
			if (isJumping) {
				currentFrame = aniJumpToLeft.getKeyFrame(stateTime, true);
			} else {
				currentFrame = aniLeft.getKeyFrame(stateTime, true);
			}
			if (passable(x + e_x_l, y + 5)) {
				V_X = V_x - 1.5f;
			} else {
				V_X = V_x;
			}
			
		}

	}

	public void idle() {
		if (state != STATE.IsPaused) {
			currentFrame = aniIdle.getKeyFrame(stateTime, true);
			isJumping = false;
			// Keeps the carried speed, so she rides a moving block while standing still.
			V_X = V_x;
		}

	}

	public void walkToUp() {
		if (state != STATE.IsPaused) {
			state = STATE.Up;
			isJumping = false;
		}

	}

	public void walkToDown() {
		if (state != STATE.IsPaused) {
			state = STATE.Down;
			isJumping = false;
		}

	}

	float t_temp, v_up_temp, s_temp;

	public void jump() {
		// isCanJump is cleared while standing on a moving block. The jump states, this one and the
		// sideways ones, drive the rise in update.
		if (state != STATE.IsPaused && isCanJump) {
			currentFrame = aniJump.getKeyFrame(stateTime, true);
			// One frame's delta is the fixed step for the whole curve; the rise totals about
			// V²/(2g), 272 pixels, but a smaller delta spreads it over more frames.
			t_temp = Gdx.graphics.getDeltaTime();
			v_up_temp = V;
			s_temp = v_up_temp * t_temp - g * t_temp * t_temp / 2.0f;
			s_E = 0;
			state = STATE.Jump;
		}

	}

	public void jumpToLeft() {
		if (state != STATE.IsPaused) {
			t_temp = Gdx.graphics.getDeltaTime();
			v_up_temp = V;
			s_temp = v_up_temp * t_temp - g * t_temp * t_temp / 2.0f;
			s_E = 0;
			state = STATE.JumpToLeft;
		}

	}

	public void jumpToRight() {
		if (state != STATE.IsPaused) {
			t_temp = Gdx.graphics.getDeltaTime();
			v_up_temp = V;
			s_temp = v_up_temp * t_temp - g * t_temp * t_temp / 2.0f;
			s_E = 0;
			state = STATE.JumpToRinght;

		}

	}

	public void setIsPaused(boolean isPaused) {
		if (isPaused) {
			state = STATE.IsPaused;
		} else {
			// Unpausing always sets Idel, which takes her out of the jump branch of update.
			state = STATE.Idel;
		}
	}

	public void setCaring() {
		state = STATE.Caring;
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		this.x = x;
		this.y = y;
	}

	@Override
	public void dispose() {

	}

	/***
	 * 当人物在行走的过程中，需要检测脚下是否有东西，如果有，则正常行走，否则受重力影响下落
	 */
	public void weightEffect() {
		// Probes the cell at x+28 at foot height; a free cell makes her fall V_G pixels per frame.
		if (passable(x + e_x_l + 6, y)) {
			V_Y = V_G;
		} else {
			V_Y = V_ZERO;
		}
	}

	/** 判断角色的位置是否改变 */
	public boolean isPositionChanged() {
		// A sample of 0 counts as no sample, so this stays false until x has been sampled at a
		// non-zero value.
		if (position_x_Temp != 0 && x != position_x_Temp) {
			return true;
		}
		return false;
	}

	public float getX_position() {
		return x;
	}

	public float getY_position() {
		return y;
	}

	/** 判断是否靠近 */
	public boolean isNearBy(Actor actor) {
		// For an actor at (100,100) with width 32, she counts as near when x lies between 64 and
		// 132 and y between 64 and 130.
		if ((x < actor.getX() + actor.getWidth() && x > actor.getX() - 36)
				&& (y < actor.getY() + 30 && y > actor.getY() - 36)) {
			return true;
		}
		return false;
	}

	public void setV_x(float v_x) {
		V_x = v_x;
	}

	public void setv_x(float v_x) {
		this.v_x = v_x;
	}

	public void setV_X(float v_X) {
		V_X = v_X;
	}

	public void setV_y(float v_y) {
		V_y = v_y;
	}

	public void setV_Y(float v_Y) {
		V_Y = v_Y;
	}

	private int[][] barriers;

	public void setBarriers(int[][] barriers) {
		if (barriers != null) {
			this.barriers = barriers;
		}
	}

	/***
	 * 判断主人公将要遇到的坐标是否可以落脚
	 * 
	 * @return ture can go
	 */
	private boolean passable(float x_center, float y_center) {
		// The grid is indexed [column][row] with 32-pixel cells, and 0 means free: the point
		// (70,40) reads barriers[2][1].
		return barriers[(int) (x_center / MAP_CELL_WIDTH)][(int) (y_center
				/ MAP_CELL_HEIGHT)] == 0;
	}
}
