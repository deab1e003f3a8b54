package com.dralatec.traceback.ads;

/**
 * The response listener
 */
public interface ResponseListener {

    /**
     * @param response the http response
     */
    void onResponse(HttpResponse response);

    /**
     * @param response the failed http response
     * @param error    the error description
     */
    void onError(HttpResponse response, String error);
}
