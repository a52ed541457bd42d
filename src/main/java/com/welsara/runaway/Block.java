/*
 * Shows a block texture taken from the shared asset manager and can slide it back and forth
 * between two points. Each call to moveFromAToB queues a move of at most one pixel on each axis.
 * Direction flags kept in fields carry from one call to the next. A horizontal path also reverses
 * when the barrier grid blocks the block's edges, so setBarriers must have supplied a grid before
 * that path runs.
 */
package com.welsara.runaway;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Block extends Image {
    
    /*
     * towardFlag是移动的方向
     *     ==1 从左向右
     *     ==0 不移动
     *     ==-1从右向左
     * 
     * */
	float towardFlag_x = 1, towardFlag_y =1,state_x = 0 ;
	/**
	 * Tile grid indexed by pixel coordinate divided by 32; a value of 0 means passable. It stays
	 * unset until setBarriers gets a non-null grid.
	 */
	private  int[][] barriers;
	  
	
	boolean isBeenSet = false,isXtowardChanged = false ,isYtowardChanged = false;
	Drawable dra_true_block,dra_x_move_block,dra_y_move_block;
	
	AssetManager assetManager = GameCenter.getAssetManager();

	
	
	public Block() {//初始化盒子的图标
		dra_true_block = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/block.png",Texture.class)));		
		this.setDrawable(dra_true_block);
	}
	/*
	 * 盒子在A,B 间移动
	 * 盒子xy轴移动的只能是一个方向
	 * XxX
	 * XBX
	 *  A
	 */
	public void moveFromAToB(float a_x,float a_y,float b_x,float b_y){
		       //如果ay和by相等
			if(a_y == b_y){
				towardFlag_y = 0;
			   	// A wins first and B second, so if the block is near both points it heads left.
			   	if(isNearBy(a_x,a_y))
			   		towardFlag_x = 1;
		   	
			   	if(isNearBy(b_x,b_y))
			   		towardFlag_x = -1;
			   	//当块不在移动范围内或着块不能通过的时候change(移动方向)
			   	if(getX()<=790-40&&getX()>=10 ) {
					if(!passable(getX(), getY())||!passable(getX()+32, getY()))
							towardFlag_x*=-1;						
				}else{
					towardFlag_x*=-1;
				}
			   	//当前的块经过移动位移已经越界，那么向反方向移动
			
				
			//如果ax和bx相等那么Y轴移动
			}else if(a_x == b_x){
				towardFlag_x = 0;
				
				// Starts upward; from then on only A and B turn it.
				if(towardFlag_y == 0)
				towardFlag_y = 1;
			   	if(isNearBy(a_x,a_y))
			   		towardFlag_y = 1;
		   	
			   	if(isNearBy(b_x,b_y))
			   		towardFlag_y = -1;
			   	
			}
			
			
			// The queued action applies the step when the actor acts, so one call gives a shift of
			// 1 px per moving axis.
			addAction(Actions.moveBy(towardFlag_x, towardFlag_y));
		
	}
	
	
	 
	public boolean isNearBy(float x ,float y){
		// For the point (100, 200) this is true while getX is in (59, 100) and getY is in (162,
		// 200).
		if(getX()<x && getX()>x-41 && getY()<y && getY()>y-38)
			return true;
		else
			return false;
		  
	}
	
	public void setIsBeenSet(boolean BeenSet){
		this.isBeenSet = BeenSet;
		
	}
	public boolean isBeenSet(){
		return this.isBeenSet;
		
	}
	/**
	 * A plain block neither moves nor carries the girl; the moving blocks override this.
	 */
	public void moveWithGirl(GirlActor girlActor) {
	}
	//设置
	public void setBarriers(int[][] barriers) {
		if(barriers!=null)
		this.barriers  = barriers;
	}
	//判断
	private boolean passable(float x, float y) {
		
		// Each coordinate is divided by 32 and truncated, so (70, 40) reads barriers[2][1].
		return barriers[(int)(x/32)][(int)(y/32)]==0;
	}
	
}
