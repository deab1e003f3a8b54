package com.dralatec.traceback;

/**
 * Told when an ad the library follows is shown or closed.
 */
public interface AdListener {
    void adDisplayed(String adId, Advertising.AdType adType);

    void adClosed(String adId, Advertising.AdType adType);
}
