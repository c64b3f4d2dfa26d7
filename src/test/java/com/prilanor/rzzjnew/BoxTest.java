/*
 * Robolectric tests of the menu's help, about, exit and shop boxes and of BACK. Device taps stage
 * points and reads private fields by reflection.
 */
package com.prilanor.rzzjnew;

import static com.prilanor.rzzjnew.Device.field;
import static org.junit.Assert.*;

import MyClass.MyGame;
import MyClass.MySprite;

import android.content.Context;
import android.view.MotionEvent;

import com.yl.rzzj.screen.HelpBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoxTest {
	@Test
	public void helpOpensKeepsTheMenuStillAndCloses() throws Exception {
		Device device = new Device().menu();
		Object screen = device.activity.mygame.getScreen();
		HelpBox help = field(screen, "helpBox");
		device.tap(115, 38);
		assertTrue(help.getDisplay());
		device.tap(40, 38);
		// Tapping setup while help is open leaves the side menu shut.
		assertFalse((Boolean) field(screen, "is_setup"));
		// (620, 370) lies on the close button placed at (595, 345).
		device.tap(620, 370);
		assertFalse(help.getDisplay());
	}

	@Test
	public void aboutClosesTheSideMenuAndItsTextIsDragged() throws Exception {
		Device device = new Device().menu();
		Object screen = device.activity.mygame.getScreen();
		HelpBox about = field(screen, "aboutBox");
		MySprite text = field(about, "text");
		device.tap(40, 38);
		device.frames(30);
		device.tap(41, 108);
		assertTrue(about.getDisplay());
		assertFalse((Boolean) field(screen, "is_setup"));
		float y = text.getY();
		device.finger(MotionEvent.ACTION_DOWN, 400, 200);
		device.finger(MotionEvent.ACTION_MOVE, 400, 260);
		device.finger(MotionEvent.ACTION_UP, 400, 260);
		// Down at y 200 sets lastY, and the move to 260 adds 60 to the text's y.
		assertEquals(y + 60, text.getY(), 0.5f);
		device.tap(620, 370);
		assertFalse(about.getDisplay());
	}

	@Test
	public void exitNoHidesTheBoxAndYesFinishes() throws Exception {
		Device device = new Device().menu();
		HelpBox exit = field(device.activity.mygame.getScreen(), "exitBox");
		device.tap(725, 70);
		assertTrue(exit.getDisplay());
		// (510, 185) lies on "no" at (460, 160). The later (290, 185) lies on "yes" at (240, 160).
		device.tap(510, 185);
		assertFalse(exit.getDisplay());
		assertFalse(device.activity.isFinishing());
		device.tap(725, 70);
		device.tap(290, 185);
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void shopBuysWhatTheBalanceCoversAndSavesIt() throws Exception {
		// The gold is saved before start so that the game loads 250.
		RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE).edit()
				.putInt("Gold", 250).commit();
		Device device = new Device().menu();
		MyGame game = device.activity.mygame;
		HelpBox shop = field(game.getScreen(), "shopBox");
		device.tap(40, 38);
		device.frames(30);
		device.tap(41, 228);
		assertTrue(shop.getDisplay());
		device.tap(160, 220);
		device.tap(160, 220);
		// The first upgrade costs 100 × (0 + 1), leaving 150. The second would cost 200, which 150
		// cannot cover, so nothing changes.
		assertEquals(150, game.Gold);
		assertEquals(1, game.Skill_Lv[0]);
		device.tap(400, 105);
		// The life costs 10 of the 200 RMB a first start gives.
		assertEquals(190, game.RMB);
		assertEquals(1, game.SaveLife);
		game.RMB = 5;
		device.tap(400, 105);
		// 5 is below the price of 10, so neither count moves.
		assertEquals(5, game.RMB);
		assertEquals(1, game.SaveLife);

		// A fresh start reads back what the shop saved.
		MyGame again = new Device().menu().activity.mygame;
		assertArrayEquals(new int[] {150, 1, 190, 1}, new int[] {again.Gold, again.Skill_Lv[0], again.RMB, again.SaveLife});
	}

	@Test
	public void backClosesTheFirstOpenBoxOncePerScreen() throws Exception {
		Device device = new Device().menu();
		Object screen = device.activity.mygame.getScreen();
		HelpBox help = field(screen, "helpBox"), shop = field(screen, "shopBox");
		help.setDisplay(true);
		shop.setDisplay(true);
		// Only the help box is hidden; the second press leaves the shop shown and the activity
		// running.
		assertTrue(device.back());
		assertFalse(help.getDisplay());
		assertTrue(shop.getDisplay());
		device.back();
		assertTrue(shop.getDisplay());
		assertFalse(device.activity.isFinishing());
	}
}
