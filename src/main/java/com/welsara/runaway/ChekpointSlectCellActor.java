/*
 * One cell of the level grid: a 90x90 tile with the level number and, below it, three stars lit
 * according to the stored count. Unlock state and star count come once, at construction, from the
 * "data" preferences under keys built from chapter and index. Textures, font and sound come from
 * the shared asset manager. Drawing uses the x and y fields fixed at construction rather than the
 * actor's position. The bounds cover the star row, the gap and the tile, so a click anywhere on
 * that column hits the cell.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class ChekpointSlectCellActor extends Actor implements Disposable {
/**
 * Copies of the constructor arguments; the draw code and the bounds are built from these.
 */
float x,y;//位置坐标
float W = 1280,H = 720;//程序是根据屏幕得到的宽和高
float CELL_WIDTH;//方块宽度
float CELL_HEIGHT;//方块高度

float STAR_WIDTH;//提示btn宽度
float STAR_HEIGHT;//提示btn高度
float STAR_DISTANCE;//提示btn距离方块基准值


int index,chapter;//选中方块的 关卡号和章号
int number_stars;//选中方块提示btn上星的个数

/**
 * Replaced in initResources by the stored value.
 */
boolean isUnlocked = true;//方块是否被解锁
private Preferences preferences;
//-------资源-------------------	
Texture unlocked_bg_Tex,locked_bg_Tex;//方块背景图片
	Texture star_light_tex,star_grey_tex;//提示点图片
	
	BitmapFont font;//记录关卡号字体显示相关
	
	TextureRegion unlocked_bg_Region,  locked_bg_Region;//方块的TextureRegion数据
	TextureRegion star_light_region,star_grey_region;//星TextureRegion数据
	
	Sound soundSelect;//音乐数据
	

/**
 * 构造函数
 * @param x 当前方块在舞台上的X轴坐标
 * @param y 当前方块在舞台上的Y轴坐标
 * @param chapter  当前方块的章
 * @param index 当前方块的关卡
 */

	public ChekpointSlectCellActor(float x,float y,int chapter,int index ) {
		this.x = x;
		this.y = y;
		this.index = index;
		this.chapter = chapter;
		
		
		initResources();
		
	}
	/**
	 * 初始化资源
	 */
	public void initResources() {
		
		CELL_WIDTH = 90;
		CELL_HEIGHT = 90;
		
		STAR_WIDTH = 26;//缺陷--当CELL_WIDTH改变时STAR_WIDTH也要改变
		STAR_HEIGHT= 26; //缺陷--当CELL_HEIGHT改变时STAR_HEIGHT也要改变
		STAR_DISTANCE = 30;	
		
		AssetManager assetManager = GameCenter.getAssetManager();
		preferences = Gdx.app.getPreferences("data");
		
		// Runs on every cell construction. Since the key pattern below gives "is11uclock" for
		// chapter 1 level 1, that level always reads as unlocked.
		preferences.putBoolean("is11uclock", true);
		preferences.flush();
		// The numbers are concatenated, as GameScreen writes them: chapter 1 level 2 reads
		// "12star_number", and a missing key yields 0 stars.
		number_stars = preferences.getInteger(""+chapter+index+"star_number");
		// A missing key reads as false, so the level stays locked until a true value is stored
		// under its key.
		isUnlocked = preferences.getBoolean("is"+chapter+index+"uclock");
		
		
		//------资源
		unlocked_bg_Tex = assetManager.get("data/checkpoint_unlocked_bg.png",Texture.class);
		// Takes the 64x64 region at the texture's top-left; draw scales it to 90x90.
		unlocked_bg_Region = new TextureRegion(unlocked_bg_Tex, 64, 64);
		
		locked_bg_Tex = assetManager.get("data/checkpoint_locked_bg.png",Texture.class);
		locked_bg_Region = new TextureRegion(locked_bg_Tex, 64, 64);
		
		star_light_tex = assetManager.get("data/star_light.png",Texture.class);
		star_light_region = new TextureRegion(star_light_tex, 16, 16);
		
		star_grey_tex = assetManager.get("data/star_grey.png",Texture.class);
		star_grey_region = new TextureRegion(star_grey_tex, 16, 16);
		
		font = assetManager.get("data/fd.fnt",BitmapFont.class);
		// The font object comes from the shared manager, so this scale applies wherever it is
		// drawn.
		font.setScale(2);
		
		soundSelect = assetManager.get("data/Select.ogg", Sound.class);
		
		
		
		//设置占据的像素范围，宽度固定了，高度包括3点提示和未包括距离
		this.setBounds(x, y, CELL_WIDTH, STAR_HEIGHT+ CELL_HEIGHT + STAR_DISTANCE);
	}

	@Override
	public void dispose() {
	    //------资源回收
		unlocked_bg_Tex.dispose();		
		locked_bg_Tex.dispose();		
		star_light_tex.dispose();		
		star_grey_tex.dispose();
		font.dispose();
		soundSelect.dispose();
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		
		if (isUnlocked) {
			// The tile starts 30 px above y, leaving the star row from y to y+26 and a 4 px gap.
			batch.draw(unlocked_bg_Region, x, y + STAR_DISTANCE, CELL_WIDTH, CELL_HEIGHT);
			// The number's x offset depends on its width: 1 at x+30, 2 to 9 at x+22, two-digit
			// numbers at x+8, all at height y+115.
			if (index<10) {
		    	   if(index == 1){font.draw(batch, index+"", x + 30, y + 115);}
		    	   else{font.draw(batch, index+"", x + 22, y + 115);}
		    }else{
		    	if(index==11){font.draw(batch, index+"", x + 8, y + 115);}
		    	else {font.draw(batch, index+"", x+8, y + 115);}		    	
		    } 
			
			// A count of 1 to 3 lights that many stars from the left. Any other value, including 0
			// from a missing key, shows three grey stars. The stars sit at x+3, x+32 and x+61 or
			// x+62.
			switch (number_stars) {
			case 1:batch.draw(star_light_region, x + 3, y, STAR_WIDTH, STAR_HEIGHT);
				   batch.draw(star_grey_region, x + 32, y, STAR_WIDTH, STAR_HEIGHT);
				   batch.draw(star_grey_region, x + 61, y, STAR_WIDTH, STAR_HEIGHT);
				break;
			case 2:batch.draw(star_light_region, x + 3, y, STAR_WIDTH, STAR_HEIGHT);
			       batch.draw(star_light_region, x + 32, y, STAR_WIDTH, STAR_HEIGHT);
			       batch.draw(star_grey_region, x + 62, y, STAR_WIDTH, STAR_HEIGHT);
				break;
			case 3:batch.draw(star_light_region, x + 3, y, STAR_WIDTH, STAR_HEIGHT);
				   batch.draw(star_light_region, x + 32, y, STAR_WIDTH, STAR_HEIGHT);
				   batch.draw(star_light_region, x + 62, y, STAR_WIDTH, STAR_HEIGHT);
				break;
			default:
				  batch.draw(star_grey_region, x + 3, y, STAR_WIDTH, STAR_HEIGHT);
				  batch.draw(star_grey_region, x + 32, y, STAR_WIDTH, STAR_HEIGHT);
				  batch.draw(star_grey_region, x + 61, y, STAR_WIDTH, STAR_HEIGHT);
				break;
			}
			
		}else{
			
			// When index and chapter add up to 2, as for chapter 1 level 1, a locked cell still
			// shows the open tile, its number and grey stars.
			if(index+chapter == 2){
		    	batch.draw(unlocked_bg_Region, x, y + STAR_DISTANCE, CELL_WIDTH, CELL_HEIGHT);
					font.draw(batch, index+"", x + 30, y + 115);
					batch.draw(star_grey_region, x + 3, y, STAR_WIDTH, STAR_HEIGHT);
					   batch.draw(star_grey_region, x + 32, y, STAR_WIDTH, STAR_HEIGHT);
					   batch.draw(star_grey_region, x + 61, y, STAR_WIDTH, STAR_HEIGHT);
					  
		    }else{batch.draw(locked_bg_Region, x, y + STAR_DISTANCE, CELL_WIDTH, CELL_HEIGHT);}
		}
	}

	/**
	 * Only the drawn number changes; star count and unlock state stay as read at construction.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	

}
