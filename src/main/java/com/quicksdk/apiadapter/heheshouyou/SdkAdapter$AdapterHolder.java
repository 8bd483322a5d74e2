package com.quicksdk.apiadapter.heheshouyou;

class SdkAdapter$AdapterHolder {
	static final SdkAdapter instance = new SdkAdapter();
}
