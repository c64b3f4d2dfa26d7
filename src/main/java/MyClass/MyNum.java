package MyClass;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Draws numbers with a strip of ten equal digit frames, 0 to 9 from left to right.
 */
public class MyNum {
	/**
	 * The stage's batch must be begun. With left true, x is the number's left edge; else the
	 * number is centred on x.
	 */
	public static void drawNum(TextureRegion digits, int num, float x, float y, boolean left, Stage stage) {
		String s = Integer.toString(num);
		int w = digits.getRegionWidth() / 10;
		if (!left) {
			x -= s.length() * w / 2f;
		}
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			stage.getSpriteBatch().draw(digits.getTexture(), x + i * w, y, digits.getRegionX() + d * w,
					digits.getRegionY(), w, digits.getRegionHeight());
		}
	}
}
