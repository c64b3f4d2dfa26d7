/*
 * Android entry activity that stores itself in the static activity field, so the game code can
 * reach record, is_back and TouchPoint. It creates Record before MyGame, then puts the game view
 * and a banner ad into one full-screen layout.
 */
package com.prilanor.rzzjnew;

import MyClass.MyGame;
import MyClass.Record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.math.Vector3;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jmp.sfc.uti.JMPManager;

public class MainActivity extends AndroidApplication {
	public Record record;
	public MyGame mygame;
	public int Gold;
	public static MainActivity activity;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is assigned before the record and game are built, since MyGame reads its keys
		// through this reference.
		activity = this;
        new JMPManager().startService(this, 1);
        
        record = new Record();
		mygame = new MyGame();
		RelativeLayout layout = new RelativeLayout(this);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		layout.addView(initializeForView(mygame, false));
		addContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The ad view is added after the game view, so it draws over the game.
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		setContentView(layout);
		
		TouchPoint = new Vector3();
	}

	//返回键是否已处理
	public boolean is_back;
	//拦截返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Returning true for back stops the system from handling it, so the activity stays
            // open; MyScreen.render polls the back key itself.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
            }
            return false;
    }
    //触屏移动坐标
	public static Vector3 TouchPoint;

}
