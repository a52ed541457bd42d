/*
 * An Image actor that plays a looping ring-light animation taken from the rings texture in the
 * shared AssetManager. The constructor builds the frames before it sets the first drawable. Each
 * draw then advances the animation clock and swaps in the current frame.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class Ring extends Image implements Disposable {
	TextureRegion[] ringLightFrame;
	Animation aniRingLights;
	AssetManager manager;
	float stateTime;
	
	public Ring(AssetManager manager){
		this.manager=manager;
		ini();
		setDrawable(new TextureRegionDrawable(ringLightFrame[0]));
	}

	@Override
	public void dispose() {
		// The rings texture belongs to the shared manager, which the rest of the game still uses.
	}
	@Override
	public void draw(SpriteBatch batch,float parentAlpha){
		stateTime+=Gdx.graphics.getDeltaTime();
		setDrawable(new TextureRegionDrawable(aniRingLights.getKeyFrame(stateTime, true)));
		super.draw(batch,parentAlpha);
	}
	private void ini(){
		Texture tex_rings=manager.get("data/rings.png",Texture.class);
		// The texture is cut into 64x64 cells and must hold at least 3 rows of 8. Frames are
		// copied row by row, so row i, column j becomes frame i*8+j; for example, row 1, column 2
		// is frame 10.
		TextureRegion[][] split=TextureRegion.split(tex_rings, 64, 64);
		ringLightFrame=new TextureRegion[24];
		for(int i=0;i<3;i++){
			for(int j=0;j<8;j++){
				ringLightFrame[i*8+j]=split[i][j];
			}
		}
		// 24 frames at 0.1 s each give a 2.4 s cycle, which the draw loop repeats.
		aniRingLights=new Animation(0.1f,ringLightFrame);
		
	}

}
