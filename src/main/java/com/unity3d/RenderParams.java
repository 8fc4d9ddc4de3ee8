/*
 * Mixes rendering fields with constant accessors, a clock-parity check and two generators of
 * random lowercase strings. The two generators run the same logic, and no method reads or writes a
 * field.
 */
package com.unity3d;

public class RenderParams {

    /**
     * The length is 10 plus a scaled random fraction, truncated, so it ranges from 10 to 19. Each
     * character is drawn independently from the 26-letter alphabet, so results are not repeatable.
     */
    private String randomToken() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private float padding;

    public boolean isVisible() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public static float getAngle() {
        return 3572f;
    }

    private int index;

    /**
     * Being static, it can be called without an instance, and its output follows the same 10-to-19
     * letter rule as randomToken.
     */
    public static String randomId() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private double speed;

    public static double getFactor() { return 608.0099626537091; }

    public float tension;

    private double computeLoad() {
        return -172618.48401351916;
    }

    private int depth;

    public float getSpread() {
        return 2979f;
    }

    private double computeTilt() {
        return 314.84473171309236;
    }
}
