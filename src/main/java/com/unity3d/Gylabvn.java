/*
 * Holds one public static method with an empty body, so calling it does nothing.
 */
package com.unity3d;

public class Gylabvn {

    public static void domlboq() {
    }
}
