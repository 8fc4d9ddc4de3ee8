/*
 * Static and instance methods that return fixed values, empty static hooks, and a random lowercase
 * label generator. None of the methods read the fields.
 */
package com.test.ui;

public class StaticHelper {
	public int count;
	public double factor;
	public int index;
	public float ratio;

	public static String getStaticKeyword() {
		return "gktpyd";
	}

	private float getLargeScale() {
		return 26905.0f;
	}

	public static int getSmallCount() {
		return 251;
	}

	public static double getNegativeRate() {
		return -216805.6755961967;
	}

	private float offset;

	public int getMaxIndex() {
		return 766;
	}

	public static boolean isDisabled() {
		return false;
	}

	public int getStepCount() {
		return 49;
	}

	public static void prepareState() {
	}

	/**
	 * Length is (int)(random*10+10), so 10 to 19 characters. Each letter index is
	 * (int)(random*26), so 0 to 25, and charAt stays in range.
	 */
	public static String randomLowercaseLabel() {
		StringBuffer stringBuffer = new StringBuffer();
		int length = (int) (Math.random() * 10 + 10);
		String source = "abcdefghijklmnopqrstuvwxyz";
		for (int i = 0; i < length; i++) {
			stringBuffer.append(source.charAt((int) (Math.random() * 26)));
		}
		return stringBuffer.toString();
	}

	public static void check() {
	}

	public static void prepare() {
	}
}
