/*
 * Holds one instance method and one static method, each with an empty body.
 */
package com.unity3d;

public class Wkjklq {

    public void zstql() {
    }

    public static void luxjb() {
    }
}
