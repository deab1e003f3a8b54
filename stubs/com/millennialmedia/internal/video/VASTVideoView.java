// Stand-in for the Millennial Media SDK's VASTVideoView: the VAST video view type, with its listener that the bridge wraps.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {

    public interface VASTVideoViewListener {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent);

        void onAdLeftApplication();

        void close();
    }
}
