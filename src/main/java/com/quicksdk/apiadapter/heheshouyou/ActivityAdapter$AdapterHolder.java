package com.quicksdk.apiadapter.heheshouyou;

class ActivityAdapter$AdapterHolder {
	static final ActivityAdapter instance = new ActivityAdapter();
}
