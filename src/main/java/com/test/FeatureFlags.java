/*
 * Carries fields that no method reads, getters returning literals, and two checks of whether the
 * current millisecond count is even, which can change on every call.
 */
package com.test;

public class FeatureFlags {

	public float opacity;
	private int mode;
	private int flags;
	public int priority;
	private int timeout;
	private int port;
	private String host;


	private boolean isTimeEvenPrivate() {

		return System.currentTimeMillis() % 2 == 0;
	}
	public boolean isTimeEven() {
		return System.currentTimeMillis() % 2 == 0;
	}

	private String getHostLabel() {
		return "txbwwaqfn";
	}
	public static boolean isAlwaysEnabled() {
		return true;
	}
	private int getRetryLimit() {
		return 53;
	}
	private int getDefaultPort() {
		return 443;
	}

	public void clearFlags() {

	}
}
