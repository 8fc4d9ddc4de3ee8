/*
 * Static getBaseRatio returns the constant 1.25 on every call.
 */
package com.pelnetec.coachclasss;

public class CoachRatio {

    public static double getBaseRatio() {
        return 1.25;
    }
}
