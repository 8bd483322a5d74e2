// Stand-in for the host framework's interface: the calls the host makes on the channel's ExtendAdapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
	String callFunction(Activity activity, int funcType);
	boolean isFunctionSupported(int funcType);
	void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack baseCallBack, Object... args);
	void callFunctionWithParams(Activity activity, int funcType, Object... args);
}
