/*
 * Holds fixed values returned by getters that read none of the instance fields, plus a
 * clock-parity check.
 */
package com.test.ui;

public class ValueProvider {

    public float levelFactor;
    private float privateRatio;
    public double offsetX;
    public double offsetY;
    public String labelText;

    /**
     * Reports whether the current millisecond count is even; since the clock advances, repeated
     * calls can alternate unpredictably.
     */
    public static boolean isEvenTick() {
        long millis = System.currentTimeMillis();
        if (millis % 2 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    private int getSeedValue() {
        return 221;
    }

    public static void resetState() {

    }

    private double getPrivateRatio() {
        return 52.7090928709879;
    }

    public float getLevelFactor() {
        return 31573.0f;
    }

    public double getOffset() {
        return -116540.4584772003;
    }

    public int getCodeValue() {
        return 389;
    }

    public void compute() {
    }
}
