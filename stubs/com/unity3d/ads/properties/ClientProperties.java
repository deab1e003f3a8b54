// Stand-in for the Unity Ads SDK's ClientProperties: the client's properties; the bridge reads the game id, which stays unset as nothing here initialises the SDK.
package com.unity3d.ads.properties;

public final class ClientProperties {
    private static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
