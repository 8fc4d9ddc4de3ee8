/*
 * Holds touch fields such as width, layer and sensitivity, with constant accessors, a static
 * clock-parity check, and commit and refresh methods whose empty bodies change no state.
 */
package com.unity3d.player;

public class TouchInput {

    private int getOverlap() { return 75; }

    public String label;

    /**
     * True on an even millisecond count.
     */
    public static boolean isLastTick() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public static double getSmoothing() {
        return 445.55161011065405;
    }

    public double getMultiplier() {
        return 187.12647286986783;
    }

    public float width;

    private boolean isEditable() {
        return true;
    }

    private int getRetryDelay() { return 71; }

    public void commit() {}

    public int layer;

    public void refresh() {}

    public float offsetX;

    public double sensitivity;
}
