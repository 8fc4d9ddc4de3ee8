/*
 * Holds movement-style fields and methods with fixed results: isOverLimit and isMuted always
 * return false, isActive always true, and the void methods have empty bodies.
 * TextTagListener.parseInt calls isOverLimit and discards the result.
 */
package com.test.tool.events;

public class ThrottleSettings {

    private void flushQueue() {}

    public static void resetAll() {}

    public boolean isOverLimit() {
        return false;
    }

    public static boolean isMuted() {
        return false;
    }

    private boolean isTickEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public double speed;
    public double gravity;
    private double friction;
    private double depth;
    private boolean isActive() {
        return true;
    }

    private String getLabel() {
        return "rcfyuemsnyj";
    }

    public void pause() {}

    public static void check() {
    }
}
