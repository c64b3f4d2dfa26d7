/*
 * Keeps an actor in step with a Box2D body at 50 pixels per world unit. The calls must run in
 * order: creatBodyDef places the body at the sprite's centre, creatRectShape sizes a box to the
 * sprite, and creatFixtureDef attaches that box. After that, logic copies the body back each
 * frame.
 */
package MyClass;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A sprite that follows a Box2D body, at 50 pixels per world unit.
 */
public class MyBodySprite extends MySprite {
	private Body body;
	private PolygonShape shape;

	public MyBodySprite(float x, float y, TextureAtlas atlas, String name, boolean add, Stage stage) {
		super(x, y, atlas, name);
		// Rotation from logic then turns the sprite about its centre, the same point the body's
		// position tracks.
		setOrigin(getWidth() / 2, getHeight() / 2);
		if (add) {
			stage.addActor(this);
		}
	}
	// The body starts at the sprite's centre.
	public void creatBodyDef(BodyDef.BodyType type, World world) {
		BodyDef bd = new BodyDef();
		bd.type = type;
		bd.position.set((getX() + getWidth() / 2) / 50, (getY() + getHeight() / 2) / 50);
		body = world.createBody(bd);
	}
	public void creatRectShape() {
		shape = new PolygonShape();
		// setAsBox takes half extents: a 100×40 sprite gives 1 by 0.4, which is a 2×0.8 unit box.
		shape.setAsBox(getWidth() / 2 / 50, getHeight() / 2 / 50);
	}
	public void creatFixtureDef(float density, float friction, float restitution) {
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.density = density;
		fd.friction = friction;
		fd.restitution = restitution;
		body.createFixture(fd);
		// A further fixture needs a new creatRectShape first.
		shape.dispose();
	}
	public Body getBody() {
		return body;
	}
	// Moves the sprite to the body, once a frame.
	public void logic() {
		// This turns the centre back into the lower-left corner: a body at (4, 4.4) under a 100×40
		// sprite puts the sprite at (150, 200).
		setPosition(body.getPosition().x * 50 - getWidth() / 2, body.getPosition().y * 50 - getHeight() / 2);
		setRotation(body.getAngle() * MathUtils.radiansToDegrees);
	}
}
