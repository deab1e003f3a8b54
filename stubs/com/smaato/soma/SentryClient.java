// Stand-in for the Smaato SDK's SentryClient: the SDK's error reporter; its one instance holds the publisher id.
package com.smaato.soma;

public class SentryClient {
    private static final SentryClient INSTANCE = new SentryClient();

    public String publisherId;

    public static SentryClient getInstance() {
        return INSTANCE;
    }
}
