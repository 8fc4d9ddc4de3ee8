package com.unity3d.player;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What the Unity stand-in received in this test, read back from its log lines. */
public final class UnityMessages {

    private UnityMessages() {
    }

    public static List<String> all() {
        ShadowLooper.idleMainLooper();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The args of the last message with this event name, or null when none came. */
    public static String argsOf(String eventName) {
        String args = null;
        String prefix = "{'eventName':'" + eventName + "', 'args':'";
        for (String message : all()) {
            int start = message.indexOf(prefix);
            if (start >= 0) {
                int from = start + prefix.length();
                args = message.substring(from, message.indexOf("', 'className'", from));
            }
        }
        return args;
    }
}
