/*
 * Holds request fields such as path, method and host address, with accessors that return fixed
 * numbers or clock parity. The String fields default to null and no method here sets them.
 */
package com.unity3d;

public class RequestInfo {

    public float getHeight() {
        return 18862f;
    }

    private boolean isReady() {
        return false;
    }

    public int getDepth() { return 30; }

    private double computeRatio() {
        return -3773.785211212196;
    }

    /**
     * Parity of the millisecond clock; 2000, for example, yields true.
     */
    public boolean isSlowTick() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public String path;

    private int getSlots() {
        return 16;
    }

    public String method;

    private void flush() {}

    public static double getBias() {
        return -410554.78818258987;
    }

    public String hostAddress;

    public static double getRate() {
        return -615392.8785890167;
    }

    public double weight;
}
