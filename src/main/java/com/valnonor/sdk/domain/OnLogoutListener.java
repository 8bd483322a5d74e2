package com.valnonor.sdk.domain;

/**
 * Told when the player logs out from the float view's menu.
 */
public interface OnLogoutListener {
	/**
	 * Implemented for the float view shown at login and the one shown on resume.
	 */
	void onLogout();
}
