/*
 * Keeps retry fields such as interval, elapsed and attempt, along with two random string
 * generators and empty start, pause and stop methods. None of the methods updates attempt or
 * elapsed, so those values change only when callers assign them.
 */
package com.unity3d.player;

public class RetryPolicy {

    public double interval;

    public float saturation;

    private boolean isRunning() {
        return false;
    }

    public double elapsed;

    public int batchIndex;

    /**
     * Unlike randomNonce, this is an instance method, yet it reads no instance state; both yield
     * 10 to 19 lowercase letters.
     */
    public String randomSalt() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public static String randomNonce() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    public int attempt;

    public void start() {}

    private void pause() {}

    private void stop() {}
}
