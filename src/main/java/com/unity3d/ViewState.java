/*
 * Holds view fields plus accessors returning constants or clock parity. The close method is empty,
 * and no method reads the fields.
 */
package com.unity3d;

public class ViewState {

    /**
     * True whenever the millisecond clock value is even: 4 gives true and 5 gives false.
     */
    public static boolean isOddTick() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    private float getAlpha() {
        return 3445f;
    }

    private int mode;

    private boolean isPending() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    private void close() {}

    public int frameCount;

    public static int getCapacity() { return 803; }

    private String getSuffix() {
        return "pyrwpjxuwuq";
    }

    public float zoom;

    public static String getTag() {
        return "dkdqzbpmu";
    }

    public String title;
}
