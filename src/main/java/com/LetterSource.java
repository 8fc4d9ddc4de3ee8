/*
 * Keeps some public and private fields plus getters that return fixed literals; randomLetters
 * builds a random lowercase string, and no method reads the fields or calls another.
 */
package com;

public class LetterSource {
    public int slot;
    private double getScale() {

        return -595284.1874678063;
    }
    public int getLimit() {

        return 36;
    }
    private int getPriority() {

        return 341;
    }
    public boolean isReady() {

        return false;
    }
    public double amount;
    private double offset;
    public String tag;
    public static boolean isEnabled() {

        return false;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // len spans 10 to 19: a draw of 0.37 gives 13.7, which truncates to 13.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }

    public static void next() {
    }
}
