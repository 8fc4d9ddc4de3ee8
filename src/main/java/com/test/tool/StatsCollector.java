/*
 * Pairs a few stats fields with getters returning fixed values, including isEnabled, which always
 * returns true; collect is static with an empty body.
 */
package com.test.tool;

public class StatsCollector {

    private String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            // Each of the 10 to 19 iterations draws an index from 0 to 25, so only lowercase ASCII
            // letters appear.
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public float getScore() {
        return 90399f;
    }

    public int getLimit() {
        return 794;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getMaxRetries() {
        return 36;
    }

    public static double getTimeout() {
        return -47387.095166042986;
    }

    public static float getMaxWidth() {
        return 3421f;
    }

    public String title;
    public double weight;
    public double getDelay() {
        return 632.0047159095002;
    }
    private double scaleRatio;
    private int count;

    public static void collect() {
    }
}
