package com.yl.rzzj.screen;

import MyClass.MyButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Asks whether to leave: yes ends the app, no hides the box.
 */
public class ExitBox extends HelpBox {
	private MyButton yesButton;

	public ExitBox(TextureAtlas atlas, Stage stage) {
		super(atlas, stage, "exit", "no", 460, 160);
		yesButton = addButton(240, 160, "yes");
	}
	@Override
	protected void pressed(MyButton button) {
		if (button == yesButton) {
			Gdx.app.exit();
		} else {
			super.pressed(button);
		}
	}
}
