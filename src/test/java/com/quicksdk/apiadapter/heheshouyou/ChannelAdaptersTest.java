/*
 * Checks the channel adapters under Robolectric and records every notifier call in events as a
 * string, so each test can compare the exact sequence. Before each test, the shared singletons are
 * put back to a logged-out state: the application init is rerun, the user is logged out and the
 * sign-in account is cleared. Those objects keep their state between tests in the same JVM. login
 * sets an account and then calls UserAdapter.login, and floatView reads the one view the sign-in
 * SDK adds to the content.
 */
package com.quicksdk.apiadapter.heheshouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.valnonor.sdk.ValnonorSDKManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's calls on the channel adapters, with the sign-in stand-in playing the channel's SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdaptersTest {
	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty list.
	 */
	private final List<String> events = new ArrayList<>();
	private Activity activity;

	private QuickSDK.Notifier record(String name) {
		return new QuickSDK.Notifier() {
			public void onSuccess() {
				events.add(name);
			}

			public void onFailed(String message, String trace) {
				events.add(name + " failed " + message);
			}
		};
	}

	@Before
	public void startLoggedOut() {
		// This is rerun because the lifecycle test's onDestroy leaves getResId throwing
		// NullPointerException.
		ActivityAdapter.getInstance().onApplicationInit(RuntimeEnvironment.getApplication());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// This runs before the notifiers are replaced, so any logout it reports goes to the
		// previous notifiers and not to this test's events.
		UserAdapter.getInstance().logoutSuccessed();
		// A null account makes the next login fail with code 1001.
		ValnonorSDKManager.getInstance(activity).setAccount(null, 0);
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(record("init"));
		sdk.setExitNotifier(record("exit"));
		sdk.setLogoutNotifier(record("logout"));
		sdk.setLoginNotifier(new QuickSDK.LoginNotifier() {
			public void onSuccess(UserInfo user) {
				events.add("login " + user.getUID() + "/" + user.getUserName() + "/" + user.getToken());
			}

			public void onFailed(String message, String trace) {
				events.add("login failed " + message);
			}
		});
	}

	private void login(String name, int realNameType) {
		ValnonorSDKManager.getInstance(activity).setAccount(name, realNameType);
		UserAdapter.getInstance().login(activity);
	}

	private View floatView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Returns null when the SDK has added nothing, since a plain Activity's content starts
		// empty.
		return content.getChildCount() == 0 ? null : content.getChildAt(0);
	}

	@Test
	public void lifecycleShowsFloatViewOnlyForLoggedInUserAndRecyclesOnDestroy() {
		// A nonzero id shows that resource lookup works after the application init.
		assertNotEquals(0, ActivityAdapter.getResId("valnonor_item_message", "layout"));
		ActivityAdapter adapter = ActivityAdapter.getInstance();
		adapter.onResume(activity);
		assertNull(floatView());

		login("player", 1);
		adapter.onPause(activity);
		assertNull(floatView());
		adapter.onResume(activity);
		// isShown needs the view to be attached and visible, so the view from resume must be in
		// the window.
		assertTrue(floatView().isShown());
		adapter.onStop(activity);
		assertNull(floatView());

		adapter.onRestart(activity);
		// Expects ReStartServer to be the first message under this tag, so no earlier step of this
		// test may log under it.
		assertEquals("ReStartServer", ShadowLog.getLogsForTag("ValnonorSDK").get(0).msg);
		adapter.onResume(activity);
		adapter.onDestroy(activity);
		assertNull(floatView());
		assertThrows(NullPointerException.class, () -> ActivityAdapter.getResId("valnonor_item_message", "layout"));
	}

	@Test
	public void initAndExitReachTheirNotifiers() {
		SdkAdapter.getInstance().init(activity);
		login("player", 1);
		SdkAdapter.getInstance().exit(activity);
		// The uid and the user name both equal the account name, and the token is empty. exit also
		// leaves no float view.
		assertEquals(List.of("init", "login player/player/", "exit"), events);
		assertNull(floatView());
	}

	@Test
	public void loginReportsTheAccountOrTheSignInError() {
		UserAdapter.getInstance().login(activity);
		// The code and the text arrive joined by a comma: 1001 and "no account" give "1001,no
		// account".
		assertEquals(List.of("login failed 1001,no account"), events);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		assertNull(floatView());

		login("player", 1);
		assertEquals("login player/player/", events.get(1));
		assertTrue(floatView().isShown());
	}

	@Test
	public void ageInfoFollowsTheRealNameType() throws Exception {
		ExtendAdapter extend = ExtendAdapter.getInstance();
		assertTrue(extend.isFunctionSupported(105));
		assertFalse(extend.isFunctionSupported(104));
		// Each case holds the real-name type, the JSON age and realName, then the user's age and
		// realName strings. Type 2 gives age 1 in the JSON but "0" on the user. Type 0 gives age
		// -1, realName false, and "0" for both of the user's values.
		Object[][] cases = {{1, 18, true, "18", "1"}, {2, 1, true, "0", "1"}, {0, -1, false, "0", "0"}};
		for (Object[] c : cases) {
			// Each login builds a new UserInfo, so one case's values cannot leak into the next.
			login("player" + c[0], (int) c[0]);
			List<Object> handed = new ArrayList<>();
			// handed.get(0) relies on the callback running before callFunctionWithParamsCallBack
			// returns.
			extend.callFunctionWithParamsCallBack(activity, 105, handed::add);
			JSONObject json = (JSONObject) handed.get(0);
			assertEquals("player" + c[0], json.getString("uid"));
			assertEquals(c[1], json.getInt("age"));
			assertEquals(c[2], json.getBoolean("realName"));
			UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
			assertEquals(c[3], user.getAge());
			assertEquals(c[4], user.getRealName());
		}
	}

	@Test
	public void tapOnFloatViewLogsOut() {
		login("player", 1);
		// This first tap reaches the listener that login set. After the second login, onResume
		// replaces the float view, so the second tap goes to the listener set on resume, and both
		// must yield "logout".
		floatView().performClick();
		login("player", 1);
		ActivityAdapter.getInstance().onResume(activity);
		floatView().performClick();
		assertEquals(List.of("login player/player/", "logout", "login player/player/", "logout"), events);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		assertNull(floatView());
	}
}
