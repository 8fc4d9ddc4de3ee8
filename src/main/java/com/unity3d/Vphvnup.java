/*
 * Holds a single public static method with an empty body and no effect.
 */
package com.unity3d;

public class Vphvnup {

    public static void loh() {
    }
}
