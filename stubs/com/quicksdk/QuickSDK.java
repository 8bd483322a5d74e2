// Stand-in for the host framework's entry: it holds the notifiers that the game sets, null until then.
package com.quicksdk;

import com.quicksdk.entity.UserInfo;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();

	/** Told how init, exit or logout ended. */
	public interface Notifier {
		void onSuccess();
		void onFailed(String message, String trace);
	}

	/** Told how login ended. */
	public interface LoginNotifier {
		void onSuccess(UserInfo userInfo);
		void onFailed(String message, String trace);
	}

	private Notifier initNotifier;
	private Notifier exitNotifier;
	private LoginNotifier loginNotifier;
	private Notifier logoutNotifier;

	public static QuickSDK getInstance() {
		return instance;
	}

	public Notifier getInitNotifier() {
		return initNotifier;
	}

	public void setInitNotifier(Notifier notifier) {
		initNotifier = notifier;
	}

	public Notifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(Notifier notifier) {
		exitNotifier = notifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(LoginNotifier notifier) {
		loginNotifier = notifier;
	}

	public Notifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public void setLogoutNotifier(Notifier notifier) {
		logoutNotifier = notifier;
	}
}
