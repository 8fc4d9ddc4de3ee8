/*
 * Static getBias returns the fixed float 0.5 on every call.
 */
package com.pelnetec;

public class BiasSettings {

    public static float getBias() {
        return 0.5f;
    }
}
