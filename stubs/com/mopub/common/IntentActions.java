// Stand-in for the MoPub SDK's IntentActions: named by the bridge only as a class to recognise; nothing of it is called.
package com.mopub.common;

public class IntentActions {
}
