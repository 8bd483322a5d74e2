package com.quicksdk.apiadapter.heheshouyou;

class UserAdapter$AdapterHolder {
	static final UserAdapter instance = new UserAdapter();
}
