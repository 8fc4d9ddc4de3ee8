/*
 * Static getChannels returns one fixed six-letter string on every call.
 */
package com.test.tool.events;

public class ChannelList {

    public static String getChannels() {
        return "pxtlkv";
    }
}
