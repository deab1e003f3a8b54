package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * The runtime's shared settings the ad event tracker reads: debug mode, and the patterns that
 * find an advertiser's package or domain in a referrer url.
 */
final class TracebackCore {
    private static final TracebackCore instance = new TracebackCore();

    private final Crypto crypto = new Crypto();

    private TracebackCore() {
    }

    static TracebackCore getInstance() {
        return instance;
    }

    boolean isDebug() {
        return ReportStore.getInstance().isDebug();
    }

    Crypto getCrypto() {
        return crypto;
    }

    // The referrer patterns are hidden strings.
    static final class Crypto {
        JSONArray getKey() {
            throw new IllegalStateException("TracebackCore's string table is not in the source");
        }

        JSONArray getAltKey() {
            throw new IllegalStateException("TracebackCore's string table is not in the source");
        }
    }
}
