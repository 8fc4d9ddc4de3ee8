/*
 * Records playback numbers such as rate, count and duration in public fields, next to accessors
 * returning fixed literals and a private random alias generator. None of the methods read those
 * fields.
 */
package com.unity3d.player;

public class PlaybackStats {

    public static double getMaximum() {
        return -515684.76079741993;
    }

    private int getMaxSize() { return 96; }

    public static float getMinimum() {
        return 2602f;
    }

    /**
     * The letter count is truncated from 10 plus a fraction just under 10, giving 10 through 19.
     */
    private String randomAlias() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public static double computeSkew() {
        return -10180.368880016444;
    }

    public String getLocale() {
        return "lytuoakcb";
    }

    public double rate;

    public int count;

    public float scale;

    public String prefix;

    public double duration;

    public double getBias() {
        return 0.35;
    }
}
