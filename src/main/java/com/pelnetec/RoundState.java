/*
 * Static refresh has an empty body and changes no state when called.
 */
package com.pelnetec;

public class RoundState {

    public static void refresh() {
    }
}
