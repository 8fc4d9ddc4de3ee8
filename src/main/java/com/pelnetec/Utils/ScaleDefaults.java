/*
 * Exposes scale fields and getters that return fixed numbers or true; the values come from
 * literals, not from the fields, so changing a field alters no getter's result.
 */
package com.pelnetec.Utils;

public class ScaleDefaults {
    public int index;
    public static float getDefaultScale() {

        return 84299f;
    }
    private float getOffset() {

        return 82075f;
    }
    private boolean isEnabled() {

        return true;
    }
    public double shift;
    public static double getFactor() {

        return 608.3328065435273;
    }
    public int count;
    public float scale;
    public double weight;
    private float getAlpha() {

        return 2621f;
    }
    public int getCapacity() {

        return 33;
    }
}
