package com.quicksdk.apiadapter.heheshouyou;

import com.valnonor.sdk.domain.OnLogoutListener;

/**
 * The float view's listener while the game is resumed: its logout logs the user out.
 */
class ActivityAdapter$1 implements OnLogoutListener {
	final ActivityAdapter adapter;

	ActivityAdapter$1(ActivityAdapter paramActivityAdapter) {
		this.adapter = paramActivityAdapter;
	}

	@Override
	public void onLogout() {
		UserAdapter.getInstance().logoutSuccessed();
	}
}
