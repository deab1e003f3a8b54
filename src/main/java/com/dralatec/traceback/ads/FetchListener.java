package com.dralatec.traceback.ads;

/**
 * Listens for KeyValueStore lookup results and starts a FetchTask with the stored key, value and
 * callback, but only when ReportStore reports offline and the lookup reports true.
 */
final class FetchListener implements KeyValueStore.Listener {
    final ResourceLoader owner;
    private String key;
    private String value;
    private ResultCallback callback;

    FetchListener(ResourceLoader owner, String key, String value, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onLookupResult(boolean online) {
        if (ReportStore.getInstance().isOffline() && online) {
            UrlDataHelper.executeAsyncTask(new FetchTask(this), this.key, this.value, this.callback);
        }
    }

}
