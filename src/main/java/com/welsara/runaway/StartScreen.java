/*
 * Title menu. show builds an 800x480 stage, starts the looping background music, and places the
 * PLAY, share and about buttons. render draws the background through its own batch, then the stage
 * on top. PLAY switches to the chapter screen and then disposes this screen; a later show builds
 * everything again. pause and resume pause and resume the music.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class StartScreen implements Screen{
	
	StartScreen  mContext=this;
	private TextureRegion texRegion_start_bg;
	private Texture tex_start_bg;
	private Texture tex_share_btn;
	private Texture tex_about_btn;
	private SpriteBatch spriteBatch;
	private TextureRegion texRegion_imageBtn;
	private Texture tex_imageBtn;
	private AssetManager assetManager;
	Sound backMusic_sound;
	float power_h,power_w;
	private Stage stage;
	private Image imageBtn_PLAY;
	private Image imageBtn_SLECT;
	private Image imageBtn_SHARE;
	private Image imageBtn_ABOUT;
	float W,H;
	float base_w,base_h;
	private GameCenter myGame;
	public StartScreen (GameCenter game){
		myGame=game;
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		spriteBatch.begin();  	      
			// spriteBatch keeps its default projection, so this size is measured in screen pixels,
			// not stage units.
			spriteBatch.draw(texRegion_start_bg, 0, 0, LogoScreen.GAMESTAGE_WIDTH, LogoScreen.GAMESTAGE_HEIGHT);
		spriteBatch.end();
          
        stage.act();
        stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		 W=Gdx.graphics.getWidth();
		 H=Gdx.graphics.getHeight();
		 
		 base_w=800f;
		 base_h=480f;
		
		 power_w=W/base_w;
		 power_h=H/base_h;
		 
		
		// Button positions and sizes below are in these 800x480 stage units.
		stage = new Stage(base_w,base_h,false);
		assetManager = GameCenter.getAssetManager();
		backMusic_sound=assetManager.get("data/start_bg_musc.wav",Sound.class);
		// Every show starts a new loop of the music. dispose and pause only pause it.
		backMusic_sound.loop();
		spriteBatch = new SpriteBatch();
		
		tex_imageBtn = assetManager.get("data/play_btn_cn.png",Texture.class);
		// Only the top-left 128x64 pixels of the button texture are used.
		texRegion_imageBtn = new TextureRegion(tex_imageBtn, 0, 0, 128, 64);
		
		tex_start_bg =assetManager.get("data/start_bg.png", Texture.class);
		// A 512x256 part of the background texture is stretched over the whole stage size.
		texRegion_start_bg =new TextureRegion(tex_start_bg, 0, 0, 512, 256);
		
		tex_about_btn = assetManager.get("data/about_btn.png",Texture.class);
		tex_share_btn = assetManager.get("data/share_btn.png",Texture.class);

		imageBtn_PLAY = new Image(texRegion_imageBtn);
		imageBtn_PLAY.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				myGame.setScreen(myGame.slectChapterScreen);
				// setScreen hides this screen and shows the chapter screen before this line runs.
				// dispose then frees the stage and batch and pauses the music.
				dispose();
			}		
		});
		imageBtn_PLAY.setPosition(283,80);
		imageBtn_PLAY.setColor(1, 1, 1, 1);
		imageBtn_PLAY.setSize(200,120);

		imageBtn_SLECT = new Image(texRegion_imageBtn);
		imageBtn_SLECT.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
			}		
		});
		imageBtn_SLECT.setPosition(600,280);
		imageBtn_SLECT.setSize(128,64);

		imageBtn_SHARE = new Image(tex_share_btn);
		imageBtn_SHARE.setBounds(620,10,80,80);
		imageBtn_SHARE.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				
			}		
		});
		
		imageBtn_ABOUT = new Image(tex_about_btn);
		imageBtn_ABOUT.setBounds(710,10,80,80);
		imageBtn_ABOUT.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				
			}		
		});
		
		stage.addActor(imageBtn_PLAY);
		stage.addActor(imageBtn_SHARE);
		stage.addActor(imageBtn_ABOUT);

		
		// The stage takes all input until another screen sets its own processor.
		Gdx.input.setInputProcessor(stage);

		
		
	}
	
	@Override
	public void hide() {
		stage.unfocusAll();
	}

	@Override
	public void pause() {
		backMusic_sound.pause();
	}

	@Override
	public void resume() {
		backMusic_sound.resume();

	}
	@Override
	public void dispose() {
		
		// Dropped once released: PLAY disposes this screen, and the game's end disposes it again.
		if(stage!=null){
			stage.dispose();
			stage = null;
		}
		if(spriteBatch!=null){
			spriteBatch.dispose();
			spriteBatch = null;
		}
		if(imageBtn_PLAY!=null){
			// This removes PLAY's listeners and actions.
			imageBtn_PLAY.clear();
		}
		backMusic_sound.pause();
		
		
	}
}
