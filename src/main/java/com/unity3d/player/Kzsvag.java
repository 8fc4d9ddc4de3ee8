/*
 * Holds two instance methods and two static methods, and all four have empty bodies.
 */
package com.unity3d.player;

public class Kzsvag {

    public void fzgwbth() {
    }

    public void gsoel() {
    }

    public static void gxerj() {
    }

    public static void vuymtt() {
    }
}
