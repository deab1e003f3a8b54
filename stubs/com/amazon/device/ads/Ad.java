// Stand-in for the Amazon Mobile Ads SDK's Ad: an ad; the listener set on it is kept.
package com.amazon.device.ads;

public interface Ad {

    void setListener(AdListener listener);
}
