package MyClass;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A one-region button. A press only sets state, so the icon that setRegion gives stays.
 */
public class MyButton2 extends MySprite {
	public boolean state;

	public MyButton2(float x, float y, TextureAtlas atlas, String name) {
		super(x, y, atlas, name);
	}
	// Presses the button when (x, y) lies on it.
	public boolean isCliked(float x, float y) {
		if (x >= getX() && x <= getX() + getWidth() && y >= getY() && y <= getY() + getHeight()) {
			setState(true);
			return true;
		}
		return false;
	}
	public void setState(boolean state) {
		this.state = state;
	}
}
