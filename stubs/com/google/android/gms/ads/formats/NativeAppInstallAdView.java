// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAdView: the view a native app install ad is shown in; the bridge reads the asset views registered on it.
package com.google.android.gms.ads.formats;

import android.view.View;

public interface NativeAppInstallAdView {
    View getCallToActionView();

    View getBodyView();

    View getHeadlineView();

    View getIconView();

    View getImageView();

    MediaView getMediaView();

    View getPriceView();

    View getStarRatingView();

    View getStoreView();
}
