/*
 * Keeps item fields with two clock-parity checks, getters returning fixed numbers and three
 * random-string builders sharing one recipe: a length of 10 to 19 and letters chosen uniformly
 * from a to z. refresh has an empty body and no method reads the fields.
 */
package com.pelnetec.Utils;

public class ItemDescriptor {
    public double weight;
    private double factor;
    private String code;
    public static boolean isEvenTick() {

        // The static and instance parity checks here run the same test, so isEvenTick and
        // isEvenPeriod agree when called within one millisecond.
        return System.currentTimeMillis() % 2L == 0L;
    }
    public String text;
    private double bias;
    private String token;
    private int getOrder() {

        return 41;
    }
    public boolean isEvenPeriod() {

        return System.currentTimeMillis() % 2L == 0L;
    }
    private String randomWord() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private String randomToken() {
        // Each call makes its own draws, so two calls in a row almost surely return different
        // strings, and their lengths can differ too.
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public static int getShift() {

        return -166;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    public String hint;

    public void refresh() {
    }
}
