// Stand-in for the Unity Ads SDK's CustomEvent: named by the bridge only as a class to recognise; nothing of it is called.
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
