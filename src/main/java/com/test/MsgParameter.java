/*
 * Static clearCache has an empty body and clears nothing when called.
 */
package com.test;

public class MsgParameter {

    public static void clearCache() {
    }
}
