/*
 * A scene2d actor that draws one atlas region, sized to that region. It rotates and scales about
 * the actor's origin and fades by an extra alpha factor of its own.
 */
package MyClass;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor showing one atlas region at its own size, lower-left corner at (x, y), with its own
 * alpha.
 */
public class MySprite extends Actor {
	public TextureRegion region;
	private float alphaValue = 1;

	public MySprite(float x, float y, TextureAtlas atlas, String name) {
		setRegion(atlas, name);
		setPosition(x, y);
	}
	public void setRegion(TextureAtlas atlas, String name) {
		region = atlas.findRegion(name);
		// Swapping regions, as MyButton does, also resizes the actor.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}
	public float getAlphaValue() {
		return alphaValue;
	}
	public void setAlphaValue(float alpha) {
		alphaValue = alpha;
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color c = getColor();
		// The final alpha is colour alpha × parent alpha × alphaValue, so 1 × 1 × 0.6 draws at
		// 0.6.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha * alphaValue);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		// Without this reset, the tint would carry over to whatever the batch draws next.
		batch.setColor(Color.WHITE);
	}
}
