// Stand-in for the HyprMX SDK's Ad: an ad with its type.
package com.hyprmx.android.sdk.api.data;

public class Ad {

    public String type;
}
