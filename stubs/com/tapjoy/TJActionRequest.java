// Stand-in for the Tapjoy SDK's TJActionRequest: a purchase or reward request the app completes or cancels.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
