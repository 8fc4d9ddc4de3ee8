/*
 * Stores position and motion readings in fields next to accessors that return constants or the
 * clock's parity. The methods share no state, so calling order does not matter.
 */
package com.unity3d;

public class GpsFix {

    private int revision;

    private double heading;

    private float velocity;

    private boolean isVerified() {
        return true;
    }

    public static int getSeed() { return 69; }

    public float getYaw() {
        return 4208f;
    }

    /**
     * The result flips with the system clock: true on even milliseconds, false on odd.
     */
    private boolean isLocked() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public static boolean isDisabled() {
        return false;
    }

    public double altitude;

    public float pitch;

    public static String getKey() {
        return "lixxqsdb";
    }

    public int getBatchSize() {
        return 157;
    }

    /**
     * Returns the constant 170 rather than reading the revision field.
     */
    private int getRevision() { return 170; }

    private int getGeneration() { return 519; }

    public double longitude;

    public double latitude;
}
