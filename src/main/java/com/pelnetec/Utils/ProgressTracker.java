/*
 * Offers progress-named fields, fixed-value getters and a static random-string builder that needs
 * no instance; advance and track have empty bodies, so no method moves step or rate.
 */
package com.pelnetec.Utils;

public class ProgressTracker {
    public double rate;
    private int getCapacity() {

        return 94;
    }
    public String label;
    public static int getTimeout() {

        return 343;
    }
    public int getSize() {

        return 68;
    }
    public static String getDefaultName() {

        return "rziyu";
    }
    private float getScale() {

        return 636f;
    }
    private double getBias() {

        return -213150.37931466303;
    }
    private double weight;
    public int step;
    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Each letter index comes from its own Math.random() draw, so letters repeat freely and
        // follow no order.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }

    public static void advance() {
    }

    public static void track() {
    }
}
