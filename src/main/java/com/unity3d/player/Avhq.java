/*
 * Holds one instance method and one static method, both with empty bodies.
 */
package com.unity3d.player;

public class Avhq {

    public void hywvdsr() {
    }

    public static void tehnxju() {
    }
}
