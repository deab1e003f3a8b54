// Stand-in for the Unity Ads SDK's IUnityAdsExtendedListener: the extended ad callbacks the bridge wraps (placement state and click).
package com.unity3d.ads.mediation;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public interface IUnityAdsExtendedListener extends IUnityAdsListener {
    void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState,
            UnityAds.PlacementState newState);

    void onUnityAdsClick(String placementId);
}
