/*
 * Main menu screen that builds its sprites, buttons and popup boxes in init and adds them to the
 * background and UI stages. A physics-driven title logo falls onto an invisible edge; once its
 * body sleeps, the per-frame logic slides the main buttons in and fades the captions up.
 * Touch-down checks hits and plays a sound, and touch-up acts on the first pressed button:
 * toggling the side menu, opening a box, switching music or starting the game. The popup boxes
 * share the touch events and the back key, and while any box is shown the menu buttons ignore
 * touches.
 */
package com.yl.rzzj.screen;

import MyClass.MyBodySprite;
import MyClass.MyButton;
import MyClass.MyButton2;
import MyClass.MyNum;
import MyClass.MyScreen;
import MyClass.MySprite;
import MyClass.Record;
import MyClass.Tx_OldMovie;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prilanor.rzzjnew.MainActivity;

public class WelcomeScreen extends MyScreen {
	private MySprite bg,ScoreText,down_line,top_line;
	private MyBodySprite title;
	private MySprite text[];
	private MyButton startButton,exitButton,setupButton,helpButton;
	private MyButton2 musicButton2,aboutButton2,shopButton2;
	private HelpBox helpBox;
	private ExitBox exitBox;
	private AboutBox aboutBox;
	private ShopBox shopBox;
	private Tx_OldMovie om1,om2;
	private boolean button_move;
	private boolean is_setup,bgAlpha;
	private float textAlpha;
	private TextureAtlas welcome_bit,help_bit,shop_bit,exit_bit;
	/**
	 * Expects at least four atlases, in the order welcome, help, shop, exit; all four are released
	 * in Dispose.
	 */
	public WelcomeScreen(TextureAtlas[] atlas) {
		welcome_bit=atlas[0];
		help_bit=atlas[1];
		shop_bit=atlas[2];
		exit_bit=atlas[3];
	}
	@Override
	public void init() {
		bg=new MySprite(0,0,welcome_bit, "bg");
		bg.setAlphaValue(0.95f);
		// The logo is a dynamic body, so it falls under the world's physics until it rests on the
		// edge created below and goes to sleep, which starts the button slide-in in TheButton.
		title=new MyBodySprite(280,700, welcome_bit, "logo", true, stage_ui);
		title.creatBodyDef(BodyDef.BodyType.DynamicBody, boxWorld);
		title.creatRectShape();
		title.creatFixtureDef(0f, 0.8f, 0.4f);
		
		BodyDef bd=new BodyDef();
		Body groundBody=boxWorld.createBody(bd);
		
		EdgeShape edge=new EdgeShape();
		FixtureDef boxShapeDef=new FixtureDef();
		boxShapeDef.shape=edge;
		// A static edge 16 world units wide at height 4.4 acts as the floor that stops the falling
		// logo.
		edge.set(new Vector2(0, 4.4f), new Vector2(16, 4.4f));  
		groundBody.createFixture(boxShapeDef);
		
		text=new MySprite[3];
		
		text[0]=new MySprite(100,150, welcome_bit, "text_a");
		text[1]=new MySprite(330,30,welcome_bit, "text_b");
		text[2]=new MySprite(565,370,welcome_bit, "text_c");
		
		startButton=new MyButton(800,120, welcome_bit, "start_a", "start_b");
		exitButton=new MyButton(800,30, welcome_bit, "exit_a", "exit_b");
		// Setup and help start off-screen at negative x, and start and exit start far right;
		// TheButton moves them to their resting positions.
		setupButton=new MyButton(-85,3, welcome_bit, "setup_a", "setup_b");
		helpButton=new MyButton(-90,3, welcome_bit, "help_a","help_b");
		aboutButton2=new MyButton2(-87,80, welcome_bit, "about");
		musicButton2=new MyButton2(-87,140, welcome_bit, "music_a");
		// Chooses the icon from the saved music flag so the button matches the music state on
		// entry.
		if (MainActivity.activity.mygame.isMusic) {
			musicButton2.setRegion(welcome_bit, "music_a");
		} else {
			musicButton2.setRegion(welcome_bit, "music_b");
		}
		shopButton2=new MyButton2(-87,200, welcome_bit, "shop");
		
		// Captions start fully transparent and fade in only after the logo settles.
		textAlpha=0;
		for (int i = 0; i < text.length; i++) {
			text[i].setAlphaValue(textAlpha);
		}
		
		ScoreText=new MySprite(430,408, welcome_bit, "scoretext");
		
		om1=new Tx_OldMovie(welcome_bit, "bai",stage_game, 1, 10);
		om2=new Tx_OldMovie(welcome_bit, "hei",stage_game, 3, 10);
		
		top_line=new MySprite(0, 480-18,welcome_bit, "top");
		down_line=new MySprite(0, 0,welcome_bit, "top");
		
		helpBox=new HelpBox(help_bit,stage_ui);
		
		aboutBox=new AboutBox(help_bit,stage_ui);
		
		exitBox=new ExitBox(exit_bit,stage_ui);
		
		shopBox=new ShopBox(shop_bit,stage_ui);
	
		MainActivity.activity.mygame.playMusic(1);
	}
	@Override
	public void draw_bg() {
		stage_bg.addActor(bg);
		
		stage_ui.addActor(top_line);
		stage_ui.addActor(down_line);
	}
	@Override
	public void draw() {
		
	}
	@Override
	public void draw_ui() {
		stage_ui.addActor(startButton);
		stage_ui.addActor(exitButton);
		stage_ui.addActor(helpButton);
		stage_ui.addActor(setupButton);
		stage_ui.addActor(aboutButton2);
		stage_ui.addActor(musicButton2);
		stage_ui.addActor(shopButton2);
		for (int i = 0; i < text.length; i++) {
			stage_ui.addActor(text[i]);
		}
		
		stage_ui.addActor(ScoreText);
	}
	@Override
	public void logic() {
		title.logic();
		
		TheButton();
		
		// The score digits are drawn straight through the UI stage's batch, so they need their own
		// begin and end.
		stage_ui.getSpriteBatch().begin();
		MyNum.drawNum(welcome_bit.findRegion("num"), MainActivity.activity.mygame.Score, 535, 423,
				true, stage_ui);
		stage_ui.getSpriteBatch().end();
	}
	@Override
	public void eventDown() {
		// While any box is open, the menu buttons ignore touches. The side buttons are also
		// skipped while they are sliding.
		if (!helpBox.getDisplay()&&!aboutBox.getDisplay()&&!exitBox.getDisplay()&&!shopBox.getDisplay()) {
			if (!button_move) {
				if (setupButton.isCliked(TouchX, TouchY)) {
					MainActivity.activity.mygame.playSound(0);
				}
				if (helpButton.isCliked(TouchX, TouchY)) {
					MainActivity.activity.mygame.playSound(0);
				}
				if (aboutButton2.isCliked(TouchX, TouchY)) {
					MainActivity.activity.mygame.playSound(0);
				}
				if (musicButton2.isCliked(TouchX, TouchY)) {
					MainActivity.activity.mygame.playSound(0);
				}
				if (shopButton2.isCliked(TouchX, TouchY)) {
					MainActivity.activity.mygame.playSound(0);
				}
			}
			if (startButton.isCliked(TouchX, TouchY)) {
				MainActivity.activity.mygame.playSound(0);
			}
			if (exitButton.isCliked(TouchX, TouchY)) {
				MainActivity.activity.mygame.playSound(0);
			}
		}
		// Every box gets each touch whatever happened above, so each box is left to check its own
		// display state.
		helpBox.eventDown(TouchX, TouchY);
		aboutBox.eventDown(TouchX, TouchY);
		exitBox.eventDown(TouchX, TouchY);
		shopBox.eventDown(TouchX, TouchY);
	}
	@Override
	public void eventMove() {
		aboutBox.eventMove(TouchX, TouchY);
	}
	@Override
	public void eventUp() {
		// The else-if chain handles only the first pressed button, in this order, per touch-up.
		// Setup, about and shop flip is_setup and set button_move, which makes TheButton slide the
		// side buttons in or out.
		if (setupButton.state) {
			setupButton.setState(false);
			button_move=true;
			is_setup=is_setup?false:true;
		}else if (helpButton.state) {
			helpButton.setState(false);
			helpBox.setDisplay(true);
		}else if (aboutButton2.state) {
			aboutButton2.setState(false);
			aboutBox.setDisplay(true);
			button_move=true;
			is_setup=is_setup?false:true;
		}else if (musicButton2.state) {
			musicButton2.setState(false);
			// Flips the music flag and saves it, then resumes the existing track, starts track 1
			// if none exists, or pauses.
			MainActivity.activity.mygame.isMusic=MainActivity.activity.mygame.isMusic?false:true;
			Record.saveBoolean(MainActivity.activity.record.isMusic, MainActivity.activity.mygame.isMusic);
			if (MainActivity.activity.mygame.isMusic) {
				musicButton2.setRegion(welcome_bit, "music_a");
				if (MainActivity.activity.mygame.MyMusic!=null) {
					MainActivity.activity.mygame.MyMusic.play();
				}else {
					MainActivity.activity.mygame.playMusic(1);
				}
			} else {
				musicButton2.setRegion(welcome_bit, "music_b");
				if (MainActivity.activity.mygame.MyMusic!=null) {
					MainActivity.activity.mygame.MyMusic.pause();
				}
			}
			
		}else if (shopButton2.state) {
			shopButton2.setState(false);
			shopBox.setDisplay(true);
			button_move=true;
			is_setup=is_setup?false:true;
		}else if (startButton.state){
			MainActivity.activity.mygame.setScreen(new MyLoadScreen(2));
			// setScreen only hides this screen, so it is disposed here.
			dispose();
		}else if (exitButton.state) {
			exitButton.setState(false);
			exitBox.setDisplay(true);
		}
		helpBox.eventUp();
		aboutBox.eventUp();
		exitBox.eventUp();
		shopBox.eventUp();
	}
	@Override
	public void Dispose() {
		welcome_bit.dispose();
		help_bit.dispose();
		shop_bit.dispose();
		exit_bit.dispose();
	}
	@Override
	public void Pause() {
	}
	
	@Override
	public void KeyBackListener() {
		// Back closes only one box per press, checked in the order help, about, exit, shop.
		if (helpBox.getDisplay()) {
			helpBox.setDisplay(false);
		}else if (aboutBox.getDisplay()) {
			aboutBox.setDisplay(false);
		}else if (exitBox.getDisplay()) {
			exitBox.setDisplay(false);
		}else if (shopBox.getDisplay()) {
			shopBox.setDisplay(false);
		}
	}
	
	@Override
	public void logic2_num() {
		// Shop numbers are drawn only while the shop box is visible, inside their own batch begin
		// and end.
		if (shopBox.getDisplay()) {
			stage_ui.getSpriteBatch().begin();
			shopBox.drawNum();
			stage_ui.getSpriteBatch().end();
		}
	}
	
	
	
	//按钮移动
	public void TheButton() {
		
		om1.draw();
		om2.draw();
		
		BgAlpha();
		
		// Buttons move 10 per frame until they pass their limits. For example, setup goes from -85
		// to 5 in 9 steps, and start goes from 800 to 660 in 14 steps.
		if (!title.getBody().isAwake()) {
			if (setupButton.getX()<5) {
				setupButton.setPosition(setupButton.getX()+10, setupButton.getY());
			}
			if (helpButton.getX()<80) {
				helpButton.setPosition(helpButton.getX()+10, helpButton.getY());
			}
			if (startButton.getX()>665) {
				startButton.setPosition(startButton.getX()-10, startButton.getY());
			}
			// Exit starts moving only after start is below 700, so it trails start by a few frames
			// and also ends at 660.
			if (exitButton.getX()>665&&startButton.getX()<700) {
				exitButton.setPosition(exitButton.getX()-10, exitButton.getY());
			}
			// Alpha rises by 0.01 per frame, so the captions reach full opacity after about 100
			// frames.
			if (textAlpha<=0.99f) {
				textAlpha+=0.01f;
				for (int i = 0; i < text.length; i++) {
					text[i].setAlphaValue(textAlpha);
				}
			}
		}
		
		if (is_setup) {
			if (button_move) {
				// When opening, each side button waits until the one before it is past -37. Each
				// ends at x 13 after 10 steps from -87, and movement stops once shop reaches
				// exactly 13.
				if (aboutButton2.getX()<13) {
					aboutButton2.setPosition(aboutButton2.getX()+10, aboutButton2.getY());
				}
				if (musicButton2.getX()<13&&aboutButton2.getX()>-37) {
					musicButton2.setPosition(musicButton2.getX()+10, musicButton2.getY());
				}
				if (shopButton2.getX()<13&&musicButton2.getX()>-37) {
					shopButton2.setPosition(shopButton2.getX()+10, shopButton2.getY());
				}
				if (shopButton2.getX()==13) {
					button_move=false;
				}
			}
		}else {
			if (button_move) {
				// When closing, the buttons drop by 10 per frame and drift sideways by 3. Shop,
				// starting at y 200, needs 30 frames to reach -100, and then all three are put
				// back at their hidden start positions.
				if (aboutButton2.getY()>-100) {
					aboutButton2.setPosition(aboutButton2.getX()-3, aboutButton2.getY()-10);
				}
				if (musicButton2.getY()>-100) {
					musicButton2.setPosition(musicButton2.getX()+3, musicButton2.getY()-10);
				}
				if (shopButton2.getY()>-100) {
					shopButton2.setPosition(shopButton2.getX()-3, shopButton2.getY()-10);
				}
				if (shopButton2.getY()<=-100) {
					aboutButton2.setPosition(-87,80);
					musicButton2.setPosition(-87,140);
					shopButton2.setPosition(-87,200);
					button_move=false;
				}
			}
		}
	}
	public void BgAlpha() {
		// Makes the background alpha swing between 0.6 and 0.95 in steps of 0.005. Starting at
		// 0.95 it first falls, taking about 70 frames to drop below 0.6 before rising again.
		if (bg.getAlphaValue()>=0.95f) {
			bgAlpha=false;
		}else if (bg.getAlphaValue()<0.6f) {
			bgAlpha=true;
		}
		if (bgAlpha) {
			bg.setAlphaValue(bg.getAlphaValue()+0.005f);
		}else {
			bg.setAlphaValue(bg.getAlphaValue()-0.005f);
		}
	}
	
	
}
