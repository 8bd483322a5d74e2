package com.quicksdk.apiadapter.heheshouyou;

import com.valnonor.sdk.domain.OnLogoutListener;

/**
 * The float view's listener right after login: its logout logs the user out.
 */
class LoginFloatViewListener implements OnLogoutListener {
	/**
	 * Holds the login listener only to reach the UserAdapter that started this login.
	 */
	final LoginListener loginListener;

	LoginFloatViewListener(LoginListener loginListener) {
		this.loginListener = loginListener;
	}

	@Override
	public void onLogout() {
		loginListener.adapter.logoutSuccessed();
	}
}
