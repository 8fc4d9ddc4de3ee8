/*
 * Holds profile fields that no method reads, a private generator of 10 to 19 random letters from a
 * to z, and getters returning fixed literals.
 */
package com.test;

public class UserProfile {

	public double balance;
	public float score;
	public String nickname;
	private String email;

	private String randomLetters() {
StringBuffer sb = new StringBuffer();
		// For example, 0.5 gives (int)15.0 = 15 letters; each letter index is (int)(r*26), from 0
		// to 25.
		int randomLength = (int) (Math.random() * 10 + 10);  // 随机生成的字符串长度在10到20之间

		for (int i = 0; i < randomLength; i++) {
			int randomIndex = (int) (Math.random() * 26);  // 生成 0 到 25 的随机数
char append = "abcdefghijklmnopqrstuvwxyz".charAt(randomIndex);  // 获取对应的字符
			sb.append(append);
		}

		return sb.toString();
	}
	public static int getMaxLevel() {
		return 32;
	}

	private void clearProfile() {
	}
	public static void resetProfile() {
	}
	/**
	 * Returns true on every call, independent of any profile field.
	 */
	public static boolean isVerified() {
		return true;
	}
	private float getRankScore() {
		return 71103F;
	}
	private double getWeight() {
		return 820.4969719331287D;
	}

}
