package com.jmp.sfc.uti;

import android.content.Context;

/**
 * Stand-in for the push-ad service: it starts nothing.
 */
public class JMPManager {
	public void startService(Context context, int type) {
	}
}
