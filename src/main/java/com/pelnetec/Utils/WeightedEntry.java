/*
 * Bundles text, key and weight fields with getters returning fixed numbers and two clock-parity
 * checks, one public and one private; reset and normalize have empty bodies, so weight and scale
 * stay as callers set them.
 */
package com.pelnetec.Utils;

public class WeightedEntry {
    public boolean isEvenTick() {

        // Even millisecond counts give true: 1000 gives true, 1001 gives false.
        return System.currentTimeMillis() % 2L == 0L;
    }
    private boolean isEvenPeriod() {

        return System.currentTimeMillis() % 2L == 0L;
    }
    public void reset() {

    }
    public int getOffset() {

        return -331;
    }
    public double getFactor() {

        return 774.6988252994807;
    }
    public float scale;
    public float getMargin() {

        return 180f;
    }
    public String text;
    public float ratio;
    public String code;
    public String title;
    public String key;
    public double weight;
    public double getBias() {

        return -113882.17494291058;
    }
    public double getBase() {

        return 956.2826507182764;
    }

    public void normalize() {
    }
}
