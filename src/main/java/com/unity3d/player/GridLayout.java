/*
 * Carries grid dimensions and spacing as fields, with accessors that each return a fixed literal.
 * Nothing derives a value from rows, columns or spacing, so changing them does not affect any
 * method result.
 */
package com.unity3d.player;

public class GridLayout {

    public double getDensity() {
        return 33.98087530688265;
    }

    public int rows;

    private boolean isSuspended() {
        return false;
    }

    private float getMinOffset() {
        return -956f;
    }

    public double aspect;

    private String getFormat() {
        return "czmefag";
    }

    private float getAmplitude() {
        return 46441f;
    }

    public double getFrequency() {
        return 372.87208967799;
    }

    private double getPhase() {
        return 159.69369075992722;
    }

    public static float getLength() {
        return 170f;
    }

    private int columns;

    public static boolean isActive() {
        return true;
    }

    public float spacing;
}
