// Stand-in for the Google Mobile Ads SDK's NativeContentAdView: the view a native content ad is shown in; the bridge reads the asset views registered on it.
package com.google.android.gms.ads.formats;

import android.view.View;

public interface NativeContentAdView {
    View getAdvertiserView();

    View getBodyView();

    View getCallToActionView();

    View getHeadlineView();

    View getImageView();

    View getLogoView();

    MediaView getMediaView();
}
