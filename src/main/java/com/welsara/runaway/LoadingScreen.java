/*
 * Screen that shows the logo and a progress bar while it queues every texture, atlas, sound and
 * font on the shared asset manager. render loads them a piece at a time and fills the bar. Once
 * loading is done, a touch moves the game to the start screen. show must run before render,
 * because it builds the stage, bar and manager reference that render uses.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LoadingScreen implements Screen {

	Stage stage;
	Image image_logo;
	Texture tex_logo;
	GameCenter myGame;
	AssetManager manager;
	Progressbar bar;
	public LoadingScreen(GameCenter myGame) {
		this.myGame = myGame;
	}

	@Override
	public void dispose() {
		bar.dispose();
		// hide() already released the stage and logo when the game ends
		if (stage != null) {
			stage.dispose();
			tex_logo.dispose();
			stage = null;
		}
	}

	@Override
	public void hide() {
		// hide disposes the bar, stage and logo, and show builds them anew, so the screen can be
		// shown again.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The colour set here is used by the next frame's clear, so frames are cleared to white
		// with zero alpha.
		Gdx.gl.glClearColor(1, 1, 1, 0);
		// Stage actors are advanced and drawn before the loading step, so the bar drawn this frame
		// shows the previous frame's progress.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		
		// getProgress returns a fraction from 0 to 1, and the bar takes a percentage.
		bar.setProgress(manager.getProgress()*100);

		
		// 载入完毕
		if (!isLoaded && manager.update()) {
			// 点击屏幕进入开始界面
			if (Gdx.input.isTouched()) {
				// The bar is pinned full and removed. isLoaded stops further manager.update calls
				// before the screen switches.
				bar.setProgress(100);
				stage.getRoot().removeActor(bar);
				isLoaded = true;
				myGame.setScreen(myGame.startScreen);
			}
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {

		// Fixed 800 by 480 virtual stage, stretched to the window because keepAspectRatio is
		// false.
		stage = new Stage(800, 480, false);
		tex_logo = new Texture(Gdx.files.internal("data/welsara_game_logo.png"));
		image_logo = new Image(tex_logo);
		image_logo.setSize(800, 480);
		stage.addActor(image_logo);
		bar = new Progressbar(0, 0);
		stage.addActor(bar);

		// Queuing only records each path and type; the files load when render calls update, and
		// later gets must use the same path and class.
		manager = GameCenter.getAssetManager();
		manager.load("data/start_bg.png", Texture.class);
		manager.load("data/bg.png", Texture.class);
		manager.load("data/back_btn.png", Texture.class);
		manager.load("data/checkpoint_unlocked_bg.png", Texture.class);
		manager.load("data/checkpoint_locked_bg.png", Texture.class);

		manager.load("data/star_light.png", Texture.class);
		manager.load("data/star_grey.png", Texture.class);
		manager.load("data/play_btn_cn.png", Texture.class);
		manager.load("data/play_btn_en.png", Texture.class);
		// A GirlActor reads this texture from the manager when it is built, so it has to be loaded
		// here first.
		manager.load("data/girl.png", Texture.class);
		manager.load("data/analog_background.png", Texture.class);
		manager.load("data/analog_knob.png", Texture.class);
		manager.load("data/pause_btn.png", Texture.class);
		manager.load("data/bg101.jpg", Texture.class);
		manager.load("data/alert_bg.png", Texture.class);
		// 暂停菜单页面文件加载(一些和游戏画面无关的元素)
		manager.load("data/rusumplay_btn.png", Texture.class);
		manager.load("data/music_on.png", Texture.class);
		manager.load("data/music_off.png", Texture.class);
		manager.load("data/chaoter_btn.png", Texture.class);
		manager.load("data/replay_btn.png", Texture.class);
		manager.load("data/help_btn.png", Texture.class);
		manager.load("data/music_off.png", Texture.class);
		manager.load("data/jump_down_btn.png", Texture.class);
		manager.load("data/jump_up_btn.png", Texture.class);
		manager.load("data/about_btn.png", Texture.class);
		manager.load("data/share_btn.png", Texture.class);

		// 游戏提示对话框
		manager.load("data/block.png", Texture.class);
		manager.load("data/dilog_bg.png", Texture.class);
		manager.load("data/next_tip_btn.png", Texture.class);

		// 游戏地图中的小物件
		manager.load("data/rings.png", Texture.class);
		manager.load("data/ball.png", Texture.class);
		manager.load("data/come_here.png", Texture.class);

		manager.load("data/next_btn.png", Texture.class);

		manager.load("data/clock.png", Texture.class);

		// 荆棘
		manager.load("data/thorn.png", Texture.class);

		// 加在游戏UI需要显示的文件
		manager.load("data/chapterbg.pack", TextureAtlas.class);

		// 游戏的音乐和特效声音
		manager.load("data/MenuSelect.ogg", Sound.class);
		manager.load("data/Select.ogg", Sound.class);
		manager.load("data/start_bg_musc.wav", Sound.class);
		manager.load("data/tap_erro.wav", Sound.class);
		manager.load("data/failed.wav", Sound.class);
		manager.load("data/successed_sound.wav", Sound.class);

		// 文字
		manager.load("data/fd.fnt", BitmapFont.class);
		manager.load("data/fd2.fnt", BitmapFont.class);
		manager.load("data/fd3.fnt", BitmapFont.class);
		manager.load("data/fd4.fnt", BitmapFont.class);
	}

	// 是否载入完毕
	boolean isLoaded = false;
}
