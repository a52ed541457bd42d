package com.welsara.runaway;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A 32x32 image that moves one step per call of XrollingToGirlActor; toward holds the direction
 * and isBeenSet locks it once chosen.
 */
public class Ball extends Image {

	/*
	 * toward = 0 ,静止
	 * toward = 1 ,从左向右
	 * toward = 2 ,从右向左
	 * */
	protected int toward ;//球的运动方向
	/*
	 * 保证只设置一次方向，对于方向只初始化一次
	 * isBeenSet = false,标志没有设置方向
	 * 反之isBeenSet = true
	 * */
	protected boolean isBeenSet = false;//初始化为false,表示还没有设置方向
	public boolean isHitGirl;
    float position_x,position_y;
    
    int size_w = 32,size_h = 32;
    
   
    AssetManager assetManager;
    
  	Texture tex_ball;

	public Ball(AssetManager assetManager) {		
		this.toward = 0;
		isHitGirl = false;
		this.assetManager = assetManager;
		
		tex_ball = assetManager.get("data/ball.png",Texture.class);
		this.setDrawable(new TextureRegionDrawable(new TextureRegion(tex_ball)));
		
	}
	/*
	 * 
	 * 球向女孩运动的方向
	 * toward 的取值说明 ：
	 *     toward ==1 ,从左向右
	 *     toward ==2 ,从右向左
	 * 	   toward ==0 ,静止
	 * 不能通过时原地不动
	 * x,y的参考坐标原点是舞台最左下角
	 * 
	 * */
	 public void rollingToGirl(GirlActor girlActor,int[][] barriers) {				
			switch (toward) {
			case 1:
				// Probes the point just past the right edge at mid-height. When it is free, the
				// ball moves right 8 px and rotates -18 degrees.
				if(isCanPass(barriers ,getX() + 32, getY() + 16))
				roll(-18, 8, 0);
				else
				roll(0, 0, 0);
				break;
			case 2:
				// Probes the left edge at mid-height. When it is free, the ball moves left 8 px
				// and rotates 18 degrees.
				if(isCanPass(barriers, getX(), getY() + 16))
				roll(18, -8, 0);
				else
				roll(0, 0, 0);
				break;
				
			case 0:this.roll(0, 0, 0);
				break;
			default:this.roll(0, 0, 0);
				break;
			}
		 
	}
	 /*
	  * 球以degree为度数旋转；球在x,y方向上的速度
	  * */
	 private void roll(float degree , float velocity_x,float velocity_y){
		 setOrigin(position_x + this.getWidth() / 2, position_y + this.getHeight() / 2);
			ParallelAction parallelAction = Actions.parallel(Actions.rotateBy(degree),Actions.moveBy(velocity_x,velocity_y));
			this.removeAction(parallelAction);
			this.addAction(parallelAction);	 
	 }
	 
	/*
	 * 判断球滚动的方向
	 * toward == 1从 左向右滚动
	 * toward == 2 从 右向左 滚动
	 * toward == 0 静止
	 * */
	protected int rollingToward(GirlActor girlActor, int toWard ,boolean isBeenSet){
		// Once the direction is set, the passed toWard is returned unchanged.
		if(!isBeenSet){
			if(this.getX() < girlActor.x){
				toWard = 1;//球在女孩的左边
			}else if(this.getX() > girlActor.x){
				toWard = 2;//球在女孩的右边
			} else{
				// Equal x counts as reaching the girl, so the ball stops there.
				isHitGirl = true;
				toWard = 0;
			}
		}
		
		return toWard;
	}
    
	/*    
	 * 要求：
	 *    1.球的滚动方向由球和女孩的相对位置（X轴位置）决定；
	 *    2.当女孩与球在Y轴上相距小于15pixes时重新确定方向，否则保持原来的方向
	 * */
	public void XrollingToGirlActor( GirlActor girlActor , int[][] barriers ){
		
		float x = this.getX();
		float y = this.getY();
		
		// Gravity applies only while the cell under the bottom centre (x + 16, y) is free.
		if(isCanPass(barriers ,x + 16,y)){
			weightEffect();
		}
		
		  // Within 15 px vertically, the direction is recomputed every call and then locked.
		  if(girlActor.y<y+15&&girlActor.y>y-15)//球靠近女孩
			{
			
			 toward = rollingToward(girlActor , 0, false);
			  isBeenSet = true;
			 
			 rollingToGirl(girlActor,barriers);
			}else{
				// The result is not stored, so toward keeps its previous value.
				rollingToward(girlActor, toward, isBeenSet);
				 rollingToGirl(girlActor,barriers);
			}
		
	
	}
	
	
	
	/*
	 * 判断球是否能从这个点前进
	 * 
	 * */
    protected boolean isCanPass(int[][] barriers,float x,float y){
		
		
		// The cast binds before the division, so the result is truncated toward zero. For example,
		// x = 70 gives column 2, and x = -10 also gives column 0.
		int indexX = (int)x/32;//x/Width相当于物理地图的宽度/(现实地图的宽度/物理地图的宽度)=(物理地图的格子数)
		int indexY = (int)y/32;
			
		// The grid is 25 columns by 15 rows, indexed [column][row]. A cell off the grid counts as
		// blocked, and 0 means free.
		if( indexX>=0&&indexX<25&&indexY>=0&&indexY<15){//地图块的数量是25 * 15
			if(barriers[indexX][indexY] == 0)
				return true;//代表可以移动
		}
		
		
		return false;//不能移动
		
		
	}
      /*
       * 模拟球有重量
       * 
       * */
    protected void weightEffect(){
    	float x,y;
    	x = getX();
    	y = getY();
    	
    	// The ball falls 6.5 px per call and rests at 10: a fall that would end below 10 ends
    	// there. For example, y = 12 drops to 10 and stays.
    	if(y<16.5){
    		setPosition(x, 10);
    	}else{
    		 y = y - 6.5f;
        	setPosition(x, y);
    	}
    	
    	
    
    }
	
	
}
