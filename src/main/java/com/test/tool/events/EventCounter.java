/*
 * Static increment has an empty body and keeps no count.
 */
package com.test.tool.events;

public class EventCounter {

    public static void increment() {
    }
}
