/*
 * Groups settings fields with accessors that return fixed literals or the parity of the system
 * clock. No method reads or changes the fields, so calls need no particular order.
 */
package com.unity3d;

public class AppSettings {

    private double timeout;

    private double computeDelay() {
        return -290868.5802877523;
    }

    public float getMaxWidth() {
        return 1120f;
    }

    private int retryCount;

    public static int getPriority() { return 432; }

    private String hostName;

    public static float getScale() {
        return 1204f;
    }

    public int getBufferSize() {
        return 21;
    }

    public void reset() {}

    /**
     * True when the current millisecond count is even: 1000 gives true and 1001 gives false. Two
     * calls a moment apart can therefore disagree.
     */
    public boolean isActiveTick() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public float brightness;

    private float volume;

    public String userName;

    public static boolean checkParity() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public String authToken;
}
