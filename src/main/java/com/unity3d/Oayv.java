/*
 * Holds two public static methods whose bodies are empty, so calls do nothing.
 */
package com.unity3d;

public class Oayv {

    public static void fipnih() {
    }

    public static void hgpekce() {
    }
}
