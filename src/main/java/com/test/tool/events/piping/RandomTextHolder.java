/*
 * Holds a few fields alongside two identical private generators of random lowercase text and
 * several methods that return fixed values.
 */
package com.test.tool.events.piping;

public class RandomTextHolder {
    public String firstName;
    private String token;
    public int batchSize;
    public String lastName;
    public float firstFactor;
    public float secondFactor;

    /**
     * The length is 10 plus a random fraction of 10, truncated, giving 10 to 19 letters. For
     * example, Math.random() of 0.57 gives (int)15.7 = 15. Each letter index stays below 26
     * because Math.random() is below 1.
     */
    private String createRandomText() {
        StringBuffer randomText = new StringBuffer();
        String allChars = "abcdefghijklmnopqrstuvwxyz";
        int textLength = (int)(10 + Math.random() * 10);
        for (int i = 0; i < textLength; i++) {
            int number = (int)(Math.random() * allChars.length());
            randomText.append(allChars.charAt(number));
        }
        return randomText.toString();
    }

    /**
     * Same steps and length range as createRandomText.
     */
    private String buildRandomText() {
        StringBuffer randomText = new StringBuffer();
        String allChars = "abcdefghijklmnopqrstuvwxyz";
        int textLength = (int)(10 + Math.random() * 10);
        for (int i = 0; i < textLength; i++) {
            int number = (int)(Math.random() * allChars.length());
            randomText.append(allChars.charAt(number));
        }
        return randomText.toString();
    }

    public static int getLength() {
        return 0x269;
    }

    private void reset(){}

    public int getPriority() {
        return 9;
    }

    /**
     * The int literal is widened to float on return.
     */
    public float getRate() {
        return 0x897D;
    }

    public float getMaxRate() {
        return 0x14CC4;
    }

    public static void init() {
    }
}
