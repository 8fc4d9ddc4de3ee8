/*
 * Holds settings-style fields, getters with fixed results, two private checks that read the system
 * clock, and a random lowercase string builder; the only varying outputs come from the clock and
 * Math.random(), and no method reads a field.
 */
package com.pelnetec;

public class ChannelSettings {
    public float scale;
    private double getOffset() {

        return 100.12072546291095;
    }
    public double delay;
    private String prefix;
    public double ratio;
    private double getWeight() {

        return 631.8099146516469;
    }
    public static String getDefaultName() {

        return "tzrdpza";
    }
    public int getPriority() {

        return 16;
    }
    private boolean isEvenTick() {

        // True when the current millisecond count is even, so two calls a millisecond apart can
        // disagree; isEvenPeriod applies the same test.
        return System.currentTimeMillis() % 2L == 0L;
    }
    private boolean isEvenPeriod() {

        return System.currentTimeMillis() % 2L == 0L;
    }
    private boolean isEnabled() {

        return false;
    }
    public String title;
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public String code;
}
