/*
 * Holds three public instance methods, each with an empty body and no effect.
 */
package com.unity3d;

public class Fflgrzn {

    public void itb() {
    }

    public void lsyf() {
    }

    public void vpdh() {
    }
}
