/*
 * Level-selection screen for one chapter. Each show rebuilds a 1280x720 stage with a 3x5 grid of
 * cells numbered 1 to 15 and a back button leading to the start screen. Clicking an unlocked cell
 * plays a sound, hands the chapter and that number to the game screen, then switches to it. The
 * cells read the chapter when they are built, so setChapter must come before the screen is shown.
 * Render draws the background through its own batch first, then the stage on top.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CheckPointSlectorScreen implements Screen {
	
	/**
	 * power_w and power_h are the ratios of the real screen to this 1280x720 space; a 1920x1080
	 * screen gives 1.5 for both.
	 */
	float W = 1280,H = 720,power_w,power_h,width,height;//程序是根据屏幕得到的宽和高
	int CHECKPOINT_COLUMNS = 5 , CHECKPOINT_ROWS = 3;//关卡的列和行
	
	
    ChekpointSlectCellActor[][] chekpointSlectCellActors;
	
	
	float CELL_WIDTH,CELL_HEIGHT,INTERVAL_X,INTERVAL_Y,startPoint_x,startPoint_y;//有开局创建的ChekpointSlectCellActor[][]的制定
	
	Stage stage;
	SpriteBatch batch;
	Texture tex_back,tex_bg;
	Image image_back;
	int chapter;
	GameScreen gameScreen;
	
	Sound soundSelect;//选择音效
	
	CheckPointSlectorScreen mContext = this;//一个自己的句柄
	GameCenter myGame;//游戏加载器的句柄
	
	public CheckPointSlectorScreen(GameCenter myGame) {

		this.myGame = myGame;
	}
	//游戏场景切换的控制类
	@Override
	public void render(float delta) {//作用于屏幕显示和刷新
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.begin();
		// The batch draws in screen pixels, so the background is stretched to the real screen size
		// rather than to 1280x720.
		batch.draw(tex_bg, 0, 0, width, height);
		batch.end();
		stage.act();
		stage.draw();
		
		
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
		// Every call to show() builds a new stage, new cells, a new background texture and a new
		// batch, and first releases those of the last call.
		dispose();
		width = Gdx.graphics.getWidth();
		
		height = Gdx.graphics.getHeight();
		
		power_w = width/W;		
		power_h = height/H;
		
		
		// All positions below are in this fixed 1280x720 space whatever the screen size; the false
		// means the aspect ratio is not kept.
		stage = new Stage(W,H,false);
		
		CELL_WIDTH = 90;
		CELL_HEIGHT = 120;
		
		INTERVAL_X = 50;
		INTERVAL_Y = 50;
		
		startPoint_x = 315;
		startPoint_y = 470;
		
		AssetManager assetManager = GameCenter.getAssetManager();
		//back按钮
		tex_back = assetManager.get("data/back_btn.png",Texture.class);
		image_back = new Image(tex_back);
		
		// A 72 px square in the top-left corner; its top edge sits at 717, inside the 720 height.
		image_back.setBounds(7.5f, 645, 72, 72);
		
		image_back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGame.setScreen(myGame.startScreen);
				
			}
		});
		
		
		
		
		

		
		//----这部分作用于生成 3X5 << chekpointSlectCellActors << ChekpointSlectCellActor()
		
		//游戏界面
		gameScreen = myGame.gameScreen;
		
		//选择音效资源
		soundSelect = assetManager.get("data/Select.ogg", Sound.class);
		
		
				
					chekpointSlectCellActors = new ChekpointSlectCellActor[CHECKPOINT_ROWS][CHECKPOINT_COLUMNS];//3*5
				
				// Numbers run row by row: the top row gets 1 to 5, the next 6 to 10, the bottom 11
				// to 15.
				int t = 1;//初始化关卡编号索引
				//实例化数组每个元素
		for (int i = 0; i < CHECKPOINT_ROWS; i++) {					
			for (int j = 0; j < CHECKPOINT_COLUMNS; j++) {
				
				// Column j, row i lands at x = 315 + j*140, y = 470 - i*170; for example, row 1,
				// column 2 is at (595, 300), so rows go down the screen.
				chekpointSlectCellActors[i][j] = new ChekpointSlectCellActor(startPoint_x + j * (INTERVAL_X + CELL_WIDTH) , startPoint_y-i*(INTERVAL_Y + CELL_HEIGHT),chapter,t++);//图片间水平间距
				// t has already moved on, so the listener needs this fixed copy; with t at 7, the
				// cell gets 7 and temp is 7 while t becomes 8.
				final int temp = t-1;//当前方块的关卡号
				
				// Locked cells get no listener, so clicking them does nothing.
				if(chekpointSlectCellActors[i][j].isUnlocked){//添加按压点击事件					
					chekpointSlectCellActors[i][j].addCaptureListener(new ClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							soundSelect.play();
						
						
							// chapter is read from the field when the click happens.
							gameScreen.setChapterAndCheckpoint(chapter , temp);
							mContext.myGame.setScreen(mContext.myGame.gameScreen);
							
						}
						
					});
				}
				
				stage.addActor(chekpointSlectCellActors[i][j]);
			}
			
		}
		stage.addActor(image_back);
		tex_bg = new Texture(Gdx.files.internal("data/bg.png"));
		//数据初始化
		batch = new SpriteBatch();
		
		// Without this the back button and the cells get no clicks.
		Gdx.input.setInputProcessor(stage);
		
	}

	@Override
	public void hide() {
		
		stage.unfocusAll();
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Null checks are needed because dispose can run before show has created these. tex_back
		// belongs to the shared AssetManager and stays.
		if(stage!=null)
		stage.dispose();
		if(tex_bg!=null)
		tex_bg.dispose();
		if(batch!=null)
		batch.dispose();
			
	}
	/**
	 * Must be called before show, because the cells take the chapter when show builds them.
	 */
	public void setChapter(int chapter) {
		this.chapter = chapter;
		
	}
	public int getChapter(){
		return chapter;
	}

	
	
}
