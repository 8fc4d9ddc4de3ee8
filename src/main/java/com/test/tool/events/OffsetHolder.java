/*
 * Static getOffset returns the fixed value 8 on every call.
 */
package com.test.tool.events;

public class OffsetHolder {

    public static int getOffset() {
        return 8;
    }
}
