/*
 * Robolectric tests of start-up state as MyGame reads it from the "record" preferences, and of
 * BACK on the bare menu.
 */
package com.prilanor.rzzjnew;

import static org.junit.Assert.*;

import MyClass.MyGame;
import MyClass.Record;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstStartLoadsTheMenuAndPlaysTrackOne() throws Exception {
		Device device = new Device().loaded();
		MyGame game = device.activity.mygame;
		assertEquals(200, game.RMB);
		assertTrue(game.isMusic);
		// A first start gives 200 RMB, turns music on, saves isFrist as true and loops track 1.
		assertTrue(Record.getBoolean(device.activity.record.isFrist));
		assertEquals(1, game.CurrentMusic);
		assertTrue(game.MyMusic.isPlaying());
		assertTrue(game.MyMusic.isLooping());
	}

	@Test
	public void restartReadsTheSavedValues() throws Exception {
		// Saving isFrist as true before start makes the game read these values instead of
		// first-start defaults.
		RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE).edit()
				.putBoolean("isFrist", true).putBoolean("isMusic", false).putInt("Score", 1234)
				.putInt("SaveLife", -3).commit();
		MyGame game = new Device().menu().activity.mygame;
		assertFalse(game.isMusic);
		assertNull(game.MyMusic);
		assertEquals(0, game.RMB);
		// RMB, never saved, reads 0, and the saved −3 lives also come back as 0.
		assertEquals(0, game.SaveLife);
		assertEquals(1234, game.Score);
	}

	@Test
	public void backIsSwallowed() throws Exception {
		Device device = new Device().menu();
		// The activity handles BACK and keeps running.
		assertTrue(device.back());
		assertFalse(device.activity.isFinishing());
	}
}
