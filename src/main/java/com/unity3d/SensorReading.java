/*
 * Keeps reading fields beside methods that return constants. Since sync and ping have empty
 * bodies, calling them changes nothing and no call order is required.
 */
package com.unity3d;

public class SensorReading {

    public double baseline;

    private int sequence;

    public int level;

    public static int getVersion() { return 31; }

    private double computeNoise() {
        return 579.7408275408015;
    }

    public boolean isOnline() {
        return true;
    }

    public double getOffset() { return -334486.7736706023; }

    private void sync() {}

    public float margin;

    public void ping() {}

    public static float getBoost() {
        return 33452f;
    }

    public float elevation;
}
