/*
 * Holds two public instance methods, each empty, so calling them does nothing.
 */
package com.unity3d.player;

public class Cuphh {

    public void uao() {
    }

    public void wmsdupx() {
    }
}
