// Stand-in for the MoPub SDK's ImpressionInterface: an ad whose impression is timed; the bridge reads the minimum time it must be seen.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
