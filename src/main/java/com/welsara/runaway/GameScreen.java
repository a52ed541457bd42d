/*
 * Runs one level of a tile-based platform puzzle. show() builds the map, actors, on-screen
 * controls and pop-up windows for the level chosen by chapter and checkpoint, and render() then
 * advances and draws it every frame. Each frame, update() runs the countdown, moves the balls and
 * placed moving blocks, and checks whether the girl reached the pass point or touched a hazard;
 * either result pauses play and opens the result window. The barriers grid, read from the map's
 * "barriers" tile layer, is handed to the girl, balls and X-moving blocks, and tap() marks a cell
 * solid when a block is placed there. Results and unlocks are stored in preferences under keys
 * built from the chapter and checkpoint digits.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Serves as the screen for one level and as the gesture listener that turns taps on the board into
 * block placements.
 */
public class GameScreen implements Screen, GestureDetector.GestureListener {

    public static int CHAPTER_COUNT = 0;

    /**
     * Set true by show() and resume(), and false by hide(), dispose() and the back and home
     * buttons.
     */
    boolean isShow = false;

    /**
     * power_w and power_h are the real screen size divided by the 800x480 virtual size, so a
     * 1600x960 screen gives 2 for both; tap() divides by them to get virtual coordinates.
     */
    float power_w, power_h, width, height;

    /**
     * 800x480 is 25 columns by 15 rows of 32-pixel tiles, which is the size of the barriers grid
     * and the range of indices tap() produces.
     */
    float W = 800, H = 480;

    // 小球和小女孩碰撞的位移补偿量
    float e_x_l = 22;
    float e_x_r = 40;
    float e_y_u = 50;
    /**
     * 每关小橙块都需要设置默认数（个）
     */
    private int[] blocksNumbers = {3, 1, 1, 3, 4, 2, 1, 4, 2, 1, 1, 2, 3, 5, 2, 2, 0, 3, 3, 4, 2, 1, 3, 2, 2, 3, 3, 3,
            3, 3};
    /**
     * 每关X向的有限小橙块都需要设置默认数（个）
     */
    private int[] xBlocksNumbers = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3,
            3, 3, 3};
    /**
     * 每关Y向的有限小橙块都需要设置默认数（个）
     */
    private int[] yBlocksNumbers = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3,
            3, 3, 3};

    /**
     * 设置每关限时 例： 5分钟
     */
    private int Time_Minute = 5;
    private int Time_Seconds;// 秒
    /**
     * Counts down once per frame from 60, and each time it runs out one second is taken from
     * Time_Seconds; see countDown().
     */
    private int Time_Temp; // 秒内计数

    /**
     * The five help pages, shown in order by the next-tip button, with help_tip_counts as the
     * index of the page on screen.
     */
    String[] help_tips_cn = {"  小姑娘在恐怖的森林里\n迷失了方向，快快想办法\n帮帮她吧!",
            "  点击上方的小方块，小\n方块就会变大，再点任何\n地方，小方块就会被放置\n在您点击地方。",
            "  小方块上面的数字表示\n本关您所拥有的小方块的\n个数，每放置一个，数量\n就会随之减少",
            "  第一关，您只需要将3个\n小方块放到道路中央的缺\n口处，小姑娘走过去时就\n不会掉下去啦！",
            "  后面的每一关，您只需\n要用类似的方法，就可以\n控制着可爱的小姑娘顺利\n走出森林啦"};
    /**
     * Result window titles; update() sets one of them on label_succesTitle just before the window
     * is added.
     */
    String SuccessPass = "恭喜通关";
    String GameOver = "Failed";
    String GamePassMessage;

    /**
     * 控制控件
     */
    boolean isHitLadder = false, isPaused = false, isMusicOn = true, isblockClicked = false, isXblockClicked = false,
            isYblockClicked = false, isHelped = false, isFirstComing = true, isCrossPass;

    /**
     * Indexed [column][row] with row 0 at the bottom; 1 marks a solid cell and 0 an empty one. It
     * is rebuilt by mapIni() on every show().
     */
    public int[][] barriers;// 障碍~
    /**
     * A copy of barriers as loaded from the map, taken before any block is placed.
     */
    private int[][] barriers_backup;

    /**
     * 1-based level number across chapters; minus one it indexes the per-level block tables, which
     * hold 30 entries.
     */
    private int totalLevel;
    // 控件、容器
    private Stage stage, stage0;
    // 小球小球~
    private Ball ball1, ball2, ball3;
    private Yball yBall1;
    /**
     * Set through setChapterAndCheckpoint() before show(), and advanced by the next-level button.
     */
    private int chapter, checkpoint;
    private GameCenter myGame;
    /**
     * Index of the help page on screen; show() resets it to 0.
     */
    private int help_tip_counts;

    // 创建提示界面的控件
    Image image_clock, image_pause, image_music, image_pass_point, image_home, image_help, image_replay, playImage,
            image_thorn, resumImage, image_back, image_jump, image_next_tip;
    // 过关时弹出的窗口部件
    Image image_succesPassWindow_slectCheckpoint, image_succesPassWindow_replay, image_succesPassWindow_nextCheckPoint,
            image_star1, image_star2, image_star3;

    Label label_TimeCounter, label_blocksNumber, label_xblocksNumber, label_yblocksNumber, label_help_tip,
            label_succesTitle, label_score;
    /**
     * The on-screen button that arms a static block for placement; the Block instances actually
     * placed live in blocks.
     */
    Block block;// 小橙块、并声明出MoveBlock_X
    // 声明出MoveBlock_Y
    MoveBlock_X block_x_move;
    MoveBlock_Y block_y_move;
    // 由于支持的点击数有限，所以这里需要用数组设置一个橙块累表
    Block[] blocks;
    /**
     * One MoveBlock_X or MoveBlock_Y per placeable moving block, sized from the per-level tables.
     */
    MoveBlock_X[] block_x_moves;
    MoveBlock_Y[] block_y_moves;
    /**
     * blocksNumber is both the count of static blocks left and, minus one, the index of the next
     * one to place. tap() picks moving blocks with the _c counters, which show() always sets to 2
     * and 3, counting down from index _c - 1.
     */
    private int blocksNumber, xBlocksNumber, yBlocksNumber, blocksNumber_c, xBlocksNumber_c, yBlocksNumber_c;

    // 创建tiled地图
    TiledMap map;
    MapLayers mapLayers;
    OrthogonalTiledMapRenderer orthogonalTiledMapRenderer;
    /**
     * The main stage's camera, reused so the tile map is drawn in the same 800x480 view as the
     * actors.
     */
    OrthographicCamera camera;

    /**
     * The "data" preferences, holding unlock flags and star counts per level.
     */
    private Preferences preferences;

    // 字体与绘制批处理
    BitmapFont font2, font3;
    SpriteBatch batch;

    // 方向控件
    Touchpad touchpad;
    Touchpad.TouchpadStyle touchpadStyle;

    // 小女孩
    GirlActor girlActor;

    // 声明坐标系
    float block_a_x, block_a_y, block_b_x, block_b_y;

    // 创建背景纹理区域
    Texture bg_tex, tex_back;
    TextureRegion bg_rg;
    // 运动按钮drawable区域
    Drawable jump_downDrawable, jump_upDrawable, next_tipDrawable, star_light_Drawable, star_grey_Drawable,
            block_btDrawable/* 橙大块 */;
    // 暂停、恢复、音乐开关
    Drawable pauseDrawable, resumeDrawable, musicOnDrawable, musicOffDrawable;
    // 其他效果
    boolean isNextCheckPointUnlocked;
    // 音乐和音效文件的定义和启用
    Music playBackground_music;
    Sound successed_sound, failed_sound, tap_erro_sound, playBack_sound;
    AssetManager assetManager;

    /**
     * A highlight circle shown with the help dialog; each help page moves it to the part of the
     * screen it describes.
     */
    Ring ring;// 绿圈圈

    // 弹出窗口
    Window window_pause, window_dilog, window_succesPass;

    /**
     * Keeps the game reference used to switch screens; all level state is built in show(), not
     * here.
     */
    public GameScreen(GameCenter myGame) {
        this.myGame = myGame;
    }

    /**
     * Layers are drawn back to front: background, tile map, main stage, then the dialog stage, so
     * each layer covers the ones before it.
     */
    @Override
    public void render(float delta) {
        // 清屏
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // 背景
        batch.begin();
        // The background is stretched to the real screen size in pixels, not the 800x480 stage
        // size.
        batch.draw(bg_tex, 0, 0, width, height);
        batch.end();

        // 执行更新
        update();
        touchpadUpdate();
        // Drawn after the background and before the stages, so the actors appear on top of the
        // tiles.
        mapUpdate();

        // act() lets the actors update themselves before they are drawn.
        stage.act();
        stage.draw();

        // The dialog stage goes last so the pause and help windows cover the board and controls.
        stage0.act();
        stage0.draw();

    }

    /**
     * Nothing is recomputed here; power_w and power_h keep the values taken in the last show().
     */
    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // A replay or the next level calls show() again: what the last showing made is released
        // before it is made anew.
        dispose();
        isShow = true;

        // chapter 1 checkpoint 3 gives level 3, and chapter 2 checkpoint 1 gives 16.
        totalLevel = (chapter - 1) * 15 + checkpoint;
        isHelped = false;
        isPaused = false;
        isCrossPass = false;
        isNextCheckPointUnlocked = false;
        // Level 1-1 is marked unlocked on every showing; like every put here, it reaches storage
        // on the next flush().
        preferences = Gdx.app.getPreferences("data");
        preferences.putBoolean("is11uclock", true);

        // 获取最大的屏幕数和屏幕高
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();

        // 控制放大的系数
        power_w = width / W;
        power_h = height / H;

        // 设置默认的时间变量
        Time_Minute = 5;
        Time_Seconds = 0;
        Time_Temp = 0;

        // 配置个各数组的一些初始信息
        blocksNumber = blocksNumbers[totalLevel - 1];
        xBlocksNumber = xBlocksNumbers[totalLevel - 1];
        yBlocksNumber = yBlocksNumbers[totalLevel - 1];

        // Unlike the table counts, these are the same for every level.
        blocksNumber_c = 3;
        xBlocksNumber_c = 2;
        yBlocksNumber_c = 3;

        help_tip_counts = 0;

        // 使用AssetManager的容器，加载所有要加载的素材
        assetManager = GameCenter.getAssetManager();

        // 获取各种素材
        bg_tex = assetManager.get("data/bg101.jpg", Texture.class);
        tex_back = assetManager.get("data/back_btn.png", Texture.class);
        // Each Drawable wraps a whole texture as one region so buttons can swap images with
        // setDrawable without loading anything again.
        pauseDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/pause_btn.png",
                Texture.class)));
        resumeDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/rusumplay_btn.png",
                Texture.class)));
        musicOffDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/music_off.png",
                Texture.class)));
        musicOnDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/music_on.png",
                Texture.class)));
        jump_downDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/jump_down_btn.png",
                Texture.class)));
        jump_upDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/jump_up_btn.png",
                Texture.class)));
        block_btDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/block.png",
                Texture.class)));
        next_tipDrawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/next_tip_btn.png",
                Texture.class)));
        star_light_Drawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/star_light.png",
                Texture.class)));
        star_grey_Drawable = new TextureRegionDrawable(new TextureRegion(assetManager.get("data/star_grey.png",
                Texture.class)));
        tap_erro_sound = assetManager.get("data/tap_erro.wav", Sound.class);
        failed_sound = assetManager.get("data/failed.wav", Sound.class);
        successed_sound = assetManager.get("data/successed_sound.wav", Sound.class);
        // The music is opened directly rather than through the AssetManager, and dispose()
        // releases it, also at the start of the next show().
        playBackground_music = Gdx.audio.newMusic(Gdx.files.internal("data/play_back_music.mp3"));

        // 创建舞台的容器
        stage = new Stage(W, H, false);// 主舞台
        stage0 = new Stage(W, H, false);// 对话框舞台

        // 获取地图文件装载mapLayers容器
        mapIni();

        // 获取字符和图片字符的容器
        font2 = assetManager.get("data/fd2.fnt", BitmapFont.class);
        font2.setScale(3);
        // A new batch is made on each showing, and dispose() releases the previous one first.
        batch = new SpriteBatch();
        // 正文字符
        font3 = assetManager.get("data/fd3.fnt", BitmapFont.class);
        font3.setScale(0.7f);
        // 标题字符
        BitmapFont font4 = assetManager.get("data/fd4.fnt", BitmapFont.class);
        font4.setScale(1.5f);
        font4.setColor(Color.YELLOW);
        // label的样式
        Label.LabelStyle labelStyle2 = new Label.LabelStyle(font2, Color.GREEN);
        Label.LabelStyle labelStyle3 = new Label.LabelStyle(font3, Color.GREEN);
        Label.LabelStyle labelStyle4 = new Label.LabelStyle(font4, Color.GREEN);
        // window的样式
        Window.WindowStyle windowStyle = new Window.WindowStyle(font3, Color.RED,
                new TextureRegionDrawable(new TextureRegion(assetManager.get("data/dilog_bg.png", Texture.class))));

        // *****小橙块
        // 创建数组
        blocks = new Block[blocksNumber];
        for (int i = 0; i < blocksNumber; i++) {
            Block block = new Block();
            block.setSize(32, 32);
            blocks[i] = block;
        }

        // 限制数组
        block_x_moves = new MoveBlock_X[xBlocksNumber];
        for (int i = 0; i < xBlocksNumber; i++) {
            MoveBlock_X moveBlock_X = new MoveBlock_X();
            moveBlock_X.setSize(32, 32);
            moveBlock_X.setBarriers(barriers);
            block_x_moves[i] = moveBlock_X;
        }

        // Unlike the X-moving blocks, these get no barriers grid.
        block_y_moves = new MoveBlock_Y[yBlocksNumber];
        for (int i = 0; i < yBlocksNumber; i++) {
            MoveBlock_Y moveBlock_Y = new MoveBlock_Y();
            moveBlock_Y.setSize(32, 32);
            block_y_moves[i] = moveBlock_Y;
        }

        // *****创建出Label控件
        // *****时间安排
        label_TimeCounter = new Label("00:00", labelStyle3);
        label_TimeCounter.setBounds(560, 432, 50, 40);
        stage.addActor(label_TimeCounter);

        // *****障碍物
        image_thorn = new Image(assetManager.get("data/thorn.png", Texture.class));
        image_thorn.setSize(160, 32);

        // 时钟Image
        image_clock = new Image(assetManager.get("data/clock.png", Texture.class));
        image_clock.setBounds(500, 432, 50, 40);
        stage.addActor(image_clock);
        // 过关点Image
        image_pass_point = new Image(assetManager.get("data/come_here.png", Texture.class));
        image_pass_point.setSize(80, 80);
        stage.addActor(image_pass_point);

        // 小橙块标志、小橙样式、监听
        block = new Block();
        block.setBounds(232, 423, 50, 50);
        // At most one kind of block can be armed. The button arms only when none is armed and
        // grows from 50 to 60 pixels, shifted 4 to stay near its centre. Otherwise it shrinks back
        // and clears its own flag, which leaves another armed kind as it was.
        block.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isblockClicked && !isXblockClicked && !isYblockClicked) {
                    isblockClicked = true;
                    block.setBounds(228, 419, 60, 60);
                } else {
                    block.setBounds(232, 423, 50, 50);
                    isblockClicked = false;
                }
            }
        });
        // Placed 14 pixels in so the count sits on the button, and untouchable so a click on the
        // number still reaches the button below it.
        label_blocksNumber = new Label("" + blocksNumber, labelStyle2);
        label_blocksNumber.setBounds(232 + 14, 432, 50, 40);
        label_blocksNumber.setTouchable(Touchable.disabled);
        // ****如果个数不为0则显示
        if (blocksNumber != 0) {
            stage.addActor(block);
            stage.addActor(label_blocksNumber);
        }
        // ****小橙块移动块
        block_x_move = new MoveBlock_X();
        block_x_move.setBounds(304, 423, 50, 50);
        block_x_move.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isblockClicked && !isXblockClicked && !isYblockClicked) {
                    isXblockClicked = true;
                    block_x_move.setBounds(300, 419, 60, 60);
                } else {
                    block_x_move.setBounds(304, 423, 50, 50);
                    isXblockClicked = false;
                }
            }
        });
        label_xblocksNumber = new Label("" + xBlocksNumber, labelStyle2);
        label_xblocksNumber.setBounds(304 + 14, 432, 50, 40);
        label_xblocksNumber.setTouchable(Touchable.disabled);
        // ****如果个数不为0则显示
        if (xBlocksNumber != 0) {
            stage.addActor(block_x_move);
            stage.addActor(label_xblocksNumber);
        }
        // ****小橙块移动块（Y方向）
        block_y_move = new MoveBlock_Y();
        block_y_move.setBounds(376, 423, 50, 50);
        block_y_move.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isblockClicked && !isXblockClicked && !isYblockClicked) {
                    isYblockClicked = true;
                    block_y_move.setBounds(372, 419, 60, 60);
                } else {
                    block_y_move.setBounds(376, 423, 50, 50);
                    isYblockClicked = false;
                }
            }
        });
        label_yblocksNumber = new Label("" + yBlocksNumber, labelStyle2);
        label_yblocksNumber.setBounds(376 + 14, 432, 50, 40);
        label_yblocksNumber.setTouchable(Touchable.disabled);
        // ****如果个数不为0则显示
        if (yBlocksNumber != 0) {
            stage.addActor(block_y_move);
            stage.addActor(label_yblocksNumber);
        }

        // *****帮助面板
        // 帮助文字
        label_help_tip = new Label(help_tips_cn[help_tip_counts], labelStyle3);
        label_help_tip.setBounds(22, 100, 50, 60);
        // 下一个按钮
        image_next_tip = new Image(next_tipDrawable);
        image_next_tip.setBounds(86, 10, 128, 50);
        image_next_tip.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Pages 0 to 3 advance on each click and move the ring to match; page 4 keeps the
                // ring where page 3 put it. A click on the last page closes the help.
                if (help_tip_counts < help_tips_cn.length - 1) {
                    help_tip_counts++;
                    label_help_tip.setText(help_tips_cn[help_tip_counts]);
                    switch (help_tip_counts) {
                        case 1:
                            ring.setPosition(210, 400);
                            break;
                        case 2:
                            ring.setBounds(230, 420, 50, 50);
                            break;
                        case 3:
                            ring.setBounds(350, 240, 90, 90);
                            break;

                        default:
                            break;
                    }
                } else {
                    // Setting isHelped stops update() from reopening the help, and resume()
                    // restarts the timer and the girl.
                    stage0.getRoot().removeActor(window_dilog);
                    stage0.getRoot().removeActor(ring);
                    isPaused = false;
                    isHelped = true;
                    girlActor.setIsPaused(false);
                    resume();
                }
            }
        });
        // 帮助面板容器
        window_dilog = new Window("", windowStyle);
        window_dilog.setBounds(250, 60, 300, 200);
        window_dilog.addActor(label_help_tip);
        window_dilog.addActor(image_next_tip);

        // *****背景面板
        // 上一个页面按钮事件
        image_back = new Image(tex_back);
        image_back.setBounds(5, 405, 70, 70);
        // Leaves the level without disposing it; only the music is paused.
        image_back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // 返回开始页面
                myGame.setScreen(myGame.startScreen);
                isShow = false;
                playBackground_music.pause();
            }
        });
        stage.addActor(image_back);

        // *****角色操作按钮
        // 跳跃
        image_jump = new Image(jump_downDrawable);
        image_jump.setBounds(691, 29, 80, 80);
        // The first listener starts the jump, and the second below swaps the pressed image.
        image_jump.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Guarding on isJumping stops a second jump from starting mid-air.
                if (!girlActor.isJumping) {
                    girlActor.jump();
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // touchDown returns true so this listener also receives the matching touchUp, which
        // restores the 80x80 released image.
        image_jump.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                image_jump.setDrawable(jump_upDrawable);
                image_jump.setBounds(715, 44, 50, 50);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                image_jump.setDrawable(jump_downDrawable);
                image_jump.setBounds(691, 29, 80, 80);
            }

        });
        stage.addActor(image_jump);
        // 方向
        Texture touchpad_background_tex = assetManager.get("data/analog_background.png", Texture.class);
        Texture touchpad_knob_tex = assetManager.get("data/analog_knob.png", Texture.class);
        TextureRegionDrawable touchpad_background_trd = new TextureRegionDrawable(new TextureRegion(touchpad_background_tex));
        TextureRegionDrawable touchpad_knob_trd = new TextureRegionDrawable(new TextureRegion(touchpad_knob_tex));
        touchpadStyle = new Touchpad.TouchpadStyle(touchpad_background_trd, touchpad_knob_trd);
        // The first argument is the dead zone radius in pixels, inside which the knob reports no
        // movement.
        touchpad = new Touchpad(15, touchpadStyle);
        touchpad.setBounds(10, 10, 128, 128);
        stage.addActor(touchpad);

        // *****小女孩
        girlActor = new GirlActor();
        girlActor.setBarriers(barriers);
        stage.addActor(girlActor);

        // *****小球
        ball1 = new Ball(assetManager);
        ball1.setSize(32, 32);
        ball2 = new Ball(assetManager);
        ball2.setSize(32, 32);
        ball3 = new Ball(assetManager);
        ball3.setSize(32, 32);

        yBall1 = new Yball(assetManager);
        yBall1.setSize(32, 32);

        // Needs the girl, balls, pass point and thorn to exist, since it moves them to their map
        // positions.
        setFirstPositionOfActorInMap();

        // *****暂停面板
        window_pause = new Window("", windowStyle);
        window_pause.setBounds(250, 140, 300, 200);

        // 恢复播放
        playImage = new Image(assetManager.get("data/rusumplay_btn.png", Texture.class));
        playImage.setBounds(157.5f, 20, 70, 70);
        // Closes the pause window and restarts play.
        playImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                image_pause.setDrawable(pauseDrawable);
                stage0.getRoot().removeActor(window_pause);
                resume();
            }
        });

        // music
        image_music = new Image();
        if (isMusicOn) {
            image_music.setDrawable(musicOnDrawable);
        } else {
            image_music.setDrawable(musicOffDrawable);
        }

        image_music.setBounds(115, 110, 70, 70);
        // Only flips the flag and the icon; playSound() and playMusic() read the flag the next
        // time they are called.
        image_music.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (isMusicOn) {
                    isMusicOn = false;
                    image_music.setDrawable(musicOffDrawable);
                } else {
                    isMusicOn = true;
                    image_music.setDrawable(musicOnDrawable);
                }
            }
        });

        // home
        image_home = new Image(assetManager.get("data/chaoter_btn.png", Texture.class));
        image_home.setBounds(200, 110, 70, 70);
        // dispose() runs after the screen switch and releases this level's stages, batch, map and
        // music.
        image_home.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                myGame.setScreen(myGame.checkPointSlectorScreen);
                image_pause.setDrawable(pauseDrawable);
                stage0.getRoot().removeActor(window_pause);
                dispose();
                isShow = false;
            }
        });

        // Help
        image_help = new Image(assetManager.get("data/help_btn.png", Texture.class));
        image_help.setBounds(30, 110, 70, 70);
        // Does the same as the play button: closes the pause window and resumes.
        image_help.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                image_pause.setDrawable(pauseDrawable);
                stage0.getRoot().removeActor(window_pause);
                resume();
            }
        });

        // Replay
        image_replay = new Image(assetManager.get("data/replay_btn.png", Texture.class));
        image_replay.setBounds(72.5f, 20, 70, 70);
        // show() disposes the current level and rebuilds it from the start, timer and block counts
        // included.
        image_replay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                image_pause.setDrawable(pauseDrawable);
                stage0.getRoot().removeActor(window_pause);
                // 重启
                show();
            }
        });

        window_pause.addActor(playImage);
        window_pause.addActor(image_music);
        window_pause.addActor(image_home);
        window_pause.addActor(image_help);
        window_pause.addActor(image_replay);

        image_pause = new Image(assetManager.get("data/pause_btn.png", Texture.class));
        image_pause.setBounds(725, 405, 70, 70);
        // Toggles between pausing, which opens the pause window on stage0, and resuming, which
        // closes it.
        image_pause.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isPaused) {
                    isPaused = true;
                    pause();
                    image_pause.setDrawable(resumeDrawable);
                    stage0.addActor(window_pause);
                } else {
                    image_pause.setDrawable(pauseDrawable);
                    stage0.getRoot().removeActor(window_pause);
                    isPaused = false;
                    resume();
                }
            }
        });
        stage.addActor(image_pause);

        // *****第一次进入
        ring = new Ring(assetManager);
        ring.setTouchable(Touchable.disabled);
        ring.setSize(90, 90);
        ring.setPosition(0, 260);

        // *******************完成条件命令***************************************************/

        label_succesTitle = new Label(GamePassMessage, labelStyle4);
        label_succesTitle.setBounds(50, 140, 200, 50);
        // Placeholder text; update() writes the real score before the window is shown.
        label_score = new Label("得分  1200", labelStyle3);
        label_score.setBounds(20, 85, 200, 50);

        // The default star images are overwritten by update() for each result.
        image_star1 = new Image(star_light_Drawable);
        image_star1.setBounds(160, 90, 32, 32);
        image_star2 = new Image(star_light_Drawable);
        image_star2.setBounds(200, 90, 32, 32);
        image_star3 = new Image(star_grey_Drawable);
        image_star3.setBounds(240, 90, 32, 32);

        image_succesPassWindow_slectCheckpoint = new Image(assetManager.get("data/chaoter_btn.png", Texture.class));
        image_succesPassWindow_slectCheckpoint.setBounds(25, 15, 64, 64);
        image_succesPassWindow_slectCheckpoint.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The result window lives on the main stage, so it is removed from there, not from
                // stage0.
                stage.getRoot().removeActor(window_succesPass);
                resume();
                myGame.setScreen(myGame.checkPointSlectorScreen);
            }
        });

        image_succesPassWindow_replay = new Image(assetManager.get("data/replay_btn.png", Texture.class));
        image_succesPassWindow_replay.setBounds(118, 15, 64, 64);
        image_succesPassWindow_replay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                stage.getRoot().removeActor(window_succesPass);
                resume();
                // show() disposes the current stage, so the new level starts without this window.
                show();
            }
        });

        image_succesPassWindow_nextCheckPoint = new Image(assetManager.get("data/next_btn.png", Texture.class));
        image_succesPassWindow_nextCheckPoint.setBounds(211, 15, 64, 64);
        image_succesPassWindow_nextCheckPoint.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The next level opens only after this level's pass point has been reached during
                // the current show(), and the last level has none.
                if (isNextCheckPointUnlocked && totalLevel < blocksNumbers.length) {
                    // There are 15 checkpoints per chapter, matching the formula for totalLevel.
                    // After 15 play moves to checkpoint 1 of the next chapter.
                    if (checkpoint > 14) {
                        checkpoint = 1;
                        chapter++;
                    } else {
                        checkpoint++;
                    }
                    // No removeActor is needed here, since show() replaces the stage that holds
                    // the window.
                    show();
                }

            }
        });

        // Added to the main stage by update() on a pass or a failure.
        window_succesPass = new Window("", windowStyle);
        window_succesPass.setBounds(250, 140, 300, 200);
        window_succesPass.addActor(label_succesTitle);
        window_succesPass.addActor(label_score);
        window_succesPass.addActor(image_star1);
        window_succesPass.addActor(image_star2);
        window_succesPass.addActor(image_star3);
        window_succesPass.addActor(image_succesPassWindow_slectCheckpoint);
        window_succesPass.addActor(image_succesPassWindow_replay);
        window_succesPass.addActor(image_succesPassWindow_nextCheckPoint);

        // 创建输入多路复用器
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        // InputMultiplexer offers each event to the main stage, then the dialog stage, then the
        // gesture detector, stopping at the first that handles it. So taps on buttons are taken
        // before tap() can see them.
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(stage0);
        inputMultiplexer.addProcessor(new GestureDetector(this));

        // 设置输入处理
        Gdx.input.setInputProcessor(inputMultiplexer);

        // 播放背景音乐
        playMusic(playBackground_music);

    }

    @Override
    public void hide() {
        // 使键盘输入与当前活动的屏幕无关
        stage.unfocusAll();
        // The music is paused, not stopped, so resume() continues it.
        isShow = false;
        playBackground_music.pause();

    }

    @Override
    public void pause() {
        // update() still runs while paused, but the timer, the pass check and the failure check
        // are gated on isPaused.
        girlActor.setIsPaused(true);
        isPaused = true;
        playBackground_music.pause();
    }

    @Override
    public void resume() {
        // Also the path by which the help, pause and result windows restart play after pause().
        isPaused = false;
        girlActor.setIsPaused(false);
        isShow = true;
        playMusic(playBackground_music);

    }

    @Override
    public void dispose() {
        // 需要释放的资源. Each is dropped once released, so a later call releases nothing twice; the
        // fonts belong to the AssetManager and stay.
        if (stage != null) {
            stage.dispose();
            stage0.dispose();
            stage = stage0 = null;
        }
        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        if (map != null) {
            map.dispose();
            orthogonalTiledMapRenderer.dispose();
            map = null;
        }
        if (girlActor != null) {
            // The girl is disposed but kept, so its reference stays set until show() makes a new
            // one.
            girlActor.dispose();
        }
        // 音乐
        if (playBackground_music != null) {
            playBackground_music.dispose();
        }
        isShow = false;
    }

    /**
     * Must be called before show(), which reads both values for the level number, the help check
     * and the map file name.
     */
    public void setChapterAndCheckpoint(int chapter, int checkpoint) {
        this.checkpoint = checkpoint;
        this.chapter = chapter;
    }

    /**
     * 更新数据
     */
    private void update() {

        // 更新小橙块个数
        label_blocksNumber.setText("" + blocksNumber);
        if (!isPaused) {
            // 自动计时
            countDown();
        }

        // 第一关显示帮助
        if ((checkpoint + chapter) == 2 && !isHelped) {
            showHelpMessage();
        }

        // 更新左右球移动
        if (ball1 != null) {
            ball1.XrollingToGirlActor(girlActor, barriers);
        }
        if (ball2 != null) {
            ball2.XrollingToGirlActor(girlActor, barriers);
        }
        if (ball3 != null) {
            ball3.XrollingToGirlActor(girlActor, barriers);
        }
        // 更新上下球移动
        if (yBall1 != null) {
            yBall1.YrollingToGirl(girlActor, barriers);
        }

        // 更新小橙块运动
        for (int i = 0; i < xBlocksNumber; i++) {
            if (block_x_moves[i] != null) {
                if (block_x_moves[i].isBeenSet) {
                    block_x_moves[i].moveFromAToB(block_a_x, block_a_y, block_b_x, block_b_y);
                    block_x_moves[i].moveWithGirl(girlActor);
                }
            }
        }

        // 过关检查
        if (!isPaused && girlActor.isNearBy(image_pass_point)) {

            /*
			 * 判断星级
			 */
            if (Time_Minute <= 5 && Time_Minute >= 4) {
                image_star1.setDrawable(star_light_Drawable);
                image_star2.setDrawable(star_light_Drawable);
                image_star3.setDrawable(star_light_Drawable);
                // The digits are concatenated, as in the unlock key: chapter 1 checkpoint 3 writes
                // key "13star_number".
                preferences.putInteger("" + chapter + checkpoint + "star_number", 3);
                preferences.flush();
            } else if (Time_Minute <= 4 && Time_Minute >= 3) {
                image_star1.setDrawable(star_light_Drawable);
                image_star2.setDrawable(star_light_Drawable);
                image_star3.setDrawable(star_grey_Drawable);
                // getInteger() returns 0 for a missing key, so a first pass stores 2, while a
                // stored 3 from an earlier run is kept.
                if (preferences.getInteger("" + chapter + checkpoint + "star_number") < 3) {
                    preferences.putInteger("" + chapter + checkpoint + "star_number", 2);
                    preferences.flush();
                }
            } else if (Time_Minute <= 3 && Time_Minute >= 2) {
                image_star1.setDrawable(star_light_Drawable);
                image_star2.setDrawable(star_grey_Drawable);
                image_star3.setDrawable(star_grey_Drawable);
                if (preferences.getInteger("" + chapter + checkpoint + "star_number") < 2) {
                    preferences.putInteger("" + chapter + checkpoint + "star_number", 1);
                    preferences.flush();
                }
            } else {
                // A zero-star pass overwrites whatever was stored before.
                image_star1.setDrawable(star_grey_Drawable);
                image_star2.setDrawable(star_grey_Drawable);
                image_star3.setDrawable(star_grey_Drawable);
                preferences.putInteger("" + chapter + checkpoint + "star_number", 0);
                preferences.flush();
            }

            // 文字部分
            label_succesTitle.setText(SuccessPass);
            // The score is 231 per whole minute left, so finishing at 4 minutes shows 924.
            label_score.setText("得分  " + Time_Minute * 231);
            stage.addActor(window_succesPass);
            pause();

            // Enables the next-level button for this showing and stores the unlock; chapter 1
            // checkpoint 3 writes "is14uclock".
            isNextCheckPointUnlocked = true;
            preferences.putBoolean("is" + chapter + (checkpoint + 1) + "uclock", true);
            preferences.flush();
        }

        // 死亡或超时判定失败
        if (!isPaused && (girlActor.isNearBy(ball1) || girlActor.isNearBy(ball2) || girlActor.isNearBy(ball3)
                || girlActor.isNearBy(yBall1) || girlActor.isNearBy(image_thorn) || Time_Minute <= 0)) {

            image_star1.setDrawable(star_grey_Drawable);
            image_star2.setDrawable(star_grey_Drawable);
            image_star3.setDrawable(star_grey_Drawable);
            label_succesTitle.setText(GameOver);
            label_score.setText("得分  0");
            stage.addActor(window_succesPass);

            // A failure stores 0 stars for this level whatever was stored before.
            preferences.putInteger("" + chapter + checkpoint + "star_number", 0);
            preferences.flush();

            playSound(failed_sound);
            pause();
        }

    }

    /**
     * 触摸板更新方法
     */
    private void touchpadUpdate() {
        // Knob percentages run from -1 to 1 on each axis.
        float touchpad_x = touchpad.getKnobPercentX();
        float touchpad_y = touchpad.getKnobPercentY();

        // Only a mostly horizontal push walks the girl. A mostly vertical push or a centred knob,
        // where both values are 0, leaves her idle.
        if (Math.abs(touchpad_x) > Math.abs(touchpad_y)) {
            if (touchpad_x > 0) {
                girlActor.walkToRight();
            } else if (touchpad_x < 0) {
                girlActor.walkToLeft();
            }
        } else {
            girlActor.idle();
        }
    }

    /**
     * 初始化地图
     */
    private void mapIni() {
        // 得到地图数字
        String chapterAndCheckpointString = "" + chapter + checkpoint;
        System.out.println(chapterAndCheckpointString);

        // 获取地图层数模型
        map = new TmxMapLoader().load("data/map" + chapterAndCheckpointString + ".tmx");
        mapLayers = map.getLayers();
        // 设置摄像头
        camera = (OrthographicCamera) stage.getCamera();
        orthogonalTiledMapRenderer = new OrthogonalTiledMapRenderer(map);

        // 定义障碍数组
        barriers = new int[25][15];
        TiledMapTileLayer tiledMapTileLayer;
        MapLayer layer;
        layer = mapLayers.get("barriers");
        if (layer instanceof TiledMapTileLayer) {
            // 设置好障碍物数组的信息
            tiledMapTileLayer = (TiledMapTileLayer) layer;
            for (int i = 0; i < 25; i++) {
                for (int j = 14; j >= 0; j--) {
                    TiledMapTileLayer.Cell cell = tiledMapTileLayer.getCell(i, j);
                    if (cell != null) {
                        // Any tile at all in the layer makes the cell solid, whatever tile it is.
                        barriers[i][j] = 1;
                    } else {
                        barriers[i][j] = 0;
                    }
                }
            }
        }

        // Copied cell by cell, so later placements in barriers leave the copy unchanged.
        barriers_backup = new int[25][15];
        for (int i = 0; i < 25; i++) {
            for (int j = 14; j >= 0; j--) {
                barriers_backup[i][j] = barriers[i][j];
            }
        }
    }

    /**
     * 地图渲染更新
     */
    private void mapUpdate() {
        // The view is set every frame, so the map follows the camera's current position.
        orthogonalTiledMapRenderer.setView(camera);
        orthogonalTiledMapRenderer.render();
    }

    /**
     * 初始化元素位置
     */
    private void setFirstPositionOfActorInMap() {
        // Every object on the "actor" layer must be a rectangle with a name, because each is cast
        // and its name compared. Names that match nothing are ignored, and if a name appears twice
        // the later object sets the position. The bottom-left corner of each rectangle becomes the
        // actor's position.
        for (MapLayer layer : mapLayers) {
            if (layer.getName().equals("actor")) {
                MapObjects objs = layer.getObjects();
                for (MapObject obj : objs) {
                    RectangleMapObject ro = (RectangleMapObject) obj;
                    if (ro.getName().equals("girl")) {
                        girlActor.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                    }
                    if (ro.getName().equals("ball1")) {
                        ball1.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                        stage.addActor(ball1);
                    }
                    if (ro.getName().equals("ball2")) {
                        ball2.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                        stage.addActor(ball2);
                    }
                    if (ro.getName().equals("ball3")) {
                        ball3.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                        stage.addActor(ball3);
                    }
                    if (ro.getName().equals("yBall1")) {
                        yBall1.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                        stage.addActor(yBall1);
                    }
                    if (ro.getName().equals("passPoint")) {
                        image_pass_point.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                    }
                    if (ro.getName().equals("thorn")) {
                        image_thorn.setPosition(ro.getRectangle().x, ro.getRectangle().y);
                        stage.addActor(image_thorn);
                    }

                    // 移动块A点
                    if (ro.getName().equals("blockAPoint")) {
                        block_a_x = ro.getRectangle().x;
                        block_a_y = ro.getRectangle().y;
                    }
                    // 移动块B点
                    if (ro.getName().equals("blockBPoint")) {
                        block_b_x = ro.getRectangle().x;
                        block_b_y = ro.getRectangle().y;
                    }
                }
            }
        }
    }

    /**
     * 显示帮助信息
     */
    private void showHelpMessage() {
        // The dialog opens only once the girl has moved, and update() keeps calling this until the
        // last help page sets isHelped.
        if (girlActor != null && girlActor.isPositionChanged()) {
            pause();
            stage0.addActor(window_dilog);
            stage0.addActor(ring);
        }
    }

    /**
     * 自动倒计时
     */
    private void countDown() {
        // 计算时间
        if (Time_Minute > 0) {
            if (Time_Seconds <= 0) {
                Time_Seconds = 60;
                Time_Minute--;
            }
            if (Time_Temp <= 0) {
                Time_Temp = 60;
                Time_Seconds--;
            }
            // The int field takes the truncated result, so a frame time below one second lowers it
            // by exactly 1; for example 60 - 0.016 gives 59. A second therefore passes every 60
            // frames.
            Time_Temp -= Gdx.graphics.getDeltaTime();
        } else {
            // Clamped so the label shows 0:00:00 and update() sees Time_Minute <= 0 and fails the
            // level.
            Time_Minute = 0;
            Time_Seconds = 0;
            Time_Temp = 0;
        }

        // 更新时间
        String Time_Seconds_str;
        // Pads to two digits, so 7 becomes "07".
        if (Time_Seconds < 10) {
            Time_Seconds_str = "0" + Time_Seconds;
        } else {
            Time_Seconds_str = "" + Time_Seconds;
        }

        String Time_Temp_str;
        if (Time_Temp < 10) {
            Time_Temp_str = "0" + Time_Temp;
        } else {
            Time_Temp_str = "" + Time_Temp;
        }
        label_TimeCounter.setText("" + Time_Minute + ":" + Time_Seconds_str + ":" + Time_Temp_str);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {

        // x is scaled into the 800-wide virtual space, then divided by 32. On 1600x960 a tap at
        // x=500 gives 250, which is column 7. Any x below the screen width gives a column from 0
        // to 24.
        int a = (int) (x / power_w) / 32;
        // Screen y grows downward but tiles count rows from the bottom. So y is scaled into the
        // 480-high virtual space, flipped, then divided by 32. For example, on 1600x960 a tap at
        // y=300 gives virtual 150, then 480-150=330, which is row 10. The top edge, y=0, gives
        // 480 and is kept in the top row, 14. The result indexes barriers[a][b] directly.
        int b = Math.min((int) ((H - y / power_h) / 32), 14);

        // Only an empty cell takes a block, whichever kind is armed.
        if (barriers[a][b] != 1) {
            if (isblockClicked && blocksNumber > 0) {
                // Positions snap to the tile grid, so column 7 row 10 places the block at (224,
                // 320).
                blocks[blocksNumber - 1].setPosition(a * 32, b * 32);
                stage.addActor(blocks[blocksNumber - 1]);
                blocksNumber--;
                isblockClicked = false;
                block.setBounds(232, 423, 50, 50);
                if (barriers[a][b] != 1) {
                    // Marking the cell solid makes the new block count as ground for everything
                    // sharing the grid, and stops a second block from going in the same cell.
                    barriers[a][b] = 1;
                }
            }
            // Placed blocks are flagged so update() starts moving them, and the armed button
            // shrinks back; the cell is not marked in barriers.
            if (isXblockClicked && xBlocksNumber_c > 0) {
                block_x_moves[xBlocksNumber_c - 1].setPosition(a * 32, b * 32);
                block_x_moves[xBlocksNumber_c - 1].setIsBeenSet(true);
                stage.addActor(block_x_moves[xBlocksNumber_c - 1]);
                xBlocksNumber_c--;
                isXblockClicked = false;
                block_x_move.setBounds(304, 423, 50, 50);
            }
            if (isYblockClicked && yBlocksNumber_c > 0) {
                block_y_moves[yBlocksNumber_c - 1].setPosition(a * 32, b * 32);
                block_y_moves[yBlocksNumber_c - 1].setIsBeenSet(true);
                stage.addActor(block_y_moves[yBlocksNumber_c - 1]);
                yBlocksNumber_c--;
                isYblockClicked = false;
                block_y_move.setBounds(376, 423, 50, 50);
            }

        } else {
            // Only an armed static block plays the error sound on a solid cell; armed moving
            // blocks stay armed.
            if (isblockClicked) {
                playSound(tap_erro_sound);
            }
        }

        return false;
    }

    /**
     * Long press, fling, pan, pan stop, zoom and pinch are ignored: each returns false.
     */
    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    /**
     * Sound effects follow the same on or off flag as the music.
     */
    private void playSound(Sound sound) {
        if (isMusicOn) {
            sound.play();
        }
    }

    /**
     * With music off nothing starts, so a resume() while it is off leaves the music paused.
     */
    private void playMusic(Music music) {
        if (isMusicOn) {
            music.setLooping(true);
            music.setVolume(0.5f);
            music.play();
        }
    }

}
