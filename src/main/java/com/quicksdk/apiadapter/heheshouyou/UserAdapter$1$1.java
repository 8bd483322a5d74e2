package com.quicksdk.apiadapter.heheshouyou;

import com.valnonor.sdk.domain.OnLogoutListener;

/**
 * The float view's listener right after login: its logout logs the user out.
 */
class UserAdapter$1$1 implements OnLogoutListener {
	final UserAdapter$1 listener;

	UserAdapter$1$1(UserAdapter$1 paramUserAdapter$1) {
		this.listener = paramUserAdapter$1;
	}

	@Override
	public void onLogout() {
		listener.adapter.logoutSuccessed();
	}
}
