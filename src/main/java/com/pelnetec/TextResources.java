/*
 * Stores text and lookup fields next to getters with fixed results and a static clock-parity
 * check; load has an empty body and no method uses the fields, so each getter answers the same
 * whatever state the object holds.
 */
package com.pelnetec;

public class TextResources {
    private float getOpacity() {

        return 2851f;
    }
    public String getHint() {

        return "eazyxeasum";
    }
    public static boolean isEvenTick() {

        return System.currentTimeMillis() % 2L == 0L;
    }
    private int sequence;
    public double threshold;
    private String token;
    public static String getDefaultLabel() {

        return "cqfosnkg";
    }
    public String text;
    public int getIndex() {

        return 498;
    }
    private String caption;
    public int getLevel() {

        return 89;
    }
    public String label;
    public String url;

    public static void load() {
    }
}
