// Stand-in for the host framework's plugin dispatch: it logs each call it is handed.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public void callPlugin(Activity activity, int pluginType, Object... args) {
		Log.i("QuickSDK", "callPlugin " + pluginType + " " + Arrays.toString(args));
	}
}
