/*
 * Holds one instance method and two static methods, all with empty bodies.
 */
package com.unity3d.player;

public class Jigvx {

    public void yjls() {
    }

    public static void bzt() {
    }

    public static void ptbxjbj() {
    }
}
