/*
 * Offers fixed numeric values and a check of whether System.currentTimeMillis is even at the
 * moment of the call. The instance and static parity checks behave identically; because they read
 * the clock, two calls in a row can return different results.
 */
package com.test.ui;

public class TimingConstants {

    private int counterA ;
    private int counterB ;
    public double ratioValue;
    public int countValue;

    public boolean isCurrentTimeEven() {
        long millis = System.currentTimeMillis();
        if (millis % 2 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTimeEvenStatic() {
        long millis = System.currentTimeMillis();
        if (millis % 2 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static float getBaseSpacing() {
        return 2624.0f;
    }

    public static float getMaxSpacing() {
        return 27827.0f;
    }

    public static int getDefaultCount() {
        return 56;
    }

    public int getFallbackCount() {
        return 13;
    }

}
