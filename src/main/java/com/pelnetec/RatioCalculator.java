/*
 * getRatio returns the constant 0.75 each time and computes nothing.
 */
package com.pelnetec;

public class RatioCalculator {

    public double getRatio() {
        return 0.75;
    }
}
