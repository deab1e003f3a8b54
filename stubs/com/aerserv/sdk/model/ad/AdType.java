// Stand-in for the AerServ SDK's AdType: the kinds of ad a provider serves.
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML,
    VAST,
    THIRD_PARTY,
    MRAID,
    EXPANDED_MRAID,
    VIDEO,
    VIDEO_WITH_END_CARD
}
