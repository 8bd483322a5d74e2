/*
 * Keeps the signed-in user for the host framework. login hands the channel SDK a LoginListener,
 * and its callbacks reach loginSuccessed or loginFailed, which build the UserInfo or report the
 * error to the host's login notifier. logoutSuccessed drops the user and tells the logout
 * notifier. Each notifier is checked for null first, so with none set the user state still changes
 * but no one is told.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.UserInfo;
import com.valnonor.sdk.ValnonorSDKManager;

public class UserAdapter implements IUserAdapter {
	/**
	 * The single instance is built when getInstance first loads this holder class.
	 */
	private static class AdapterHolder {
		static final UserAdapter instance = new UserAdapter();
	}

	private final String logTag;
	/**
	 * The logged-in user; null before a login and after a logout.
	 */
	private UserInfo userInfo;

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	public UserAdapter() {
		logTag = ActivityAdapter.logTag;
	}

	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		ValnonorSDKManager.getInstance(activity).login(activity, new LoginListener(this, activity));
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(logTag, "login successed, uid " + uid);
		// Each success builds a fresh UserInfo, so age or real-name values set on the previous
		// user are not carried over.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
		}
	}

	public void loginFailed(String msg) {
		Log.e(logTag, "login failed:" + msg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// The trace argument is always an empty string.
			QuickSDK.getInstance().getLoginNotifier().onFailed(msg, "");
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// After this, getUserInfo returns null until the next successful login.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}
}
