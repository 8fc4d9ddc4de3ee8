/*
 * Carries connection-like fields, getters that return fixed numbers, a clock-parity check and two
 * random string builders, one private instance method and one static; reset, load and refresh have
 * empty bodies, and nothing reads the fields, including the private salt and secret.
 */
package com.pelnetec;

public class ConnectionSettings {
    public String host;
    private int getBufferSize() {

        return 539;
    }
    private String salt;
    public String path;
    private String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private boolean isEvenTick() {

        // The result depends on the millisecond in which it runs, not on the object.
        return System.currentTimeMillis() % 2L == 0L;
    }
    public float weight;
    public static String randomWord() {
        StringBuffer sb = new StringBuffer();
        // Same recipe as randomLetters but static, so it needs no instance; each call draws a
        // fresh length from 10 to 19.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public static double getFactor() {

        return -68924.43568187006;
    }
    public double timeout;
    public static int getMaxRetries() {

        return 89;
    }
    public double capacity;
    public void reset(){

    }
    public float getScale() {

        return 90759f;
    }
    private String secret;
    public float getRatio() {

        return 54152f;
    }

    public static void load() {
    }

    public static void refresh() {
    }
}
