/*
 * Android entry point. It hosts the game view in a relative layout with a banner ad pinned
 * bottom-centre, reports sessions to an analytics agent, and asks for confirmation before the back
 * key quits. A handler polls every second whether the game screen wants the banner and shows or
 * hides it to match.
 */
package com.welsara.runaway;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends AndroidApplication {

	private LinearLayout adView_layout;
	private RelativeLayout layout;
	private GameCenter gameCenter = new GameCenter();
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.setDebugMode(true);
		MobclickAgent.updateOnlineConfig(this);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Requests a GL 1.x context, matching the GL10 calls the screens make.
		cfg.useGL20 = false;

		layout = new RelativeLayout(this);
		adView_layout = new LinearLayout(this);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params2.addRule(RelativeLayout.CENTER_HORIZONTAL);

		// The game view is added before the banner layout, so the banner is drawn on top of it.
		View gameview = initializeForView(gameCenter, cfg);

		AdView adview = new AdView(this);
		adview.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // 设置广告位ID
		adview.setAdSize(AdSize.BANNER); // 设置广告条大小
		adview.loadAd(new AdRequest.Builder().build()); // 给广告条加载

		adView_layout.setLayoutParams(params2);
		// The banner stays hidden until the game screen reports isShow.
		adView_layout.setVisibility(View.INVISIBLE);
		adView_layout.addView(adview);
		layout.addView(gameview);
		layout.addView(adView_layout);
		setContentView(layout);

		// Starts the one-second poll on the main thread, where view visibility may be changed.
		handler.post(runnable);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setMessage("亲，真的要退出吗！？")
					.setNeutralButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							finish();
							// After finishing the activity, the process exits with status 1.
							System.exit(1);
						}
					}).show();
			// The back key is consumed, so its default handling does not run.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			try {
				// Any exception in the check is ignored, and finally still schedules the next
				// poll.
				if (gameCenter.gameScreen.isShow) {
					if (adView_layout.getVisibility() == View.INVISIBLE) {
						adView_layout.setVisibility(View.VISIBLE);
						// onCreate has already added it; a second add would throw
						if (adView_layout.getParent() == null)
						layout.addView(adView_layout);
					}
				} else {
					if (adView_layout.getVisibility() == View.VISIBLE) {
						adView_layout.setVisibility(View.INVISIBLE);
					}
				}

			} catch (Exception e) {

			} finally {
				// 一秒判断一次
				handler.postDelayed(runnable, 1000);
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // umeng analytics 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this); // umeng analytics
	}

	@Override
	protected void onDestroy() {
		// the banner poll reposts itself, so it is stopped here
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
}
