/*
 * Static reset has an empty body, so it resets no state.
 */
package com.test;

public class SessionState {

    public static void reset() {
    }
}
