/*
 * A Ball that calls weightEffect when the girl's x lies from 32 units left to 16 units right of
 * it, and isCanPass allows getX()+16.
 */
package com.welsara.runaway;

import com.badlogic.gdx.assets.AssetManager;

public class Yball extends Ball {

	
	public Yball(AssetManager assetManager) {
		super(assetManager);
		
		
	}
	public void YrollingToGirl(GirlActor girlActor, int[][] barriers){
		if(girlActor.x<=getX()+16&&girlActor.x>=getX()-32&&isCanPass(barriers, getX()+16, getY())){
			weightEffect();
		}
	}
	
}
