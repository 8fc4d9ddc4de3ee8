/*
 * Declares numeric limit fields that no method touches, next to static and instance getters that
 * each return a fixed literal, the same value on every call.
 */
package com.test;

public class LimitsConfig {

	public int maxItems;
	private double ceiling;
	public int minItems;
	private int pageSize;
	private double floor;
	public float factor;
	public double threshold;

	private float getInnerFactor() {
		return 26F;
	}

	public static float getOuterFactor() {
		return 1627F;
	}
	private int getSizeLimit() {
		return 691;
	}
	private String getCategoryName() {
		return "lhpchmtp";
	}
	public static int getBatchLimit() {
		return 516;
	}

	public int getOffset() {
		return -210;
	}

	public int getStep() {
		return 53;
	}
}
