/*
 * Connects the framework's init and exit calls to its notifiers. Init reports success straight
 * away. Exit reports success and then recycles the channel SDK manager. An exception from either
 * path is sent to ExCollector and turned into a failure callback. Each notifier is fetched from
 * QuickSDK and skipped when null, so nothing is reported if none has been registered.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.valnonor.sdk.ValnonorSDKManager;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
	private static class AdapterHolder {
		static final SdkAdapter instance = new SdkAdapter();
	}

	/**
	 * Copied from ActivityAdapter.logTag when the class is initialised; a tag assigned to
	 * ActivityAdapter afterwards is not seen here.
	 */
	private static String logTag;
	static {
        logTag = ActivityAdapter.logTag;
    }

	/**
	 * Assigned only in the constructor, so isShowExitDialog always returns false.
	 */
	private boolean showExitDialog;

	public SdkAdapter() {
		this.showExitDialog = false;
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Renders the full stack trace into a string so it goes out as one error log entry between the
	 * begin and end markers.
	 */
	public static void printThrowableInfo(Throwable th) {
        Log.e( SdkAdapter.logTag , "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        Log.e( SdkAdapter.logTag , sw.toString());
        Log.e( SdkAdapter.logTag , "====printThrowableInfo end====");
    }

	@Override
	public void checkUpdate(Activity activity) {

	}

	@Override
	public void exit(Activity activity) {
		   Log.d(logTag,  "exit");
	        try {
	            // Success is notified before recycle runs. If recycle then throws, the error is
	            // reported under the EXIT node and the exit notifier also receives onFailed.
	            exitSuccessed();
	            ValnonorSDKManager.getInstance(activity).recycle();
	        } catch (Exception e) {
	            ExCollector.reportError(e, ExNode.EXIT);
	            exitFailed(e);
	        }
	}

    public void exitFailed(String msg) {
        Log.e(logTag,  "exit failed :" + msg);
        if( QuickSDK.getInstance().getExitNotifier() != null){
            // A null message is replaced by an empty string; the Throwable variant passes
            // getMessage through unchanged.
            QuickSDK.getInstance().getExitNotifier().onFailed(msg != null ? msg : "", "");
        }
    }

    public void exitFailed(Throwable th) {
        Log.e(logTag,   "exit failed");
        printThrowableInfo(th);
        if( QuickSDK.getInstance().getExitNotifier() != null){
            QuickSDK.getInstance().getExitNotifier().onFailed(th.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(logTag,  "exit successed");
        if( QuickSDK.getInstance().getExitNotifier() != null){
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

	@Override
	public String getChannelSdkVersion() {
		return "3.0";
	}

	@Override
	public String getSdkSubVersion() {
		return "19";
	}

	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		// No channel SDK setup happens here, so init succeeds unless the notifier itself throws.
		try{
			initSuccessed();

		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
	}


    public void initFailed(String msg) {
        Log.e(logTag , "init failed:" + msg);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(msg != null ? msg : "", "");
        }
    }

    public void initFailed(Throwable e) {
        Log.e(logTag , "init failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(logTag , "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }

    }

	@Override
	public boolean isShowExitDialog() {
		return this.showExitDialog;
	}

}
