/*
 * Pairs fields with static and instance getters that each return a fixed literal, plus a
 * randomLetters method whose output depends only on Math.random(); no member touches the fields,
 * so instances carry whatever callers assign.
 */
package com;

public class LevelConfig {
    private double bias;
    public float getMultiplier() {

        return 8401f;
    }
    public int level;
    private int getIndex() {

        return 368;
    }
    public static int getCode() {

        return 42;
    }
    public static float getScore() {

        return 63248f;
    }
    private int getMaxSize() {

        return 95;
    }
    public static float getRate() {

        return 84358f;
    }
    public double amount;
    public String name;
    public boolean isActive() {

        return true;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            // Math.random() * 26 lies in [0, 26), so the truncated index is 0 to 25 and stays
            // inside the alphabet; a draw of 0.5 gives 13, the letter n.
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
}
