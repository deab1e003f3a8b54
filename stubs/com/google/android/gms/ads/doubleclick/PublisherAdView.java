// Stand-in for the Google Mobile Ads SDK's PublisherAdView: a publisher banner view, here the stand-in AdView under the publisher name (it keeps the listener that is set on it; no ad is loaded into it).
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {
}
