// Stand-in for the Smaato SDK's AdSettings: the ad settings whose publisher and ad space ids the bridge reads.
package com.smaato.soma;

public class AdSettings {
    private long publisherId;
    private long adspaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }
}
