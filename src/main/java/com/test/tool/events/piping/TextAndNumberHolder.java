/*
 * Groups fields with a public random-text generator and methods that return fixed values, none of
 * which touch the fields.
 */
package com.test.tool.events.piping;

public class TextAndNumberHolder {
    public String description;
    public double amount;
    public int index;
    public int counter;
    public float ratio;
    private float margin;

    /**
     * The length is (int)(10 + r * 10), so r = 0.3 gives 13. Each letter comes from a fresh random
     * value scaled by 26 and truncated, so indexes run from 0 to 25.
     */
    public static String randomText() {
        StringBuffer randomText = new StringBuffer();
        String allChars = "abcdefghijklmnopqrstuvwxyz";
        int textLength = (int)(10 + Math.random() * 10);
        for (int i = 0; i < textLength; i++) {
            int number = (int)(Math.random() * allChars.length());
            randomText.append(allChars.charAt(number));
        }
        return randomText.toString();
    }

    public static int getSize() {
        return 0xFE;
    }

    public static double getBias() {
        return -3653.269719681651;
    }

    public int getDepth() {
        return 0x10;
    }

    public String getKeyword() {
        return "ssyokelibfv";
    }

    public int getWidth() {
        return 0x52;
    }

    public static void clear() {
    }

    public void reset() {
    }
}
