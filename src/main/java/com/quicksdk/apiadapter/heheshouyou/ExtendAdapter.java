/*
 * Holds the age and real-name state that LoginListener sets after login. On funcType 105 it packs
 * that state with the user's UID into a JSON object and hands the JSON to the optional callback.
 * It then writes the state back onto the user info and passes that user info to the plugin with
 * code 10086. All three call entry points route 105 to the same routine, and any other funcType is
 * ignored.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {
    private static class AdapterHolder {
        static final ExtendAdapter instance = new ExtendAdapter();
    }

    /**
     * Copied once from ActivityAdapter.logTag when the singleton is built, so a tag that
     * onApplicationInit sets later is not picked up.
     */
    private final String logTag;

    public static ExtendAdapter getInstance(){
        return AdapterHolder.instance;
    }
    /**
     * These stay at 0 and false until LoginListener calls the setters after a login.
     */
    private int age;
    private boolean adultChannel; //是否已实名认证

    public ExtendAdapter() {
        logTag = ActivityAdapter.logTag;
    }


    @Override
    public String callFunction(Activity activity, int funcType) {
        Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        // Only 105 does anything, and the return value is always the empty string.
        switch(funcType){
        case 105:
        	submitAgeInfo(activity, null);
            break;
        }

        return "";
    }


    @Override
    public boolean isFunctionSupported(int funcType) {
        Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
        boolean supported = false;

        switch (funcType) {
        case 105:
            supported = true;
            break;
        }

        return supported;
    }

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int funcType,
			BaseCallBack baseCallBack, Object... args) {
		Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
		switch(funcType){
        case 105:
        	submitAgeInfo(activity, baseCallBack);
            break;
        }
	}


	@Override
	public void callFunctionWithParams(Activity activity, int funcType,
			Object... args) {
		Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch(funcType){
        case 105:{
        	submitAgeInfo(activity, null);
            break;
        }
        }
	}
	
	//收集防沉迷信息，回调并提交给插件
	private void submitAgeInfo(final Activity activity, BaseCallBack baseCallBack){
        JSONObject json = new JSONObject();
        // The fields are copied into locals so the JSON and the user info below carry the same
        // values within one call.
        final boolean realName = adultChannel;
        final int theAge = age;
        try {
            // The user info is dereferenced directly, so a logged-in user is needed before
            // funcType 105 is called.
            json.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            json.put("age", theAge);
            json.put("realName", realName);//true为进行实名验证的玩家  false为未进行实名验证的玩家
            json.put("resumeGame", true);
            json.put("other", "");
        }catch (JSONException e){

        }
        Log.d(logTag, json.toString());
        if(baseCallBack != null){
            baseCallBack.onSuccess(json);
        }
        // Example: RealNameType 2 at login gives adultChannel true and age 1, so realName becomes
        // "1" and age becomes "0"; only ages of 18 or more become "18".
        UserAdapter.getInstance().getUserInfo(activity).setRealName(realName ? "1" : "0");
        UserAdapter.getInstance().getUserInfo(activity).setAge(theAge >=18 ? "18" : "0");    	
        
        Extend.getInstance().callPlugin(activity,10086, UserAdapter.getInstance().getUserInfo(activity));
	}

    /**
     * 是否已实名认证
     */
	public void setAdultChannel(boolean is) {
		adultChannel = is;
		
		Log.d(logTag, "adultChannel=======" + adultChannel );
	}
	
	/**
	 * 设置年龄，用于校验防沉迷
	 */
	public void setAgeChannel(int age) {
		this.age = age;
		Log.d(logTag, "ageChannel=======" + this.age );
	}
}
