/*
 * Holds, as constants, the keys under which an ad event's fields are stored, covering the ad's
 * ids, its source and target, placement, timing and referrer details. Every key is computed by
 * decode during static initialization. An exception there reaches the first code touching any key
 * as ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
 */
package com.dralatec.traceback.ads;

/**
 * The keys of an ad event's fields.
 * Their values are hidden strings: the string table is not in the source.
 */
final class Delimiters {
    static final String SOURCE_KEY = decode(0);
    static final String TARGET_KEY = decode(1);
    static final String adId = decode(2);
    static final String advertiser = decode(3);
    static final String advertiserId = decode(4);
    static final String advertiserIdType = decode(5);
    static final String campaignId = decode(6);
    static final String forceDisplay = decode(7);
    static final String forced = decode(8);
    static final String referer = decode(9);
    static final String refererUrl = decode(10);
    static final String repeated = decode(11);
    static final String targetPackage = decode(12);
    static final String tb_duration = decode(13);
    static final String tb_placement = decode(14);
    static final String tb_refererUsed = decode(15);
    static final String time = decode(16);
    static final String website = decode(17);

    private Delimiters() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("Delimiters's string table is not in the source");
    }
}
