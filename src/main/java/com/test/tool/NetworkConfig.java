/*
 * Static getTimeout returns the fixed value 30 on every call.
 */
package com.test.tool;

public class NetworkConfig {

    public static int getTimeout() {
        return 30;
    }
}
