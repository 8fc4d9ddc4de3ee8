/*
 * Mixes rate fields with getters that return constant strings and numbers, one clock-parity check
 * and two private methods with empty bodies; no member reads the fields.
 */
package com.pelnetec;

public class RateSettings {
    public double delay;
    public double rate;
    public String label;
    public boolean isEvenTick() {

        // Public, so callers get a value that alternates with each millisecond of
        // System.currentTimeMillis().
        return System.currentTimeMillis() % 2L == 0L;
    }
    private void flush() {

    }
    public static double getFactor() {

        return 805.4694914812027;
    }
    private String getSuffix() {

        return "hkoovi";
    }
    public float alpha;
    public String getHint() {

        return "qyefpzdrczj";
    }
    public static boolean isDisabled() {

        return false;
    }
    private void release() {

    }
    private String getToken() {

        return "enheppj";
    }
    public int getSize() {

        return 429;
    }
    public String code;
}
