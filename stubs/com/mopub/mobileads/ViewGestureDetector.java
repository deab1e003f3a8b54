// Stand-in for the MoPub SDK's ViewGestureDetector: named by the bridge only as a class to recognise; nothing of it is called.
package com.mopub.mobileads;

public class ViewGestureDetector {
}
