package com.yl.rzzj.screen;

import MyClass.MyButton;
import MyClass.MySprite;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.prilanor.rzzjnew.MainActivity;

/**
 * The help panel and its close button, hidden until shown. The other boxes are built the same
 * way: a centred panel, the button that hides it first, then buttons of their own.
 */
public class HelpBox extends Group {
	protected TextureAtlas atlas;
	protected Array<MyButton> buttons = new Array<MyButton>();

	public HelpBox(TextureAtlas atlas, Stage stage) {
		this(atlas, stage, "help", "close", 595, 345);
	}
	protected HelpBox(TextureAtlas atlas, Stage stage, String panel, String close, float x, float y) {
		this.atlas = atlas;
		MySprite bg = new MySprite(0, 0, atlas, panel);
		bg.setPosition(400 - bg.getWidth() / 2, 240 - bg.getHeight() / 2);
		addActor(bg);
		addButton(x, y, close);
		setVisible(false);
		stage.addActor(this);
	}
	// A button with the regions name_a (up) and name_b (down).
	protected MyButton addButton(float x, float y, String name) {
		MyButton button = new MyButton(x, y, atlas, name + "_a", name + "_b");
		buttons.add(button);
		addActor(button);
		return button;
	}
	public boolean getDisplay() {
		return isVisible();
	}
	public void setDisplay(boolean display) {
		setVisible(display);
	}
	public void eventDown(float x, float y) {
		if (isVisible()) {
			for (MyButton button : buttons) {
				if (button.isCliked(x, y)) {
					MainActivity.activity.mygame.playSound(0);
				}
			}
		}
	}
	public void eventUp() {
		for (MyButton button : buttons) {
			if (button.state) {
				pressed(button);
				button.setState(false);
			}
		}
	}
	protected void pressed(MyButton button) {
		if (button == buttons.first()) {
			setDisplay(false);
		}
	}
}
