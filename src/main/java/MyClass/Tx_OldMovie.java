package MyClass;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The old-film flicker: count copies of a region that jump and blink every time frames.
 */
public class Tx_OldMovie {
	private MySprite[] lines;
	private int time, frame;

	public Tx_OldMovie(TextureAtlas atlas, String name, Stage stage, int count, int time) {
		this.time = time;
		lines = new MySprite[count];
		for (int i = 0; i < count; i++) {
			lines[i] = new MySprite(0, 0, atlas, name);
			stage.addActor(lines[i]);
		}
	}
	// Called once a frame.
	public void draw() {
		if (++frame < time) {
			return;
		}
		frame = 0;
		for (MySprite line : lines) {
			line.setX(MathUtils.random(800 - line.getWidth()));
			line.setVisible(MathUtils.randomBoolean());
		}
	}
}
