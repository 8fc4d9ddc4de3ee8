/*
 * Plain holder of a few fields and methods that return fixed values; no method reads or writes any
 * field.
 */
package com.test.tool.events.piping;

public class ConfigValues {
    private String label;
    private double threshold;
    public String title;
    public double weight;
    private int retryCount;
    public double factor;
    public double scale;

    /**
     * True when the current wall-clock millisecond count is even, so two calls a millisecond apart
     * can disagree.
     */
    public static boolean isEvenMillis() {
        return System.currentTimeMillis() % 2 == 0;
    }

    public static int getCode() {
        return 0x41;
    }

    private boolean isEnabled() {
        return true;
    }

    private int getLimit() {
        return 0x295;
    }

    /**
     * The int literal is widened to float on return.
     */
    public static float getScale() {
        return 0x85ED;
    }

    public float getRatio() {
        return 0xEA59;
    }

    public static void reset() {
    }
}
