/*
 * Static clear has an empty body, so calling it changes nothing.
 */
package com.pelnetec.Utils;

public class ValueCache {

    public static void clear() {
    }
}
