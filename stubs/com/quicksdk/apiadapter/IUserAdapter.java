// Stand-in for the host framework's interface: the calls the host makes on the channel's UserAdapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {
	void login(Activity activity);
	UserInfo getUserInfo(Activity activity);
}
