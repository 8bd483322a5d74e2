package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;
import com.valnonor.sdk.ValnonorSDKManager;

public class ActivityAdapter implements IActivityAdapter{
	private static class AdapterHolder {
		static final ActivityAdapter instance = new ActivityAdapter();
	}
	private static Context appContext;
	public static String logTag = "";
	public static ActivityAdapter getInstance(){
		return AdapterHolder.instance;
	}
	/**
	 * Resolves a resource id by name against the context saved in onApplicationInit or onCreate;
	 * before those calls, or after onDestroy clears it, appContext is null and this throws.
	 */
	public static int getResId(String name,String type){
		return appContext.getResources().getIdentifier(name, type, appContext.getPackageName());
	}
	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.i(logTag, "onActivityResult");
	}

	@Override
	public void onApplicationInit(Context context) {
		appContext = context;
		// Every adapter copies this tag when it is built, so this must run before those adapters
		// are first used or they keep the empty tag.
		logTag = "channel."+AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(logTag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(logTag, "onCreate");
		appContext = activity.getApplicationContext();
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(logTag, "onDestroy");
		ValnonorSDKManager.getInstance(activity).recycle();
		// Cleared after recycle so later getResId calls fail fast instead of using a context whose
		// activity is gone; onCreate sets it again for a recreated activity.
		appContext = null;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(logTag, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(logTag, "onPause");
		// The float view is only shown for a logged-in user, so only then is it removed; onStop
		// repeats the same guard.
		if(UserAdapter.getInstance().getUserInfo(activity)!=null)
		{
			ValnonorSDKManager.getInstance(activity).removeFloatView();
		}
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(logTag, "onRestart");
		// Only onRestart restarts the server; a plain onStart does nothing.
		ValnonorSDKManager.getInstance(activity).ReStartServer();
	}

	@Override
	public void onResume(final Activity activity) {
		Log.i(logTag, "onResume");
		if(UserAdapter.getInstance().getUserInfo(activity)!=null)
		{
			// Shown again on each resume because onPause and onStop remove it.
			ValnonorSDKManager.getInstance(activity).showFloatView(new ResumeFloatViewListener(this));
		}
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(logTag, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(logTag, "onStop");
		if(UserAdapter.getInstance().getUserInfo(activity)!=null)
		{
			ValnonorSDKManager.getInstance(activity).removeFloatView();
		}
	}
}
