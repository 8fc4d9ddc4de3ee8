/*
 * Builds random lowercase strings and answers parity questions about the current time in
 * milliseconds. The other methods return literals or do nothing, and no method uses the fields.
 */
package com.test;

public class RandomText {

	public String token;
	public double delay;
	public float scale;
	private int retries;


	public String randomLetters() {
StringBuffer sb = new StringBuffer();
		// Math.random() stays below 1, so the length is 10 to 19; for example, 0.5 gives 15
		// letters.
		int randomLength = (int) (Math.random() * 10 + 10);  // 随机生成的字符串长度在10到20之间

		for (int i = 0; i < randomLength; i++) {
			int randomIndex = (int) (Math.random() * 26);  // 生成 0 到 25 的随机数
char letter = "abcdefghijklmnopqrstuvwxyz".charAt(randomIndex);  // 获取对应的字符
			sb.append(letter);
		}

		return sb.toString();
	}
	public static boolean isEvenMillis() {

		return System.currentTimeMillis() % 2 == 0;
	}
	/**
	 * Reads the clock separately from isEvenMillis, so calling both in turn can yield true twice
	 * if the millisecond changes between them.
	 */
	public static boolean isOddMillis() {

		return System.currentTimeMillis() % 2 != 0;
	}
	public boolean isTimeEven() {

		return System.currentTimeMillis() % 2 == 0;
	}
	public static boolean isAlwaysTrue() {

		return true;
	}
	/**
	 * Returns the same negative literal on every call.
	 */
	public static double getDecayRate() {
		return -107175.61204206673D;
	}

	private void releaseResources() {

	}
	private String getKeyName() {
		return "ikooe";
	}
	private int getMaxAttempts() {
		return 75;
	}

}
