package com.yl.rzzj.screen;

import MyClass.MyGame;
import MyClass.MyScreen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.prilanor.rzzjnew.MainActivity;

/**
 * Loads the atlases of its flag through MyGame.manager, then shows the next screen. Flag 1 leads
 * to the menu; flag 2 leads to the game's own screens, which this program does not hold.
 */
public class MyLoadScreen extends MyScreen {
	// In the order WelcomeScreen takes them: welcome, help, shop, exit.
	private static final String[] MENU_ATLAS = {"atlas/welcome.atlas", "atlas/help.atlas",
			"atlas/shop.atlas", "atlas/exit.atlas"};
	private int flag;

	public MyLoadScreen(int flag) {
		this.flag = flag;
		if (flag == 1) {
			for (String name : MENU_ATLAS) {
				MyGame.manager.load(name, TextureAtlas.class);
			}
		}
	}
	@Override
	public void logic() {
		if (MyGame.manager.update() && flag == 1) {
			TextureAtlas[] atlas = new TextureAtlas[MENU_ATLAS.length];
			for (int i = 0; i < atlas.length; i++) {
				atlas[i] = MyGame.manager.get(MENU_ATLAS[i], TextureAtlas.class);
			}
			MainActivity.activity.mygame.setScreen(new WelcomeScreen(atlas));
		}
	}
	@Override
	public void render(float delta) {
		super.render(delta);
		// setScreen only hides this screen; it is disposed once its last frame is drawn.
		if (MainActivity.activity.mygame.getScreen() != this) {
			dispose();
		}
	}
	@Override
	public void init() {
	}
	@Override
	public void draw_bg() {
	}
	@Override
	public void draw() {
	}
	@Override
	public void draw_ui() {
	}
	@Override
	public void logic2_num() {
	}
	@Override
	public void eventDown() {
	}
	@Override
	public void eventUp() {
	}
	@Override
	public void eventMove() {
	}
	@Override
	public void Pause() {
	}
	@Override
	public void KeyBackListener() {
	}
	@Override
	public void Dispose() {
	}
}
