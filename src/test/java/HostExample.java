/*
 * Runs one scripted session under Robolectric and prints what the adapters report. It registers
 * printing notifiers and drives the lifecycle and init. It then logs in an account, calls extended
 * function 105, and pauses and resumes so the float view is rebuilt. It taps the float view to log
 * out, binds sample messages and coupons into a ListView, and exits. UserAdapter skips any
 * notifier that is null, so the notifiers must be registered before the first adapter call.
 */
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.heheshouyou.ActivityAdapter;
import com.quicksdk.apiadapter.heheshouyou.ExtendAdapter;
import com.quicksdk.apiadapter.heheshouyou.SdkAdapter;
import com.quicksdk.apiadapter.heheshouyou.UserAdapter;
import com.quicksdk.entity.UserInfo;
import com.valnonor.sdk.ValnonorSDKManager;
import com.valnonor.sdk.adapter.DeductionAdapter;
import com.valnonor.sdk.adapter.MessageAdapter;
import com.valnonor.sdk.domain.DeductionInfo;
import com.valnonor.sdk.domain.MessageResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start: plays the host framework and the game, driving the adapters as they would.
 * Run with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	/**
	 * Shared by init, exit and logout; the name prefix tells their lines apart, and the trace
	 * argument is ignored.
	 */
	static QuickSDK.Notifier printer(String name) {
		return new QuickSDK.Notifier() {
			public void onSuccess() {
				System.out.println(name + " notifier: onSuccess");
			}

			public void onFailed(String message, String trace) {
				System.out.println(name + " notifier: onFailed " + message);
			}
		};
	}

	@Test
	public void run() {
		QuickSDK.getInstance().setInitNotifier(printer("init"));
		QuickSDK.getInstance().setExitNotifier(printer("exit"));
		QuickSDK.getInstance().setLogoutNotifier(printer("logout"));
		QuickSDK.getInstance().setLoginNotifier(new QuickSDK.LoginNotifier() {
			public void onSuccess(UserInfo user) {
				System.out.println("login notifier: onSuccess " + user);
			}

			public void onFailed(String message, String trace) {
				System.out.println("login notifier: onFailed " + message);
			}
		});

		// setup() takes the activity through create, start and resume. Sending ShadowLog to
		// System.out makes the adapters' android.util.Log lines print among the notifier output.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		ActivityAdapter host = ActivityAdapter.getInstance();
		host.onApplicationInit(RuntimeEnvironment.getApplication());
		SdkAdapter.getInstance().init(activity);
		host.onCreate(activity);
		host.onStart(activity);
		host.onResume(activity);

		// The account must be set before login, because the sign-in SDK reads it when login is
		// called. Type 1 is a verified adult.
		ValnonorSDKManager.getInstance(activity).setAccount("player01", 1);
		UserAdapter.getInstance().login(activity);

		// For real-name type 1, ChannelAdaptersTest expects the JSON to carry age 18 and realName
		// true. The user is then left with age "18" and realName "1", so the next line prints "age
		// 18, realName 1".
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105,
				result -> System.out.println("105 callback: " + result));
		// This is non-null only because the login above succeeded; with a null account, user would
		// be null and the next line would throw.
		UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
		System.out.println("after 105: age " + user.getAge() + ", realName " + user.getRealName());

		// onPause removes the float view that login showed, and onResume shows it again. The tap
		// below therefore reaches the listener set on resume.
		host.onPause(activity);
		host.onResume(activity);
		// A plain Activity has no content view of its own, so the content's first child is the
		// float view, whose text is "Menu".
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println("float view tapped: " + ((TextView) content.getChildAt(0)).getText());
		content.getChildAt(0).performClick();
		// Prints null, because the tap cleared the user.
		System.out.println("user after logout: " + UserAdapter.getInstance().getUserInfo(activity));

		MessageResult.CBean unread = new MessageResult.CBean();
		unread.setTitle("Welcome");
		unread.setAddtime("2026-12-01");
		unread.setContent("Your gift is waiting.");
		// Status 1 shows the v_point dot. The read message's status is left at the int default 0,
		// so its dot is gone.
		unread.setStatus(1);
		MessageResult.CBean read = new MessageResult.CBean();
		read.setTitle("Maintenance");
		read.setAddtime("2026-11-20");
		read.setContent("Servers are back.");
		print(activity, new MessageAdapter(List.of(unread, read)), "v_point");

		// The two coupons differ in av and gid, the fields that ListAdaptersTest ties to the tag
		// and marks. Both terms strings are set, so each row can show them.
		DeductionInfo general = new DeductionInfo();
		general.setCoupon_money("10");
		general.setPay_money("100");
		general.setAv_time("2026-12-31");
		general.setAv("1");
		general.setGid("0");
		general.setSelect("1");
		DeductionInfo dedicated = new DeductionInfo();
		dedicated.setCoupon_money("5");
		dedicated.setPay_money("30");
		dedicated.setAv_time("2027-01-15");
		dedicated.setAv("0");
		dedicated.setGid("12");
		dedicated.setSelect("0");
		print(activity, new DeductionAdapter(activity, List.of(general, dedicated)), "select_image");

		// exit goes first, and onDestroy then recycles the sign-in SDK's float view.
		SdkAdapter.getInstance().exit(activity);
		host.onDestroy(activity);
	}

	/** Binds the adapter into a ListView and prints each row's shown texts and whether the marker shows. */
	static void print(Activity activity, ListAdapter adapter, String marker) {
		// Replacing the content view detaches the earlier float view. The list needs a parent and
		// its adapter before getCount is read.
		ListView list = new ListView(activity);
		activity.setContentView(list);
		list.setAdapter(adapter);
		int markerId = activity.getResources().getIdentifier(marker, "id", activity.getPackageName());
		for (int i = 0; i < list.getCount(); i++) {
			// Passing null builds a fresh row for every position, rather than reusing one as a
			// scrolling ListView would.
			View row = adapter.getView(i, null, list);
			StringBuilder line = new StringBuilder("row " + i + ":");
			texts(row, line);
			// Every row must contain the marker view, or findViewById gives nothing to read.
			boolean shown = row.findViewById(markerId).getVisibility() == View.VISIBLE;
			System.out.println(line + " | " + marker + (shown ? " shown" : " gone"));
		}
	}

	/**
	 * Walks the tree depth-first and appends only visible TextViews. A hidden ViewGroup's children
	 * are still visited and judged by their own visibility alone.
	 */
	static void texts(View view, StringBuilder line) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			line.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), line);
			}
		}
	}
}
