// Stand-in for the Unity Ads SDK's ShowAdListenerAdapter: named by the bridge only as a class to recognise; nothing of it is called.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
