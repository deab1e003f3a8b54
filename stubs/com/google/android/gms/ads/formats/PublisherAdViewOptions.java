// Stand-in for the Google Mobile Ads SDK's PublisherAdViewOptions: named by the bridge only as a class to recognise; nothing of it is called.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}
