/*
 * Holds forty-six string constants, each read once by index from decode while the class
 * initializes.
 */
package com.dralatec.traceback.ads;

/**
 * The names of the events a connector's ad handlers send, and of their fields.
 * Their values are hidden strings: the string table is not in the source.
 */
final class Tags {
    /**
     * The indexes run from 0 in declaration order, so inserting a constant in the middle shifts
     * the entry every later constant reads; a new one belongs at the end with the next index.
     */
    static final String ON_ACTIVITYCREATED = decode(0);
    static final String ON_ACTIVITYDESTORYED = decode(1);
    static final String ON_ACTIVITYPAUSED = decode(2);
    static final String ON_ACTIVITYRESUMED = decode(3);
    static final String ON_ACTIVITYSAVEDINSTANCESTATE = decode(4);
    static final String ON_ACTIVITYSTARTED = decode(5);
    static final String ON_ACTIVITYSTOPPED = decode(6);
    static final String ON_AD_CHECKED = decode(7);
    static final String ON_AD_CLICKED = decode(8);
    static final String ON_AD_DISMISSED = decode(9);
    static final String ON_AD_DISPLAYED = decode(10);
    static final String ON_AD_FAILED = decode(11);
    static final String ON_AD_HOVERED = decode(12);
    static final String ON_AD_LEFTAPP = decode(13);
    static final String ON_AD_LOADED = decode(14);
    static final String ON_AD_PAUSED = decode(15);
    static final String ON_AD_REQUESTED = decode(16);
    static final String ON_AD_STARTED = decode(17);
    static final String ON_AD_STOPPED = decode(18);
    static final String ON_AD_TAPPED = decode(19);
    static final String ON_AD_UNAVAILABLE = decode(20);
    static final String ON_AD_VIEWED = decode(21);
    static final String ON_APPBECAMEACTIVE = decode(22);
    static final String ON_APPBECAMEINACTIVE = decode(23);
    static final String TRACK_AD_SKIP = decode(24);
    static final String Z_AD_TYPE = decode(25);
    static final String Z_CACHEDFEED = decode(26);
    static final String Z_CLOSEFEED = decode(27);
    static final String Z_COUNTEDFEED = decode(28);
    static final String Z_DETECTION_KEYS = decode(29);
    static final String Z_DETECTION_QUERY = decode(30);
    static final String Z_DETECTION_REGEX = decode(31);
    static final String Z_ENDED = decode(32);
    static final String Z_ENDLESSFEED_RESET = decode(33);
    static final String Z_EXPIREDFEED = decode(34);
    static final String Z_FEEDPLAYED = decode(35);
    static final String Z_FEEDREADY = decode(36);
    static final String Z_FEEDRETURNED = decode(37);
    static final String Z_FETCHEDFEED = decode(38);
    static final String Z_FULLYVIEWABLE = decode(39);
    static final String Z_PACKAGE = decode(40);
    static final String Z_PRELOADINGFEED = decode(41);
    static final String Z_SDK = decode(42);
    static final String Z_SDK_FULL = decode(43);
    static final String Z_TIMEDVIEWABLE = decode(44);
    static final String Z_VIEWABLE = decode(45);

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private Tags() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("Tags's string table is not in the source");
    }
}
