// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView: the view a unified native ad is shown in; the bridge reads the asset views registered on it.
package com.google.android.gms.ads.formats;

import android.view.View;

public interface UnifiedNativeAdView {
    View getCallToActionView();

    View getBodyView();

    View getHeadlineView();

    View getIconView();

    View getImageView();

    MediaView getMediaView();

    View getPriceView();

    View getStoreView();

    View getStarRatingView();

    View getAdvertiserView();
}
