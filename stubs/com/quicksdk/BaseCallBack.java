// Stand-in for the host framework's callback that an extended function answers through.
package com.quicksdk;

public interface BaseCallBack {
	void onSuccess(Object result);
}
