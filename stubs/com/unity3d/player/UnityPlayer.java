/*
 * Stand-in for the Unity engine's UnityPlayer (the engine itself is not part of this project).
 * UnitySendMessage is how the Java side answers the game; here each message is logged under tag
 * "Unity" and printed, so that a run or a test can see what the game would receive.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        String line = gameObject + "." + methodName + ": " + message;
        Log.i("Unity", line);
        System.out.println("Unity <- " + line);
    }
}
