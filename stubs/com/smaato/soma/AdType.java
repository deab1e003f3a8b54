// Stand-in for the Smaato SDK's AdType: the ad type constants that the bridge maps names to.
package com.smaato.soma;

public enum AdType {
    ALL,
    IMAGE,
    TEXT,
    VIDEO,
    REWARDED,
    VAST,
    NATIVE,
    MEDIATION,
    RICHMEDIA
}
