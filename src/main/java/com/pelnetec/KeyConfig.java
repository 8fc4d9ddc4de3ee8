/*
 * Defines key-related fields, static and instance getters with fixed results, two clock-parity
 * checks and two identical random-string builders, randomString static and randomLetters per
 * instance; no method touches the fields, and reload has an empty body.
 */
package com.pelnetec;

public class KeyConfig {
    public float ratio;
    public static double getSkew() {

        return -59552.596036631585;
    }
    public static String getDefaultKey() {

        return "mlchu";
    }
    private String key;
    private int mode;
    private boolean isEvenTick() {

        return System.currentTimeMillis() % 2L == 0L;
    }
    private boolean isEvenPeriod() {

        // Identical test to isEvenTick; called back to back they usually agree, but can straddle a
        // millisecond boundary and differ.
        return System.currentTimeMillis() % 2L == 0L;
    }
    public String title;
    public static boolean isEnabledByDefault() {

        return true;
    }
    private double factor;
    public static String randomString() {
        StringBuffer sb = new StringBuffer();
        // A draw of 0.95 gives 19.5, truncated to 19, the longest possible result; a draw of 0.0
        // gives the shortest, 10.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private int getTimeout() {

        return 194;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public int order;
    private double getDelay() {

        return 574.6650202162547;
    }

    public void reload() {
    }
}
