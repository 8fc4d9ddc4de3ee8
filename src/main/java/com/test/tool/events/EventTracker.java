/*
 * Static track has an empty body, so calling it records nothing.
 */
package com.test.tool.events;

public class EventTracker {

    public static void track() {
    }
}
