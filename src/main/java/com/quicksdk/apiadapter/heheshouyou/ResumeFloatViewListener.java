package com.quicksdk.apiadapter.heheshouyou;

import com.valnonor.sdk.domain.OnLogoutListener;

/**
 * The float view's listener while the game is resumed: its logout logs the user out.
 */
class ResumeFloatViewListener implements OnLogoutListener {
	final ActivityAdapter adapter;

	ResumeFloatViewListener(ActivityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLogout() {
		// Goes through the UserAdapter singleton, which clears the stored user and tells the
		// logout notifier.
		UserAdapter.getInstance().logoutSuccessed();
	}
}
