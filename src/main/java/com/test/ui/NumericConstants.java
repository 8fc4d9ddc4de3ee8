/*
 * Supplies fixed double constants and a generator of random lowercase strings. None of the methods
 * here read the instance fields.
 */
package com.test.ui;

public class NumericConstants {
	private int depth;
	private float padding;
	private String name;
	public double baseRate;

	public static double getFirstConstant() {
		return 381.7894258019837;
	}

	public static double getSecondConstant() {
		return 858.938413985932;
	}

	public static String randomLowercaseText() {
		StringBuffer stringBuffer = new StringBuffer();
		// Gives a length of 10 to 19, because Math.random()*10 lies in [0,10); 10 is added and the
		// result is truncated.
		int length = (int) (Math.random() * 10 + 10);
		String source = "abcdefghijklmnopqrstuvwxyz";
		for (int i = 0; i < length; i++) {
			// The index falls in 0 to 25 because Math.random() is below 1, so charAt stays within
			// the 26 letters.
			stringBuffer.append(source.charAt((int) (Math.random() * 26)));
		}
		return stringBuffer.toString();
	}

	public static double getNegativeConstant() {
		return -782485.6759634169;
	}

	public float scale;

	public double getOffsetRate() {
		return -153303.3314396153;
	}

	public static double getThirdConstant() {
		return 961.630296686933;
	}

}
