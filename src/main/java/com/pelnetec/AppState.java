/*
 * Holds one instance method, sync, whose body is empty and does nothing.
 */
package com.pelnetec;

public class AppState {

    public void sync() {
    }
}
