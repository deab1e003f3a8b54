// Stand-in for the Unity engine's UnityPlayer: the engine itself is not rebuilt; this keeps and logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer
{
    /** Each message as {gameObject, method, message}, in the order sent. */
    private static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
        messages.add(new String[] {gameObject, method, message});
    }

    public static List<String[]> getMessages()
    {
        return messages;
    }
}
