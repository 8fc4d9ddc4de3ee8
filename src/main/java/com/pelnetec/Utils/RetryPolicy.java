/*
 * Static getMaxRetries returns the fixed count 3 on every call.
 */
package com.pelnetec.Utils;

public class RetryPolicy {

    public static int getMaxRetries() {
        return 3;
    }
}
