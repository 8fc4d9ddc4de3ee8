/*
 * Stores image scale, ratio and quality fields alongside constant accessors and three random
 * string generators, one private and two static. Each generator builds its string from scratch on
 * every call and shares nothing with the others or with the fields.
 */
package com.unity3d.player;

public class ImageSettings {

    public float scaleX;

    /**
     * The cast truncates 10 + random*10, so 0.999 gives 19.99 and 19 letters, while 0.0 gives
     * exactly 10.
     */
    private String randomPath() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private double ratioX;

    public static String randomCode() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private int getTimeout() { return 53; }

    public float scaleY;

    public static int getLimitCount() { return 7; }

    public double ratioY;

    public String name;

    public int quality;

    private float rotation;

    /**
     * Uses the same 10-to-19 letter scheme as randomCode. Two calls are independent and return
     * equal strings only by chance.
     */
    public static String randomHandle() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public int getPoolSize() {
        return 670;
    }

    public static String getSource() {
        return "esyncapmp";
    }
}
