// Stand-in for the MoPub SDK's ClickInterface: named by the bridge only as a class to recognise; nothing of it is called.
package com.mopub.nativeads;

public interface ClickInterface {
}
