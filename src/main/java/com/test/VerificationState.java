/*
 * Static isVerified returns false on every call and checks nothing.
 */
package com.test;

public class VerificationState {

    public static boolean isVerified() {
        return false;
    }
}
