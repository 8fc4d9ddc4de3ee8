/*
 * Instance method track has an empty body and records nothing.
 */
package com.test.ui;

public class LoadTracker {

    public void track() {
    }
}
