package MyClass;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilanor.rzzjnew.MainActivity;

/**
 * The saved game: the keys callers pass, kept in the activity's SharedPreferences. A key never
 * saved reads 0 or false.
 */
public class Record {
	public String Score = "Score";
	public String Gold = "Gold";
	public String RMB = "RMB";
	public String isFrist = "isFrist";
	public String isMusic = "isMusic";
	public String SaveLife = "SaveLife";
	//技能等级, one key per skill slot
	public String[] SkillLv = {"SkillLv0", "SkillLv1", "SkillLv2", "SkillLv3", "SkillLv4", "SkillLv5", "SkillLv6"};

	private static SharedPreferences prefs;

	public Record() {
		prefs = MainActivity.activity.getSharedPreferences("record", Context.MODE_PRIVATE);
	}
	public static int getInt(String key) {
		return prefs.getInt(key, 0);
	}
	public static boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}
	public static void saveInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}
	public static void saveBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
