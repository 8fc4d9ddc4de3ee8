/*
 * Carries display-related numeric fields alongside accessors that return fixed values, plus
 * helpers driven by the clock and by Math.random. None of the methods touch the fields.
 */
package com.unity3d;

public class DisplayProfile {

    public float gain;

    private boolean isEvenTick() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public double ratio;

    /**
     * Builds a word of 10 to 19 lowercase letters. Math.random stays below 1, which keeps the
     * truncated length under 20: 0.57 gives 15.7 and so 15 letters. Each letter index falls within
     * 0 to 25.
     */
    private String randomWord() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public int getCount() { return 906; }

    public String getLabel() { return "viovrl"; }

    /**
     * The int literal 65091 widens to float exactly, since it is far below the 2^24 limit of float
     * precision.
     */
    public float getLimit() { return 65091; }

    private float offsetX;

    private float bound;

    private float spread;

    public double computeOffset() {
        return 696.3843499098888;
    }

    private double drift;

    private double bias;
}
