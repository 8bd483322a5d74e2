// Stand-in for the host framework's interface: the calls the host makes on the channel's SdkAdapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void checkUpdate(Activity activity);
	void exit(Activity activity);
	String getChannelSdkVersion();
	String getSdkSubVersion();
	void init(Activity activity);
	boolean isShowExitDialog();
}
