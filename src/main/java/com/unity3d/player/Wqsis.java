/*
 * Declares a class whose one method, lvzrsx, does nothing when called.
 */
package com.unity3d.player;

public class Wqsis {

    public void lvzrsx() {
    }
}
