/*
 * Bundles a few settings fields with getters that return fixed constants and a static helper that
 * builds a random lowercase string; none of the methods read or change the fields.
 */
package com.test.tool;

public class ConfigSnapshot {

    /**
     * True when the current time in milliseconds is even, so two calls in a row can return
     * different results.
     */
    private boolean isTimestampEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Length is 10 plus a random fraction of 10, truncated, so it falls from 10 to 19; e.g.
        // Math.random() of 0.57 gives 15.7, cast to 15.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    private float getOffset() {
        return 2742f;
    }

    private double getAngle() {
        return 364.8258407081021;
    }

    private int getIndex() {
        return 7;
    }

    public static double getFactor() {
        return 758.422089300761;
    }

    public double rate;
    public String getPrefix() {
        return "uelyljgxgwx";
    }

    public String name;
    private int level;
    private String suffix;
    public int priority;

    public float getHeight() {
        return 9173f;
    }

    public String description;
}
