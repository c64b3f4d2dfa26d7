package com.yl.rzzj.screen;

import MyClass.MyButton;
import MyClass.MyGame;
import MyClass.MyNum;
import MyClass.Record;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.prilanor.rzzjnew.MainActivity;

/**
 * The shop: an upgrade for each of the seven skills, paid in gold, and lives, paid in RMB. Each
 * buy is saved at once; one that the balance cannot cover changes nothing.
 */
public class ShopBox extends HelpBox {
	private Array<MyButton> upButton = new Array<MyButton>();
	private MyButton lifeButton;

	public ShopBox(TextureAtlas atlas, Stage stage) {
		super(atlas, stage, "shop", "close", 645, 385);
		for (int i = 0; i < 7; i++) {
			upButton.add(addButton(130 + i * 80, 200, "up"));
		}
		lifeButton = addButton(340, 80, "life");
	}
	@Override
	protected void pressed(MyButton button) {
		MyGame game = MainActivity.activity.mygame;
		Record record = MainActivity.activity.record;
		int i = upButton.indexOf(button, true);
		// An upgrade costs 100 gold times the next level, a life 10 RMB.
		if (i >= 0 && game.Gold >= 100 * (game.Skill_Lv[i] + 1)) {
			game.Gold -= 100 * (game.Skill_Lv[i] + 1);
			game.Skill_Lv[i]++;
			Record.saveInt(record.Gold, game.Gold);
			Record.saveInt(record.SkillLv[i], game.Skill_Lv[i]);
			game.playSound(15);
		} else if (button == lifeButton && game.RMB >= 10) {
			game.RMB -= 10;
			game.SaveLife++;
			Record.saveInt(record.RMB, game.RMB);
			Record.saveInt(record.SaveLife, game.SaveLife);
			game.playSound(14);
		} else {
			super.pressed(button);
		}
	}
	// The ui batch is begun by the caller.
	public void drawNum() {
		TextureRegion num = atlas.findRegion("num");
		MyGame game = MainActivity.activity.mygame;
		MyNum.drawNum(num, game.Gold, 140, 380, true, getStage());
		MyNum.drawNum(num, game.RMB, 330, 380, true, getStage());
		MyNum.drawNum(num, game.SaveLife, 500, 380, true, getStage());
		for (int i = 0; i < upButton.size; i++) {
			MyNum.drawNum(num, game.Skill_Lv[i], 160 + i * 80, 250, false, getStage());
		}
	}
}
