// Stand-in for the MoPub SDK's MraidController: named by the bridge only as a class to recognise; nothing of it is called.
package com.mopub.mraid;

public class MraidController {
}
