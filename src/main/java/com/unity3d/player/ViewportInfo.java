/*
 * Pairs viewport fields with constant accessors and four random-string generators: getAgent is
 * public and the other three private. All four build 10 to 19 lowercase letters with the same
 * loop. Each call draws fresh values from Math.random, so two calls rarely match, and no method
 * reads or writes the fields.
 */
package com.unity3d.player;

public class ViewportInfo {

    private float getContrast() {
        return 88687f;
    }

    /**
     * Returns a new random string on every call rather than stored data. The length comes from
     * truncating 10 + random*10, so 0.34 gives 13.4 and 13 letters.
     */
    public String getAgent() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public float getPixelRatio() {
        return 15545f;
    }

    /**
     * Each letter index is the truncated product of Math.random and 26, so it always falls within
     * 0 to 25.
     */
    private String randomLabel() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private String category;

    public double horizon;

    public int shift;

    /**
     * The output holds only lowercase letters, 10 to 19 of them.
     */
    private String randomGuid() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public double getResolution() {
        return 376.159135675743;
    }

    private int getFlags() { return 36; }

    private double computeDrift() {
        return 151.51301438339337;
    }

    private double tilt;

    /**
     * Runs the same loop as the other generators here, with its own independent draws.
     */
    private String randomSuffix() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private String section;

    public int segment;

    public String origin;
}
