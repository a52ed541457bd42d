/*
 * Shows five chapter pages in a row on stage1 that the player drags sideways, with a back button
 * on stage2. Each render, update moves the stage1 camera with the finger. On release it finds the
 * nearest page centre and eases the camera onto it over the next frames. A tap on a page opens the
 * checkpoint selector for that chapter. show rebuilds the stages, batch and pages each time, after
 * disposing those from the last showing.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SlectChapterScreen implements Screen {

	/**
	 * These sizes are static and are set only in show, so they read zero until the screen is first
	 * shown.
	 */
	public static float GAMESTAGE_WIDTH;
	public static float GAMESTAGE_HEIGHT;
	public static float CHAPTER_WIDTH;
	public static float CHAPTER_HEIGHT;
	public static float CHAPTER_INTERVAL;
	public static float CHAPTER_ROLLBACKSPEED;
	float SELECT_CHAPTER_FIRST;
	float SELECT_CHAPTER_SECOND;
	float SELECT_CHAPTER_THIRD;
	float SELECT_CHAPTER_FOURTH;
	float SELECT_CHAPTER_FIFTH;
	float SELECT_STATE;
	public static int CAMERA_CHANGE_X = 0;
	SpriteBatch batch;
	AssetManager assetManager;
	GameCenter myGame;
	Image[] images;
	TextureRegion[] pages;
	Texture texture;
	public float SCREEN_WIDTH;
	public float SCREEN_HEIGHT;
	Sound sound;
	Sound soundSelect;
	float stateTime;
	Stage stage1;
	Stage stage2;
	TextureAtlas pager;
	/**
	 * This is the stage1 camera position taken once in show, before any drag. Drags offset the
	 * camera from its x, and keep its y and z.
	 */
	Vector3 beforeCameraPos;
	float touch_X;
	float touch_Y;
	Image image_back;
	InputProcessor inputProcessor;
	CheckPointSlectorScreen checkPointSlectorScreen;
	float baseOffset;
	/**
	 * isTouching is true from the first touched frame until the finger lifts. isRollbackIng and
	 * disRollBack hold the snap-back state between frames.
	 */
	boolean isTouching;
	float touchBaseX, touchBaseY;
	boolean isRollbackIng;
	float disRollBack;

	public SlectChapterScreen(GameCenter myGame) {
		this.myGame = myGame;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The touchDown listener resets this, so at touchUp it holds how long the press lasted.
		stateTime += Gdx.graphics.getDeltaTime();
		update();
		batch.begin();
		batch.draw(texture, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		batch.end();
		// stage2 draws first, so stage1's pages draw over it wherever the two overlap.
		stage2.act();
		stage2.draw();
		stage1.act();
		stage1.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// what the last showing made is released before it is made anew
		dispose();
		SCREEN_WIDTH = Gdx.graphics.getWidth();
		SCREEN_HEIGHT = Gdx.graphics.getHeight();
		GAMESTAGE_WIDTH = 800;
		GAMESTAGE_HEIGHT = 480;
		CHAPTER_WIDTH = 500;
		CHAPTER_HEIGHT = 336;
		CHAPTER_INTERVAL = 300;
		CHAPTER_ROLLBACKSPEED = 16;

		assetManager = GameCenter.getAssetManager();
		checkPointSlectorScreen = myGame.checkPointSlectorScreen;
		batch = new SpriteBatch();
		texture = assetManager.get("data/bg.png", Texture.class);
		sound = assetManager.get("data/MenuSelect.ogg", Sound.class);
		soundSelect = assetManager.get("data/Select.ogg", Sound.class);
		
		image_back=new Image(assetManager.get("data/back_btn.png", Texture.class));
		image_back.setBounds(5,430, 48, 48);
		image_back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				myGame.setScreen(myGame.startScreen);
			}
		});
		
		
		stage1 = new Stage(GAMESTAGE_WIDTH, GAMESTAGE_HEIGHT, false);
		// stage2 reuses stage1's sprite batch, so both stages draw through one batch.
		stage2 = new Stage(GAMESTAGE_WIDTH, GAMESTAGE_HEIGHT, false, stage1.getSpriteBatch());
		stage2.addActor(image_back);
		
		pages = new TextureRegion[5];
		images = new Image[5];
		pager = assetManager.get("data/chapterbg.pack", TextureAtlas.class);
		// (800 - 500) / 2 = 150, which centres the first page on the 800-unit stage.
		baseOffset = (GAMESTAGE_WIDTH - CHAPTER_WIDTH) / 2;
		float offset = baseOffset;
		for (int i = 0; i < pages.length; i++) {
			// Atlas regions are looked up by the names "1" to "5".
			pages[i] = pager.findRegion((i + 1) + "");
			images[i] = new Image(pages[i]);
			images[i].setSize(CHAPTER_WIDTH, CHAPTER_HEIGHT);
			// The page's y is (480 - 336) / 2 = 72, which centres it vertically.
			images[i].setPosition(offset,
					(GAMESTAGE_HEIGHT - CHAPTER_HEIGHT) / 2);
			// Each page is 300 + 800 - 500 = 600 units right of the one before. That places pages
			// at x 150, 750, 1350, 1950 and 2550, with centres at 400, 1000, and so on.
			offset += CHAPTER_INTERVAL + GAMESTAGE_WIDTH - CHAPTER_WIDTH;
			// This is the 1-based chapter number captured for this page's listener.
			final int temp = i + 1;
			
			images[i].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					stateTime = 0;
				
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchDragged(InputEvent event, float x, float y,
						int pointer) {

					super.touchDragged(event, x, y, pointer);

				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					super.touchUp(event, x, y, pointer, button);

					// a short tap (not a drag) opens the chapter
					if ((stateTime < 0.1 && stateTime > 0.03)) {
						checkPointSlectorScreen.setChapter(temp);
						myGame.setScreen(checkPointSlectorScreen);
					}

				}
			});
			stage1.addActor(images[i]);
		}
		beforeCameraPos = new Vector3(stage1.getCamera().position);
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		// stage1 sees each event first. stage2 gets an event only when stage1 does not handle it.
		inputMultiplexer.addProcessor(stage1);
		inputMultiplexer.addProcessor(stage2);
		Gdx.input.setInputProcessor(inputMultiplexer);

	}

	@Override
	public void hide() {
		stage1.unfocusAll();

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// show makes stage1, stage2 and batch together, so a non-null stage1 means all three
		// exist. On the first show nothing exists yet.
		if (stage1 != null) {
			stage1.dispose();
			stage2.dispose();
			batch.dispose();
		}
	}

	public void update() {
		// Screen pixels are scaled to the 800-unit stage, so the chapters follow the finger.
		if (Gdx.input.justTouched() && !isTouching) {
			sound.play();
			isTouching = true;
			// a new drag ends any snap-back still under way
			isRollbackIng = false;
			// With a 1600-pixel-wide screen, a touch at 800 px gives 400 units. With the camera at
			// 1000, the base becomes 400 + 1000 - 400 = 1000.
			touchBaseX = Gdx.input.getX(0) * GAMESTAGE_WIDTH / SCREEN_WIDTH;
			touchBaseY = Gdx.input.getY(0);
			touchBaseX += stage1.getCamera().position.x - GAMESTAGE_WIDTH / 2;
		} else if (Gdx.input.isTouched(0) && isTouching) {
			touch_X = Gdx.input.getX(0) * GAMESTAGE_WIDTH / SCREEN_WIDTH;
			touch_Y = Gdx.input.getY(0);
			// With base 1000 and the finger now at 300 units, the camera goes to 1000 - 300 + 400
			// = 1100. It moves right by as much as the finger moved left.
			stage1.getCamera().position.set(
					touchBaseX - touch_X + beforeCameraPos.x, beforeCameraPos.y,
					beforeCameraPos.z);
		} else {
			// On the first frame with no touch, rollBackPre picks the target. Later frames call
			// rollBack until the snap ends.
			isTouching = false;
			if (!isRollbackIng) {
				rollBackPre();
			} else {
				rollBack();
			}
		}
	}

	/**
	 * This finds the signed distance from the camera x to the nearest page centre. With the camera
	 * at 1100, the distances are 700, 100, -500 and so on, so 100 is kept. On a tie, the earlier
	 * page wins because the compare is strict.
	 */
	private void rollBackPre() {
		float camX = stage1.getCamera().position.x;
		disRollBack = camX - (images[0].getX() + CHAPTER_WIDTH / 2);
		float temp;
		for (int i = 1; i < images.length; i++) {
			temp = camX - (images[i].getX() + CHAPTER_WIDTH / 2);

			if (Math.abs(temp) < Math.abs(disRollBack)) {
				disRollBack = temp;
			}

		}
		isRollbackIng = true;
	}

	private void rollBack() {
		// Each frame closes delta * 16 of the remaining gap, about 0.27 of it at 60 fps, so the
		// camera slows as it nears the page.
		float temDis = disRollBack * Gdx.graphics.getDeltaTime()
				* CHAPTER_ROLLBACKSPEED;
		stage1.getCamera().position.x -= temDis;
		disRollBack -= temDis;
		if (Math.abs(disRollBack) < 0.1) {
			// Once under 0.1 units, the rest is removed so the camera lands exactly on the centre.
			// The next idle frame then computes a zero distance.
			stage1.getCamera().position.x -= disRollBack;
			isRollbackIng = false;
		}
	}
}
