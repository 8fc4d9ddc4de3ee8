/*
 * Holds view size, alpha and density fields with getters that return a fixed width, height and
 * count, plus three random lowercase string builders sharing one recipe; only randomLetters is
 * public, and no method reads the fields.
 */
package com.pelnetec;

public class ViewMetrics {
    private int getCount() {

        return 77;
    }
    public static double getBias() {

        return -14883.788655131884;
    }
    public float getHeight() {

        return 1774f;
    }
    public float getWidth() {

        return 2514f;
    }
    private float alpha;
    private int size;
    private int index;
    private String randomWord() {
        StringBuffer sb = new StringBuffer();
        // Length is 10 to 19: a draw of 0.99 gives 19.9, truncated to 19, the upper bound.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private String randomToken() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private float density;
    public float opacity;
    /**
     * Public counterpart of randomWord and randomToken; each call is independent and unseeded, so
     * results cannot be repeated on demand.
     */
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
}
