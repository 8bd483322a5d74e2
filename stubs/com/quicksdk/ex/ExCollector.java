// Stand-in for the host framework's error collector: it logs each error it is handed.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable th, ExNode node) {
		Log.e("QuickSDK", "error at " + node, th);
	}
}
