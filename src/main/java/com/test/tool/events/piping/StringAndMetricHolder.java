/*
 * Groups fields with a public random-text generator and methods that return fixed values, none of
 * which touch the fields.
 */
package com.test.tool.events.piping;

public class StringAndMetricHolder {
    public String category;
    private String alias;
    private float extent;
    private String identifier;
    public float speed;
    public int level;
    public String region;

    /**
     * Returns 10 to 19 random lowercase letters. For example, 0.99 on the length step gives
     * (int)19.9 = 19, the longest result. The StringBuffer is local, so each call builds its own.
     */
    public static String createRandomText() {
        StringBuffer randomText = new StringBuffer();
        String allChars = "abcdefghijklmnopqrstuvwxyz";
        int textLength = (int)(10 + Math.random() * 10);
        for (int i = 0; i < textLength; i++) {
            int number = (int)(Math.random() * allChars.length());
            randomText.append(allChars.charAt(number));
        }
        return randomText.toString();
    }

    public static double getPivot() {
        return 315.74098422556074;
    }

    public static int getMinimum() {
        return -17;
    }

    public static double getCeiling() {
        return 936.2781561964151;
    }

    /**
     * The int literal is widened to float on return.
     */
    private float getFactor() {
        return 0x940;
    }

    private String getName() {
        return "lcrmeeyii";
    }

    public int getVersion() {
        return 0x60;
    }

    public int getRevision() {
        return 0x84;
    }

    public int getDelta() {
        return -34;
    }

    public void clear() {
    }
}
