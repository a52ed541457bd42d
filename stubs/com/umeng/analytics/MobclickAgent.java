/*
 * Stand-in for Umeng's analytics agent. Nothing is sent anywhere: it times each session from
 * onResume to onPause and, in debug mode, logs it.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static boolean debugMode;
	private static long resumedAt = -1;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void updateOnlineConfig(Context context) {
		if (debugMode) {
			Log.d(TAG, "no online config server to ask; the built-in settings stay");
		}
	}

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		if (resumedAt < 0) {
			return;
		}
		long session = SystemClock.elapsedRealtime() - resumedAt;
		resumedAt = -1;
		if (debugMode) {
			Log.d(TAG, context.getClass().getSimpleName() + " session: " + session + " ms");
		}
	}
}
