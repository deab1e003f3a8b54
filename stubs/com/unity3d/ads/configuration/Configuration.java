// Stand-in for the Unity Ads SDK's Configuration: the web app's configuration, kept by the web app and passed on by the bridge unread.
package com.unity3d.ads.configuration;

public class Configuration {
}
