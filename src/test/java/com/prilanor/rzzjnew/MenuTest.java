/*
 * Robolectric tests of the welcome screen, driven frame by frame through Device. They cover the
 * title falling under physics until its body sleeps, the slide-in, the background's alpha pulse,
 * MyNum's digit layout checked with a recording batch, the side menu's staggered slide, the music
 * toggle, leaving for the loading screen, and the rules in playMusic and playSound.
 */
package com.prilanor.rzzjnew;

import static com.prilanor.rzzjnew.Device.field;
import static org.junit.Assert.*;

import MyClass.MyBodySprite;
import MyClass.MyGame;
import MyClass.MyNum;
import MyClass.MySprite;
import MyClass.Record;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.yl.rzzj.screen.MyLoadScreen;
import com.yl.rzzj.screen.WelcomeScreen;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void logoLandsAndSleepsThenTheMenuSlidesIn() throws Exception {
		Device device = new Device().loaded();
		MyGame game = device.activity.mygame;
		WelcomeScreen screen = (WelcomeScreen) game.getScreen();
		MyBodySprite title = field(screen, "title");
		MySprite setup = field(screen, "setupButton"), help = field(screen, "helpButton");
		MySprite start = field(screen, "startButton"), exit = field(screen, "exitButton");
		MySprite bg = field(screen, "bg"), text[] = field(screen, "text");
		// The title settles once its body stops, resting at y 220, while setup is still off
		// screen.
		device.framesUntil(() -> !title.getBody().isAwake(), 1000);
		assertEquals(220, title.getY(), 1);
		assertTrue(setup.getX() <= -75);
		device.frames(5);
		assertTrue(exit.getX() > start.getX());
		float min = 1, max = 0;
		for (int i = 0; i < 200; i++) {
			device.frames(1);
			min = Math.min(min, bg.getAlphaValue());
			max = Math.max(max, bg.getAlphaValue());
		}
		// Over 200 frames the background alpha swings between 0.6 and 0.95.
		assertEquals(0.6f, min, 0.006f);
		assertEquals(0.95f, max, 0.006f);
		assertEquals(5, setup.getX(), 0);
		assertEquals(80, help.getX(), 0);
		assertEquals(660, start.getX(), 0);
		assertEquals(660, exit.getX(), 0);
		assertEquals(1, text[2].getAlphaValue(), 0.02f);
	}

	@Test
	public void numbersAreDrawnFromTheLeftEdgeOrCentred() throws Exception {
		new Device().start();
		List<Float> draws = new ArrayList<Float>();
		SpriteBatch batch = new SpriteBatch() {
			@Override
			public void draw(Texture texture, float x, float y, int srcX, int srcY, int width, int height) {
				// Records the x and srcX of each digit drawn and draws nothing.
				draws.addAll(Arrays.asList(x, (float) srcX));
			}
		};
		// 160 pixels over ten frames gives digits 16 wide, starting at x 10 in the texture.
		TextureRegion digits = new TextureRegion(new Texture(256, 32, Pixmap.Format.RGBA8888), 10, 0, 160, 24);
		Stage stage = new Stage(800, 480, false, batch);
		MyNum.drawNum(digits, 305, 100, 50, true, stage);
		MyNum.drawNum(digits, 7, 100, 50, false, stage);
		// Drawn from the left at 100, 305 lands at x 100, 116 and 132, with srcX 10 + 3×16 = 58,
		// 10 and 10 + 5×16 = 90. A centred 7 starts at 100 − 16/2 = 92, with srcX 10 + 7×16 = 122.
		assertEquals(Arrays.asList(100f, 58f, 116f, 10f, 132f, 90f, 92f, 122f), draws);
	}

	@Test
	public void setupSlidesTheSideMenuInOneAfterAnotherAndDropsItOut() throws Exception {
		Device device = new Device().menu();
		Object screen = device.activity.mygame.getScreen();
		MySprite about = field(screen, "aboutButton2"), music = field(screen, "musicButton2");
		MySprite shop = field(screen, "shopButton2");
		device.tap(40, 38);
		device.frames(3);
		// After three frames about has moved while shop has not, so the buttons start one after
		// another.
		assertTrue(about.getX() > -87);
		assertEquals(-87, shop.getX(), 0);
		device.frames(30);
		assertEquals(13, about.getX(), 0);
		assertEquals(13, music.getX(), 0);
		assertEquals(13, shop.getX(), 0);
		device.tap(40, 38);
		device.frames(5);
		assertTrue(shop.getY() < 200 && shop.getY() > -100);
		device.frames(30);
		// Once dropped out, all three rest at x −87 with y 80, 140 and 200.
		assertArrayEquals(new float[] {-87, 80, -87, 140, -87, 200}, new float[] {about.getX(), about.getY(),
				music.getX(), music.getY(), shop.getX(), shop.getY()}, 0);
	}

	@Test
	public void musicButtonTurnsMusicOffAndOn() throws Exception {
		Device device = new Device().menu();
		MyGame game = device.activity.mygame;
		TextureAtlas atlas = field(game.getScreen(), "welcome_bit");
		MySprite music = field(game.getScreen(), "musicButton2");
		device.tap(40, 38);
		device.frames(30);
		// (41, 168) is the music button in the opened side menu.
		device.tap(41, 168);
		assertFalse(game.isMusic);
		assertFalse(Record.getBoolean(device.activity.record.isMusic));
		assertFalse(game.MyMusic.isPlaying());
		// The button then shows music_b, and music_a again once music is back on.
		assertSame(atlas.findRegion("music_b"), music.region);
		device.tap(41, 168);
		assertTrue(game.isMusic);
		assertTrue(Record.getBoolean(device.activity.record.isMusic));
		assertTrue(game.MyMusic.isPlaying());
		assertSame(atlas.findRegion("music_a"), music.region);
	}

	@Test
	public void startButtonShowsTheGameLoadingScreen() throws Exception {
		Device device = new Device().menu();
		assertTrue(Texture.getNumManagedTextures() > 0);
		device.tap(725, 160);
		assertTrue(device.activity.mygame.getScreen() instanceof MyLoadScreen);
		// Leaving the menu disposes it, with its four atlases.
		assertEquals(0, Texture.getNumManagedTextures());
	}

	@Test
	public void playMusicAndPlaySoundFollowTheMusicSetting() throws Exception {
		MyGame game = new Device().menu().activity.mygame;
		game.playMusic(2);
		Music track = game.MyMusic;
		assertEquals(2, game.CurrentMusic);
		assertTrue(track.isLooping() && track.isPlaying());
		game.playMusic(2);
		// Asking again for the current track keeps the same Music object playing.
		assertSame(track, game.MyMusic);
		assertTrue(track.isPlaying());
		game.isMusic = false;
		game.playMusic(3);
		// With music off, a new track is not taken up and the current one stops.
		assertEquals(2, game.CurrentMusic);
		assertFalse(track.isPlaying());

		List<Object> volumes = new ArrayList<Object>();
		// Every sound records the first argument of each call made on it.
		Arrays.fill(game.MySound, (Sound) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {Sound.class}, (proxy, method, args) -> {
					volumes.add(args[0]);
					return 0L;
				}));
		game.playSound(4);
		game.isMusic = true;
		game.playSound(4);
		game.playSound(0);
		// With music off, playSound(4) records nothing. With it on, sound 4 plays at 2 and sound 0
		// at 0.5.
		assertEquals(Arrays.asList(2f, 0.5f), volumes);
	}
}
