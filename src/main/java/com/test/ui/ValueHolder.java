/*
 * Fields with no method that reads or writes them, methods that return fixed numbers and booleans,
 * and an empty reset.
 */
package com.test.ui;

public class ValueHolder {
	private int retryLimit;
	private float scaleValue;
	public double ratio;
	public String label;
	public String title;
	public int sampleCount;
	public String description;

	private float getBaseRatio() {
		return 4752.0f;
	}

	private float getScaleFactor() {
		return 3132.0f;
	}

	private void reset() {
	}

	public static int getMinOffset() {
		return -100;
	}

	public static int getDefaultCount() {
		return 63;
	}

	public boolean isActive() {
		return true;
	}

	public boolean isLocked() {
		return false;
	}
}
