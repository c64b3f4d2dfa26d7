package com.yl.rzzj.screen;

import MyClass.MySprite;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The about panel, with a text that the finger drags up and down.
 */
public class AboutBox extends HelpBox {
	private MySprite text;
	private float lastY;

	public AboutBox(TextureAtlas atlas, Stage stage) {
		super(atlas, stage, "about", "close", 595, 345);
		text = new MySprite(170, 100, atlas, "about_text");
		// Under the close button.
		addActorBefore(buttons.first(), text);
	}
	@Override
	public void eventDown(float x, float y) {
		lastY = y;
		super.eventDown(x, y);
	}
	// Moves the text by the finger's y movement since the last down or move.
	public void eventMove(float x, float y) {
		if (isVisible()) {
			text.setY(text.getY() + y - lastY);
		}
		lastY = y;
	}
}
