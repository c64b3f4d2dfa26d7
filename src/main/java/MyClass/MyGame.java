/*
 * Sets up the game's shared sound, music and saved progress, then opens the loading screen. create
 * first loads the sound effects, then reads score, currencies, skill levels and lives from Record
 * using the keys held by MainActivity.activity.record. It then builds the static AssetManager and
 * shows MyLoadScreen. playMusic and playSound both do nothing audible while isMusic is false;
 * CurrentMusic remembers which looping track is loaded so that a repeat request restarts it
 * instead of reloading it.
 */
package MyClass;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.prilanor.rzzjnew.MainActivity;
import com.yl.rzzj.screen.MyLoadScreen;

public class MyGame extends Game {
	
	//当前音乐
	public int CurrentMusic;
	public boolean isMusic;
	public Music MyMusic;
	public Sound[] MySound;
	
	//资源管理器
	public static AssetManager manager;
	
	//成绩
	public int Score;
	public int Gold;
	public int RMB;
	
	//技能等级
	public int[] Skill_Lv;
	
	//存档
	public int SaveLife;
	
	@Override
	public void create() {
		initPublic();
		initValue();
		// The manager is assigned before setScreen, so it already exists when setScreen calls the
		// new screen's show().
		manager = new AssetManager();
		setScreen(new MyLoadScreen(1));
	}
	public void initValue() {
		Score = Record.getInt(MainActivity.activity.record.Score);
		Gold = Record.getInt(MainActivity.activity.record.Gold);
		RMB = Record.getInt(MainActivity.activity.record.RMB);
		// The saved isFrist flag marks a run after the first one; on the first run the flag is
		// written, music is switched on, and an RMB read as 0 becomes a starting 200.
		if (Record.getBoolean(MainActivity.activity.record.isFrist)) {
			if (RMB == 0) {RMB = 0;}
			isMusic = Record.getBoolean(MainActivity.activity.record.isMusic);
		} else {
			if (RMB == 0) {RMB = 200;}
			isMusic = true;
			Record.saveBoolean(MainActivity.activity.record.isFrist, true);
		}
		
		// Seven skill levels, read from SkillLv[0] to SkillLv[6], so that key array needs at least
		// seven entries.
		Skill_Lv = new int[7];
		for (int i = 0;i < Skill_Lv.length;i++) {
			Skill_Lv[i] = Record.getInt(MainActivity.activity.record.SkillLv[i]);
		}
		SaveLife = Record.getInt(MainActivity.activity.record.SaveLife);
		// A negative stored life count is clamped to 0, so -3 loads as 0.
		if (SaveLife < 0) {SaveLife = 0;}
	}
	public void initPublic() {
		CurrentMusic = 0;
		// The array index is the flag passed to playSound; for example, 4 is the die sound and 9
		// is the item pickup.
		MySound = new Sound[16];
		MySound[0] = Gdx.audio.newSound(Gdx.files.internal("sound/button.wav"));
		MySound[1] = Gdx.audio.newSound(Gdx.files.internal("sound/attack.wav"));
		MySound[2] = Gdx.audio.newSound(Gdx.files.internal("sound/jump.ogg"));
		MySound[3] = Gdx.audio.newSound(Gdx.files.internal("sound/hurt.wav"));
		MySound[4] = Gdx.audio.newSound(Gdx.files.internal("sound/die.wav"));
		MySound[5] = Gdx.audio.newSound(Gdx.files.internal("sound/m_a_fire.wav"));
		MySound[6] = Gdx.audio.newSound(Gdx.files.internal("sound/m_f_fly.mp3"));
		MySound[7] = Gdx.audio.newSound(Gdx.files.internal("sound/m_f_warn.mp3"));
		MySound[8] = Gdx.audio.newSound(Gdx.files.internal("sound/boom.mp3"));
		MySound[9] = Gdx.audio.newSound(Gdx.files.internal("sound/getdj.wav"));
		MySound[10] = Gdx.audio.newSound(Gdx.files.internal("sound/silver.wav"));
		MySound[11] = Gdx.audio.newSound(Gdx.files.internal("sound/gold.wav"));
		MySound[12] = Gdx.audio.newSound(Gdx.files.internal("sound/getword.wav"));
		MySound[13] = Gdx.audio.newSound(Gdx.files.internal("sound/getwords.wav"));
		MySound[14] = Gdx.audio.newSound(Gdx.files.internal("sound/shop_buydj.wav"));
		MySound[15] = Gdx.audio.newSound(Gdx.files.internal("sound/shop_skillup.wav"));
	}
	/**
	 * Flags 1 to 7 pick a looping track. Because CurrentMusic starts at 0, the first call always
	 * loads a new track. The previous Music is disposed before it is replaced, so only one track
	 * stays open.
	 */
	public void playMusic(int flag) {
		if (isMusic) {
			if (CurrentMusic != flag) {
				if (MyMusic != null) {
					MyMusic.dispose();
				}
				switch (flag) {
				case 1:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_welcome.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =1;
					break;
				case 2:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_map_a.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =2;
					break;
				case 3:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_map_b.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic = 3;
					break;
				case 4:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_map_c.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =4;
					break;
				case 5:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_map_d.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =5;
					break;
				case 6:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_map_e.mp3"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =6;
					break;
				case 7:
					MyMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_super.ogg"));
					MyMusic.setLooping(true);
					MyMusic.play();
					CurrentMusic =7;
					break;
				}
			} else {
				// Asking again for the track already loaded restarts it from the beginning rather
				// than reopening the file.
				MyMusic.stop();
				MyMusic.play();
			}
		}else {
			// With music off, a playing track is stopped but CurrentMusic keeps its value, so a
			// later call with the same flag restarts the stored track.
			if (MyMusic!=null&&MyMusic.isPlaying()) {
				MyMusic.stop();
			}
		}
	}
	public void playSound(int flag) {
		if (isMusic) {
		   // Index 4, the die sound, plays at volume 2; every other effect plays at 0.5.
		   if (flag==4) {
			   MySound[flag].play(2f);
		   }else {
			   MySound[flag].play(0.5f);
		   }
		}
	}
}
