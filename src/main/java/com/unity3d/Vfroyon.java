/*
 * Holds two instance methods and one static method, and all three are empty.
 */
package com.unity3d;

public class Vfroyon {

    public void jrmjk() {
    }

    public void mhycapm() {
    }

    public static void kxc() {
    }
}
