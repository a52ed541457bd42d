/*
 * Splash screen that fills the window with the logo texture and switches to the loading screen
 * after 0.8 seconds of accumulated frame time.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LogoScreen implements Screen {

	private SpriteBatch spriteBatch;
	private Texture logoTexture;
	private float stateTime = 0;
	public static float GAMESTAGE_HEIGHT, GAMESTAGE_WIDTH;
	private GameCenter myGame;

	public LogoScreen(GameCenter myGame) {
		this.myGame = myGame;
	}

	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// 时间累计来控制开场白的显示时间
		stateTime = stateTime + Gdx.graphics.getDeltaTime();

		// Checked every frame, so the switch happens on the first frame past 0.8 s.
		if (stateTime > 0.8f) {
			// 设置要进入的管理界面
			myGame.setScreen(myGame.loadingScreen);
		}

		// 绘制开场白
		drawLogo();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		initialization();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Not in hide(): render() still draws the logo in the frame that leaves this screen.
		spriteBatch.dispose();
		logoTexture.dispose();
	}

	/***
	 * 素材初始化
	 */
	private void initialization() {
		// The window size is read once in show, so the logo fills the window at the size it had
		// then.
		GAMESTAGE_HEIGHT = Gdx.graphics.getHeight();
		GAMESTAGE_WIDTH = Gdx.graphics.getWidth();
		spriteBatch = new SpriteBatch();
		logoTexture = new Texture(
				Gdx.files.internal("data/welsara_game_logo.png"));
	}

	/***
	 * 打印开场白
	 */
	private void drawLogo() {
		spriteBatch.begin();
		spriteBatch.draw(logoTexture, 0, 0, GAMESTAGE_WIDTH, GAMESTAGE_HEIGHT);
		spriteBatch.end();
	}
}
