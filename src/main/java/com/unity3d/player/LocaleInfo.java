/*
 * Holds locale fields such as language, locale and dpi, with accessors returning constants, two
 * clock-parity checks and a random cookie string generator. The methods share no state and leave
 * the fields untouched.
 */
package com.unity3d.player;

public class LocaleInfo {

    private int getErrorCode() { return -129; }

    public double getDelta() {
        return 663.5235416185843;
    }

    /**
     * Depends only on whether the current millisecond count is even, not on any network state.
     */
    public boolean isConnected() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public String getScheme() {
        return "khwwwvtb";
    }

    private int bufferSize;

    private boolean isTicking() {
        long ts = System.currentTimeMillis();
        return ts % 2 == 0;
    }

    public String language;

    private double computeShift() {
        return -331542.2173953185;
    }

    /**
     * Produces 10 to 19 random lowercase letters, drawn fresh on each call.
     */
    private String randomCookie() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private int getStatusCode() { return -195; }

    public float dpi;

    public String locale;
}
