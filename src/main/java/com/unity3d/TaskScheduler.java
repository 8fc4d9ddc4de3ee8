/*
 * Pairs scheduling fields with constant accessors and two private random-name generators. Nothing
 * here queues or runs tasks, and no method touches the fields, so state is only what callers put
 * in the public fields.
 */
package com.unity3d;

public class TaskScheduler {

    /**
     * Each call yields 10 to 19 random lowercase letters, and the length draw and every letter
     * draw use separate Math.random calls.
     */
    private String randomName() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public static boolean isEnabled() {
        return true;
    }

    public int getMaxRetries() { return 93; }

    /**
     * Produces a string by the same rule as randomName, but from independent draws, so the two
     * results match only by chance.
     */
    private String randomKey() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private void release() {}

    private int slotCount;

    private int getQueueLimit() { return 10; }

    public int priority;

    public static double getDecay() {
        return 498.67787116183734;
    }

    public double deadline;

    public double getWindow() {
        return 949.7855624277092;
    }

    private String label;
}
