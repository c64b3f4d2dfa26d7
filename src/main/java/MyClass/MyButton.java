package MyClass;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A button with an up and a down region: the region follows state.
 */
public class MyButton extends MyButton2 {
	private TextureAtlas atlas;
	private String up, down;

	public MyButton(float x, float y, TextureAtlas atlas, String up, String down) {
		super(x, y, atlas, up);
		this.atlas = atlas;
		this.up = up;
		this.down = down;
	}
	@Override
	public void setState(boolean state) {
		super.setState(state);
		setRegion(atlas, state ? down : up);
	}
}
