/*
 * Instance method prepare has an empty body, so calling it has no effect.
 */
package com.test.ui;

public class TextDrawHelper {

    public void prepare() {
    }
}
