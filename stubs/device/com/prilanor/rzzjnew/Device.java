package com.prilanor.rzzjnew;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import MyClass.MyGame;
import MyClass.MySprite;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.yl.rzzj.screen.WelcomeScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone: its GL, which answers every call with a default, and its GL thread,
 * which the test drives one frame at a time at a fixed 1/60 s. Touches and keys go to the game
 * view as a finger and the BACK key would send them.
 */
public class Device {
	public MainActivity activity;
	private AndroidGraphics graphics;
	private View view;
	private int ids = 1;

	private final GL10 gl = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(),
			new Class<?>[] {GL10.class, GL11.class, GL10Ext.class}, (proxy, method, args) -> {
				String name = method.getName();
				if (name.startsWith("glGen") && args.length == 2 && args[1] instanceof IntBuffer) {
					IntBuffer buffer = (IntBuffer) args[1];
					for (int i = buffer.position(); i < buffer.limit(); i++) {
						buffer.put(i, ids++);
					}
				} else if (name.equals("glGetIntegerv") && (Integer) args[0] == GL10.GL_MAX_TEXTURE_SIZE) {
					((IntBuffer) args[1]).put(0, 4096);
				} else if (name.equals("glGetString")) {
					return "stand-in";
				}
				Class<?> type = method.getReturnType();
				if (type == boolean.class) {
					return false;
				}
				return type == int.class ? (Object) 0 : null;
			});

	// Builds MainActivity and hands its game view the GL; that runs MyGame.create().
	public Device start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		call("setupGL", GL10.class, gl);
		call("updatePpi", null, null);
		graphics.onSurfaceChanged(gl, 800, 480);
		return this;
	}

	// Starts and frames until the menu's atlases are loaded and WelcomeScreen shows.
	public Device loaded() throws Exception {
		start();
		framesUntil(() -> activity.mygame.getScreen() instanceof WelcomeScreen, 500);
		return this;
	}

	// Starts and frames until the menu has slid in.
	public Device menu() throws Exception {
		loaded();
		MySprite exit = field(activity.mygame.getScreen(), "exitButton");
		framesUntil(() -> exit.getX() == 660, 1000);
		return this;
	}

	// Reads a private field of the program's own classes.
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	private void call(String name, Class<?> type, Object arg) throws Exception {
		Method method = type == null ? AndroidGraphics.class.getDeclaredMethod(name)
				: AndroidGraphics.class.getDeclaredMethod(name, type);
		method.setAccessible(true);
		if (type == null) {
			method.invoke(graphics);
		} else {
			method.invoke(graphics, arg);
		}
	}

	public void frames(int count) throws Exception {
		Field last = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		last.setAccessible(true);
		for (int i = 0; i < count; i++) {
			last.setLong(graphics, System.nanoTime() - 16_666_667L);
			graphics.onDrawFrame(gl);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// Frames until the condition holds, at most max frames; while assets are queued, the loading
	// thread gets 10 ms a frame.
	public void framesUntil(java.util.function.BooleanSupplier condition, int max) throws Exception {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
			frames(1);
			if (MyGame.manager.getQueuedAssets() > 0) {
				Thread.sleep(10);
			}
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("not reached in " + max + " frames");
		}
	}

	// Sends a finger event at stage point (x, y); the screen's y runs downwards.
	public void finger(int action, float x, float y) throws Exception {
		long t = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(t, t, action, x, 480 - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(1);
	}

	public void tap(float x, float y) throws Exception {
		finger(MotionEvent.ACTION_DOWN, x, y);
		finger(MotionEvent.ACTION_UP, x, y);
	}

	// BACK goes to the activity, which hands it to the focused game view first. Answers whether
	// the press was handled.
	public boolean back() throws Exception {
		boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return handled;
	}
}
