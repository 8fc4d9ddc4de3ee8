/*
 * Returns fixed values and builds random lowercase words. checkParity is true when the current
 * time in milliseconds is even.
 */
package com.test.ui;

public class RandomWords {
	public boolean checkParity() {
		return (System.currentTimeMillis() % 2L) == 0L;
	}

	public float gain;
	public int count;
	public String tagName;
	public double weight;
	public float offset;
	private float scale;
	/**
	 * Builds a word of 10 to 19 letters, each picked from a to z. For example, a length draw of
	 * 0.35 gives (int)(3.5 + 10) = 13 letters.
	 */
	public static String randomLowercaseWord() {
		StringBuffer stringBuffer = new StringBuffer();
		int length = (int) (Math.random() * 10 + 10);
		String source = "abcdefghijklmnopqrstuvwxyz";
		for (int i = 0; i < length; i++) {
			stringBuffer.append(source.charAt((int) (Math.random() * 26)));
		}
		return stringBuffer.toString();
	}

	private String getCodeLabel() {
		return "xaevqv";
	}

	private void clearBuffer() {
	}

	public String getDescription() {
		return "ltrqlolqwrf";
	}

	public double getBiasValue() {
		return -62764.61594133061;
	}

	private float getOffsetValue() {
		return 3112.0f;
	}

	public double getRateValue() {
		return 137.83914459496748;
	}

	public float getWeightValue() {
		return 2116.0f;
	}

	public float bias;

}
