/*
 * Holds stream-style fields with getters that return fixed counts and ratios, plus a private check
 * that is true when the current time in milliseconds is even.
 */
package com.test.tool.events;

public class StreamSettings {

    private boolean isTickEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public int quality;
    public float bitrate;

    public static int getBufferSize() {
        return 74;
    }

    public static int getChannels() {
        return 63;
    }

    public String codec;

    private float volume;

    public float getRatioValue() {
        return 15353f;
    }

    private float getStrength() {
        return 2121f;
    }

    public int getFrameCount() {
        return 560;
    }
}
