/*
 * Static verify takes no input and returns true on every call.
 */
package com.pelnetec.Utils;

public class ResponseHelper {

    public static boolean verify() {
        return true;
    }
}
