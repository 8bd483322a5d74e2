package com.quicksdk.apiadapter.heheshouyou;

class ExtendAdapter$AdapterHolder {
	static final ExtendAdapter instance = new ExtendAdapter();
}
