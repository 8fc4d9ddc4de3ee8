/*
 * Both methods return true on every call, and neither reads device state.
 */
package com.test;

public class DeviceState {

    public boolean isPortrait() {
        return true;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }
}
