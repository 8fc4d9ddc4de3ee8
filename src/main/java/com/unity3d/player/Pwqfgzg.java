/*
 * Declares a class whose two methods, hfp and njr, do nothing when called.
 */
package com.unity3d.player;

public class Pwqfgzg {

    public void hfp() {
    }

    public void njr() {
    }
}
