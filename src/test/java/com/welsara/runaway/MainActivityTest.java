/*
 * Runs MainActivity under Robolectric and checks its view tree, the banner's visibility and the
 * back-key dialog. The content root holds the game's GL surface first and the banner layout last,
 * and the content and banner helpers reach them by position. Main-looper time is advanced by hand
 * so work the activity posts there gets to run.
 */
package com.welsara.runaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startActivity() {
		// AndroidApplication loads libGDX's natives in its static block; nothing here needs them.
		GdxNativesLoader.disableNativesLoading = true;
		// setup() takes the activity through create, start and resume before each test.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private ViewGroup content() {
		// android.R.id.content wraps the activity's own layout, which is its first child.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private LinearLayout banner() {
		ViewGroup layout = content();
		// The banner is taken as the layout's last child, so adding a view after it would break
		// this helper.
		return (LinearLayout) layout.getChildAt(layout.getChildCount() - 1);
	}

	@Test
	public void startsWithTheGameViewAndAHiddenBanner() {
		ViewGroup layout = content();
		assertEquals(2, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof android.opengl.GLSurfaceView);
		assertTrue(banner().getChildAt(0) instanceof AdView);
		assertEquals(View.INVISIBLE, banner().getVisibility());
	}

	@Test
	public void bannerFollowsTheLevelScreen() throws Exception {
		Field field = MainActivity.class.getDeclaredField("gameCenter");
		field.setAccessible(true);
		// gameCenter is private, so it is read by reflection.
		GameCenter gameCenter = (GameCenter) field.get(activity);
		// GL never runs here, so the level screen is handed in as GameCenter.create() would.
		gameCenter.gameScreen = new GameScreen(gameCenter);

		gameCenter.gameScreen.isShow = true;
		// Advancing the main looper by 1.1 seconds runs tasks posted within that span, letting the
		// activity notice the new isShow value.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(View.VISIBLE, banner().getVisibility());

		gameCenter.gameScreen.isShow = false;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(View.INVISIBLE, banner().getVisibility());
	}

	@Test
	public void backOpensTheExitDialogAndCancelKeepsRunning() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());

		// The neutral button acts as cancel: after idling the looper the dialog is gone and the
		// activity is not finishing.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
