/*
 * Holds two public static methods, both with empty bodies and no effect.
 */
package com.unity3d;

public class Irjozw {

    public static void hmn() {
    }

    public static void war() {
    }
}
