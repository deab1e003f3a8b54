// Stand-in for the Millennial Media SDK's BidRequestListener: the bid request listener that the bridge wraps.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bid);

    void onRequestFailed(BidRequestErrorStatus errorStatus);
}
