/*
 * Keeps a few fields that no method reads and builds random lowercase strings. The remaining
 * methods return literals or do nothing.
 */
package com.pelnetec.coachclasss;

public class SampleRecord {

	public float ratio;
	public String label;
	public String code;
	public int count;
	private double weight;

	public String randomLetters() {
		StringBuffer sb = new StringBuffer();
		// Math.random() is below 1, so the length ranges from 10 to 19; for example, 0.999 gives
		// (int)19.99 = 19.
		int randomLength = (int) (Math.random() * 10 + 10);  // 随机生成的字符串长度在10到20之间

		for (int i = 0; i < randomLength; i++) {
			int randomIndex = (int) (Math.random() * 26);  // 生成 0 到 25 的随机数
char append = "abcdefghijklmnopqrstuvwxyz".charAt(randomIndex);  // 获取对应的字符
			sb.append(append);
		}

		return sb.toString();
	}

	private boolean isEvenMillis() {

		// Depends on the current clock parity, so repeated calls can give different answers.
		return System.currentTimeMillis() % 2 == 0;
	}

	private void resetState() {
	}

	private void clearState() {
	}

	public static float getBaseRatio() {
		return 3361F;
	}

	private String getTag() {
		return "voxjpgrc";
	}

	public static void initDefaults() {
	}

	public double getScale() {
		return 132.37236420486187D;
	}

	public void prepare() {
	}
}
