// Stand-in for the Unity Ads SDK's AdUnit: named by the bridge only as a class to recognise; nothing of it is called.
package com.unity3d.ads.api;

public class AdUnit {
}
