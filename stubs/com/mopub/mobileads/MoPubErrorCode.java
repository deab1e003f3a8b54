// Stand-in for the MoPub SDK's MoPubErrorCode: the error passed to the listeners; no value of it is named by the bridge.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
