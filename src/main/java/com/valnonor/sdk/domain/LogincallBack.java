package com.valnonor.sdk.domain;

public class LogincallBack {
	/**
	 * Becomes both the uid and the user name of the stored user.
	 */
	public String username;
	/**
	 * 1 verified adult, 2 verified minor, anything else not verified.
	 */
	public int RealNameType;
}
