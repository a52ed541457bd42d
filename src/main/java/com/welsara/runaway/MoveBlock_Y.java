/*
 * Moving block drawn with the shared block texture; its moveWithGirl does nothing, so it leaves
 * the girl's speed, gravity and jumping untouched.
 */
package com.welsara.runaway;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MoveBlock_Y extends Block {


	public MoveBlock_Y() {
		dra_y_move_block = new TextureRegionDrawable(new TextureRegion(
				assetManager.get("data/block.png", Texture.class)));
		this.setDrawable(dra_y_move_block);
	}

	@Override
	public void moveWithGirl(GirlActor girlActor) {
		
		
	}



}
