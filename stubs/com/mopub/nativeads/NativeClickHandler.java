// Stand-in for the MoPub SDK's NativeClickHandler: named by the bridge only as a class to recognise; nothing of it is called.
package com.mopub.nativeads;

public class NativeClickHandler {
}
