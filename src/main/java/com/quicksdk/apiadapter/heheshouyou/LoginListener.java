/*
 * Receives the channel SDK's login result. Errors are forwarded to UserAdapter as "code,msg". On
 * success it shows the float view, reports the username twice with an empty third argument, then
 * maps the SDK's RealNameType onto ExtendAdapter's age and real-name fields.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;

import com.valnonor.sdk.ValnonorSDKManager;
import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.OnLoginListener;

class LoginListener implements OnLoginListener{
	private final Activity activity;

	LoginListener(UserAdapter adapter, final Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}
	final UserAdapter adapter;
	
	@Override
	public void loginError(LoginErrorMsg errorMsg) {
		adapter.loginFailed(errorMsg.code + "," + errorMsg.msg);
	}

	@Override
	public void loginSuccess(LogincallBack logincallBack) {
		ValnonorSDKManager.getInstance(activity).showFloatView(new LoginFloatViewListener(this));
		adapter.loginSuccessed(activity, logincallBack.username,
				logincallBack.username, "");
		//用于防沉迷
        int realNameType = logincallBack.RealNameType;
        final ExtendAdapter instance = ExtendAdapter.getInstance();
        // Type 1 gives age 18, type 2 gives age 1, and any other value gives age -1 with real name
        // false; ExtendAdapter later turns every age below 18 into "0".
        if(realNameType == 1){  //已通过防沉迷的玩家       
            instance.setAdultChannel(true);
            instance.setAgeChannel(18);
        }else if(realNameType == 2){  //未通过防沉迷的玩家 直接设置为小孩子进行返回
            instance.setAdultChannel(true);
            instance.setAgeChannel(1); 
        }else{ //尚未实名认证的玩家
            instance.setAdultChannel(false);
            instance.setAgeChannel(-1);
        }		
	}
}
