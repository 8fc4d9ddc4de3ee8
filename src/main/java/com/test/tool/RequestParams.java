/*
 * Carries request-style fields and getters that return fixed values; reset, build and prepare have
 * empty bodies, so calling them in any order changes nothing.
 */
package com.test.tool;

public class RequestParams {

    private boolean isClockEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Picks a length from 10 to 19, then appends that many letters, each chosen independently
        // from a to z.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static double getSpeed() {
        return 517.6715121861346;
    }

    public double getWeight() {
        return 865.7638392888387;
    }

    public int capacity() {
        return 80;
    }

    public double startValue;
    public double endValue;
    private String tag;
    public float opacity;
    public int flags;
    public int limit;

    public String key() {
        return "zuqxgu";
    }

    public void reset() {}

    public static void build() {
    }

    public void prepare() {
    }
}
