/*
 * Instance method update has an empty body and changes nothing.
 */
package com.test.ui;

public class ScrollHelper {

    public void update() {
    }
}
