/*
 * getCapacity returns the fixed value 64 on every call.
 */
package com.pelnetec.Utils;

public class CapacityInfo {

    public int getCapacity() {
        return 64;
    }
}
