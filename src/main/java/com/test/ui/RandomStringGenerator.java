/*
 * Builds random lowercase strings from Math.random and also returns fixed numeric values. Both
 * string builders use the same logic; only buildRandomString is static and public.
 */
package com.test.ui;

public class RandomStringGenerator {

    public int lengthA;
    private float privateScale;
    public float scaleValue;
    public int lengthB;

    public static String buildRandomString() {
        StringBuffer sb = new StringBuffer();
        // Math.random is in [0,1), so the length is 10 to 19; a draw of 0.37 gives 13.7, which
        // casts to 13 characters.
        int range = (int) ((Math.random() * 10) + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < range; i++) {
            // The index runs 0 to 25, so it always falls inside the 26-letter base.
            int number = (int) (Math.random() * 26);
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    private String generateRandomAlpha() {
        StringBuffer sb = new StringBuffer();
        int range = (int) ((Math.random() * 10) + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < range; i++) {
            int number = (int) (Math.random() * 26);
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public double getRatioX() {
        return 352.88056071323126;
    }

    public double getRatioY() {
        return 527.2481809655691;
    }

    public float getSizeValue() {
        return 39073.0f;
    }

    public float getHeightValue() {
        return 61974.0f;
    }

    public static void generate() {
    }
}
