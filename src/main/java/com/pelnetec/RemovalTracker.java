/*
 * track has an empty body, so calling it has no effect.
 */
package com.pelnetec;

public class RemovalTracker {

    public void track() {
    }
}
