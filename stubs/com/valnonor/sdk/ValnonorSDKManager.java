// Stand-in for the channel's sign-in SDK, with no network: it signs in the account that its caller
// set through setAccount and shows a plain float view, a tap on which is the float menu's logout.
package com.valnonor.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.OnLoginListener;
import com.valnonor.sdk.domain.OnLogoutListener;

public class ValnonorSDKManager {
	private static final String TAG = "ValnonorSDK";
	private static ValnonorSDKManager instance;

	private Activity activity;
	private String username;
	private int realNameType;
	private TextView floatView;

	public static synchronized ValnonorSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new ValnonorSDKManager();
		}
		if (context instanceof Activity) {
			instance.activity = (Activity) context;
		}
		return instance;
	}

	/**
	 * The account that the next login signs in; a null username makes the login fail.
	 */
	public void setAccount(String username, int realNameType) {
		this.username = username;
		this.realNameType = realNameType;
	}

	public void login(Activity activity, OnLoginListener listener) {
		if (username == null) {
			listener.loginError(new LoginErrorMsg(1001, "no account"));
			return;
		}
		LogincallBack callBack = new LogincallBack();
		callBack.username = username;
		callBack.RealNameType = realNameType;
		listener.loginSuccess(callBack);
	}

	public void showFloatView(OnLogoutListener listener) {
		removeFloatView();
		floatView = new TextView(activity);
		floatView.setText("Menu");
		floatView.setTextColor(Color.WHITE);
		floatView.setBackgroundColor(0xFF1565C0);
		floatView.setPadding(24, 24, 24, 24);
		floatView.setOnClickListener(v -> {
			removeFloatView();
			listener.onLogout();
		});
		activity.addContentView(floatView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void removeFloatView() {
		if (floatView != null) {
			((ViewGroup) floatView.getParent()).removeView(floatView);
			floatView = null;
		}
	}

	public void recycle() {
		removeFloatView();
		Log.i(TAG, "recycle");
	}

	public void ReStartServer() {
		Log.i(TAG, "ReStartServer");
	}
}
