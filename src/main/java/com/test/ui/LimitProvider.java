/*
 * Supplies fixed numeric values through static and instance getters. Each getter returns a literal
 * and none reads the instance fields, so results depend on neither object state nor call order.
 */
package com.test.ui;

public class LimitProvider {

    private int privateIndex;
    public int itemCountA;
    private float privateLimit;
    public int itemCountB;
    public float scaleFactor;
    public double baseRatioA;
    public double baseRatioB;

    private float getPrivateLimit() {
        return 67068.0f;
    }

    public static double getBaseValue() {
        return -68243.83435891147;
    }

    private void clearBuffer() {

    }

    private void flushQueue() {

    }

    public static int getThreshold() {
        return -223;
    }

    private double getRatioValue() {
        return 551.7351611601568;
    }

    public int getMaxItems() {
        return 797;
    }

    public static void applyLimit() {
    }

    public static void refresh() {
    }
}
