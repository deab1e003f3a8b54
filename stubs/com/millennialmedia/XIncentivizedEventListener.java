// Stand-in for the Millennial Media SDK's XIncentivizedEventListener: the incentive listener that the bridge wraps.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
