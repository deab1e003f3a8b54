// Stand-in for the Unity Ads SDK's WebRequestEvent: the web request events the bridge maps event names to.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE,
    FAILED
}
