/*
 * Holds level fields with getters that return fixed literals and a static isReady that reports
 * true; randomLetters builds a random lowercase string, while load and refresh have empty bodies
 * and leave the fields untouched.
 */
package com.pelnetec.Utils;

public class LevelTable {
    public String text;
    public int getIndex() {

        return 279;
    }
    public int count;
    private int getSize() {

        return 804;
    }
    public static double getBias() {

        return -629765.3671342765;
    }
    public float scale;
    public static boolean isReady() {

        return true;
    }
    private int getLimit() {

        return 32;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // A draw of 0.21 gives 12.1, so the loop appends 12 letters.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public int level;
    public double factor;
    public static int getMaxRetries() {

        return 44;
    }

    public void load() {
    }

    public static void refresh() {
    }
}
