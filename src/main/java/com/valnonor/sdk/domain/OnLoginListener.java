package com.valnonor.sdk.domain;

/**
 * Told how a login through ValnonorSDKManager ended.
 */
public interface OnLoginListener {
	/**
	 * LoginListener shows the float view here before reporting the user.
	 */
	void loginSuccess(LogincallBack logincallBack);

	void loginError(LoginErrorMsg errorMsg);
}
