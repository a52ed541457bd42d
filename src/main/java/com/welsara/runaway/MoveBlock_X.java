package com.welsara.runaway;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MoveBlock_X extends Block {

	public MoveBlock_X() {
		dra_x_move_block = new TextureRegionDrawable(new TextureRegion(
				assetManager.get("data/block.png", Texture.class)));
		this.setDrawable(dra_x_move_block);
	}

	@Override
	public void moveWithGirl(GirlActor girlActor) {
		// Velocity is this call's displacement, so it is correct only with one call per frame.
		float v_x = this.getX() - state_x;
		state_x = this.getX();
		// She is riding when within 32 px left of the block's x, above its top minus 20 and less
		// than one block's height above its top, as on the road over a tunnel it runs in. She is
		// then carried, gravity is off and jumping is disabled; otherwise these are restored.
		if (girlActor != null
				&& (girlActor.x > this.getX() - 32
						&& girlActor.x < this.getX() && (girlActor.y > this
						.getY() + this.getHeight() - 20) && girlActor.y < this.getY() + 2 * this.getHeight())) {
			girlActor.setV_x(v_x);
			girlActor.V_G = 0;
			girlActor.isCanJump = false;
			return;
		}else if (girlActor != null) {
			girlActor.setV_x(0);
			girlActor.V_G = -6.5f;
			girlActor.isCanJump = true;
		}
	}



}
