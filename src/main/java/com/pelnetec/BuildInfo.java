/*
 * Instance method check returns true on every call and keeps no state.
 */
package com.pelnetec;

public class BuildInfo {

    public boolean check() {
        return true;
    }
}
