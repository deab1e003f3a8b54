// Stand-in for the HyprMX SDK's OfferCacheEntity: a cached offer with its click-through url.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {

    public String clickThroughUrl;
}
