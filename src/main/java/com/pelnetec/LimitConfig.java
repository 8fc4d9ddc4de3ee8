/*
 * getLimit returns the fixed value 12 on every call; nothing is stored.
 */
package com.pelnetec;

public class LimitConfig {

    public int getLimit() {
        return 12;
    }
}
