// Stand-in for the AppLovin SDK's MaxAd: a mediated ad as the SDK hands it to listeners; the bridge passes it on unread.
package com.applovin.mediation;

public interface MaxAd {
}
