/*
 * Holds progress-style fields next to getters that return fixed values; isReady always returns
 * true, and advance has an empty body.
 */
package com.test.tool.events;

public class ProgressInfo {

    private boolean isTickEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    private double getLimitValue() {
        return -111840.97687212216;
    }

    private int retries;
    private boolean isReady() {
        return true;
    }

    public String message;

    public int getMaxItems() {
        return 808;
    }

    private float getDistance() {
        return 2099f;
    }

    public String source;
    public int total;
    private double peak;
    public String getSummary() {
        return "psyolsizo";
    }

    private int stage;

    public void advance() {
    }
}
