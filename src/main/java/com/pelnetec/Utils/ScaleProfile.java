/*
 * Keeps ratio, name, span and index fields beside getters with constant results and a private
 * clock-parity check; reset and apply have empty bodies, and no method reads a field.
 */
package com.pelnetec.Utils;

public class ScaleProfile {
    private void reset() {

    }
    public static int getDefaultCount() {

        return 52;
    }
    private boolean isEvenPeriod() {

        // Reads System.currentTimeMillis() on each call, so the answer can change between calls.
        return System.currentTimeMillis() % 2L == 0L;
    }
    public double ratio;
    private boolean isHidden() {

        return false;
    }
    public int getLimit() {

        return 35;
    }
    public static boolean isEnabledByDefault() {

        return true;
    }
    public float getOffset() {

        return -1362f;
    }
    public String name;
    public double getScale() {

        return 4.177065860476614;
    }
    public int span;
    public double getBias() {

        return -62108.69734498644;
    }
    public int index;

    public void apply() {
    }
}
