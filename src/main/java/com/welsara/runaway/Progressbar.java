package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

/**
 * The loading screen's bar: a strip across the 800-unit stage, filled in proportion to the
 * progress (0 to 100). It loads its own image, since the shared AssetManager is still loading.
 */
public class Progressbar extends Actor implements Disposable {

	private static final float BAR_WIDTH = 800, BAR_HEIGHT = 16;
	private Texture tex_bar;
	private float progress;

	public Progressbar(float x, float y) {
		tex_bar = new Texture(Gdx.files.internal("data/progress_bar.png"));
		setBounds(x, y, BAR_WIDTH, BAR_HEIGHT);
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(tex_bar, getX(), getY(), getWidth() * progress / 100, getHeight());
	}

	@Override
	public void dispose() {
		tex_bar.dispose();
	}
}
