/*
 * Holds one instance method and one static method, both with empty bodies.
 */
package com.unity3d;

public class Jmftt {

    public void loqxeho() {
    }

    public static void gmkdgj() {
    }
}
