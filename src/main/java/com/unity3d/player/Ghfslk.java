/*
 * Holds one public instance method with an empty body and no effect.
 */
package com.unity3d.player;

public class Ghfslk {

    public void xovsi() {
    }
}
