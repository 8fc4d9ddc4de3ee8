/*
 * Instance method prepare has an empty body and does nothing when called.
 */
package com.test.ui;

public class AttrHelper {

    public void prepare() {
    }
}
