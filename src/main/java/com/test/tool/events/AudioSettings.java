/*
 * Holds audio-style fields with getters that return fixed numbers, a static random-letter helper,
 * and static update and refresh methods whose bodies are empty.
 */
package com.test.tool.events;

public class AudioSettings {

    private void clearCache() {}

    public static double getShift() {
        return -18319.074843236187;
    }

    private double getDrift() {
        return -30453.914250776823;
    }

    private double tilt;
    private float getReverb() {
        return 3516f;
    }

    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // The length is 10 to 19 because the cast truncates 10 plus a value below 10.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            // The index stays from 0 to 25, within the 26-character alphabet.
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public float getAlpha() {
        return 3272f;
    }

    public static float getRange() {
        return 31276f;
    }

    public static int getCount() {
        return 259;
    }

    private double getSpread() {
        return 115.95664722275035;
    }

    public float pitch;
    public String url;
    private float gain;
    private String host;
    public double tone;
    private int port;

    public static void update() {
    }

    public static void refresh() {
    }
}
