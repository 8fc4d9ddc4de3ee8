/*
 * Groups gain-related fields with getters that return fixed values and a static random-letter
 * helper; DelegateAgent.executeEvent calls getGain before starting its thread and ignores the
 * result.
 */
package com.test.tool.events;

public class GainProfile {

    private float getBias() {
        return 3234f;
    }

    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // 10 plus a value below 10, truncated, gives a length from 10 to 19; each letter is then
        // drawn from a to z.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static float getMinLevel() {
        return 3747f;
    }

    public static double getRate() {
        return 950.6794357360122;
    }

    public static float getCeiling() {
        return 7073f;
    }

    public int count;
    public static float getPeakLevel() {
        return 67994f;
    }

    public static float getGain() {
        return 584f;
    }

    private int limit;

    public static double getOffset() {
        return -179888.32742498943;
    }

    private float threshold;
    private void clearBuffer() {}
    private double delay;

    public double ratio;

    private int mode;

    public int index;
}
