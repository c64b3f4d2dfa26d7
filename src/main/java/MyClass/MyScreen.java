/*
 * Abstract base screen that builds three 800x480 stages and a Box2D world, then forwards lifecycle
 * and touch events to hooks that subclasses implement. Each frame, render steps the physics, moves
 * the physics camera along with the game stage camera, and records how far that camera has moved
 * from its start. It then draws the background and game layers, runs logic, and draws the UI
 * layer. The touch handlers turn screen positions into game-stage coordinates and into UI
 * coordinates that ignore the camera movement.
 */
package MyClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.prilanor.rzzjnew.MainActivity;

public abstract class MyScreen implements Screen, InputProcessor {

	public Stage stage_bg;//背景
	public Stage stage_game;//游戏
	public Stage stage_ui;//静态
	
	/**
	 * TouchX/TouchY are in game-stage world units; UI_TouchX/UI_TouchY have the camera movement
	 * subtracted, so they stay fixed to the screen.
	 */
	public float TouchX,TouchY;
	public float UI_TouchX,UI_TouchY;
	public float Game_TouchX,Game_TouchY;//相机坐标
	
	public World boxWorld;//物理世界
	public OrthographicCamera boxCamera;
	public Box2DDebugRenderer boxRenderer;//调试世界
	
	/**
	 * Offset of the game camera from its start at (400, 240); a camera at x = 1000 gives 600.
	 */
	public float Camera_move_x;//相机移动进行的坐标变换
	public float Camera_move_y;
	public void show() {
		stage_bg = new Stage(800, 480, false);
		stage_game = new Stage(800, 480, false);
		stage_ui = new Stage(800, 480, false);
		
		stage_bg.getCamera().position.set(400, 240, 0);
		stage_ui.getCamera().position.set(400, 240, 0);
		stage_game.getCamera().position.set(400, 240, 0);
		
		// Clearing the shared flag lets the back key reach this screen's KeyBackListener again.
		MainActivity.activity.is_back = false;

		// The physics view is 16 by 9.6 units, which is the 800 by 480 stage divided by 50, so one
		// physics unit equals 50 pixels.
		boxCamera = new OrthographicCamera(16, 9.6f);
		boxCamera.position.set(8, 4.8f, 0);
		boxWorld = new World(new Vector2(0, -13), true);
		boxRenderer = new Box2DDebugRenderer();
		
		// init runs after the stages and world exist, and before input is routed here and the draw
		// hooks run.
		init();
		Gdx.input.setInputProcessor(this);
		
		draw_bg();
		draw();
		draw_ui();
	}

	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		//box2d世界
		boxCamera.update();
		// The world steps by the graphics frame time, with 8 velocity and 8 position iterations.
		boxWorld.step(Gdx.app.getGraphics().getDeltaTime(),8,8);
		
		stage_ui.getCamera().update();//ui层
		
		stage_game.getCamera().update();//游戏层
		// The physics camera follows the game camera on x at 1/50 scale (x = 400 gives 8, matching
		// its start) and stays fixed at 4.8 on y.
		boxCamera.position.set(stage_game.getCamera().position.x/50, 4.8f, 0);
		Camera_move_x = stage_game.getCamera().position.x-400;
		Camera_move_y = stage_game.getCamera().position.y-240;
		
		// The is_back latch fires KeyBackListener once per press, and again only after something
		// resets it to false, as show does.
		if (MainActivity.activity.is_back == false&&Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			KeyBackListener();
			MainActivity.activity.is_back = true;
		}
		
		stage_bg.draw();
		stage_game.draw();
		
		// logic runs after the game layer is drawn and before the UI layer, so the UI always draws
		// on top.
		logic();
		
		stage_ui.draw();
		logic2_num();
	}

	public void resize(int width, int height) {
		
	}
	public void hide() {
		
	}

	public void pause() {
		Pause();
	}

	public void resume() {
		
	}

	public void dispose() {
		// The subclass Dispose runs first, while the stages and world it may use are still alive.
		Dispose();
		stage_bg.dispose();
		stage_ui.dispose();
		stage_game.dispose();
		boxWorld.dispose();
		boxRenderer.dispose();
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		// The position comes from Gdx.input, not the parameters, and is unprojected into the
		// static TouchPoint, which every touch event overwrites. For example, with Camera_move_x
		// at 600 and a world x of 1100, UI_TouchX is 500.
		stage_game.getCamera().unproject(MainActivity.TouchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		TouchX = MainActivity.TouchPoint.x;
		TouchY = MainActivity.TouchPoint.y;
		UI_TouchX = MainActivity.TouchPoint.x - Camera_move_x;
		UI_TouchY = MainActivity.TouchPoint.y - Camera_move_y;
		eventDown();
		return true;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		stage_game.getCamera().unproject(MainActivity.TouchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		TouchX = MainActivity.TouchPoint.x;
		TouchY = MainActivity.TouchPoint.y;
		UI_TouchX = MainActivity.TouchPoint.x - Camera_move_x;
		UI_TouchY = MainActivity.TouchPoint.y - Camera_move_y;
		eventUp();
		return true;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		stage_game.getCamera().unproject(MainActivity.TouchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		TouchX = MainActivity.TouchPoint.x;
		TouchY = MainActivity.TouchPoint.y;
		UI_TouchX = MainActivity.TouchPoint.x - Camera_move_x;
		UI_TouchY = MainActivity.TouchPoint.y - Camera_move_y;
		eventMove();
		return true;
	}

	public boolean mouseMoved(int x, int y) {
		return false;
	}

	public boolean scrolled(int amount) {
		return false;
	}
	
	//可接入的函数
	public abstract void init();
	/**
	 * draw_bg, draw and draw_ui run once from show; logic and logic2_num run every frame; the
	 * event hooks run on touch down, up and drag.
	 */
	public abstract void draw_bg();
	public abstract void draw();
	public abstract void draw_ui();
	public abstract void logic();
	public abstract void logic2_num();
	public abstract void eventDown();
	public abstract void eventUp();
	public abstract void eventMove();
	public abstract void Pause();
	public abstract void KeyBackListener();
	public abstract void Dispose();
	
	//变换物理世界重力加速度
	public void ChangeboxWorld(float x, float y) {
		// This only works after show has created boxWorld.
		boxWorld.setGravity(new Vector2(x, y));
	}
}
