/*
 * Entry point: creates every screen once, each holding this game so it can call setScreen, then
 * starts on the logo screen. getAssetManager lazily creates one static AssetManager that all
 * screens and actors share. dispose releases the manager and clears the static, then disposes each
 * screen.
 */
package com.welsara.runaway;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;

public class GameCenter extends Game {
	
	LogoScreen logoScreen;
	LoadingScreen loadingScreen;
	
	StartScreen startScreen;
	SlectChapterScreen slectChapterScreen;
	CheckPointSlectorScreen checkPointSlectorScreen;	
	GameScreen gameScreen;
	
	
	
	
	/**
	 * It may be null; go through getAssetManager, which creates it on first use.
	 */
	public static AssetManager manager;//资源管理类
	
	@Override
	public void create() {
		
		 logoScreen = new LogoScreen(this);    //Logo场景
		 loadingScreen = new LoadingScreen(this);//加载等待场景
		
		 startScreen = new StartScreen(this); //开始游戏场景	
	
		slectChapterScreen = new SlectChapterScreen(this);//选择章节场景，中间场景
		checkPointSlectorScreen = new CheckPointSlectorScreen(this);//选择关卡场景
		
		
		gameScreen = new GameScreen(this);//游戏场景
				
		setScreen(logoScreen);
		
	}
	//第一次使用时创建资源管理类
	public static AssetManager getAssetManager(){
		if(manager==null)
			manager = new AssetManager();	
		return manager;	
	}

	@Override
	public void dispose() {
		
		super.dispose();
		if(manager!=null)
		manager.dispose();
		// a game created again in this process loads into a new manager
		manager = null;
		
		logoScreen.dispose();
		loadingScreen.dispose();
		
		startScreen.dispose();
		
		
		checkPointSlectorScreen.dispose();
		slectChapterScreen.dispose();
		gameScreen.dispose();
	}
	
	
	
}
