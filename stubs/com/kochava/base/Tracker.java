// Stand-in for the Kochava SDK's Tracker: gives the install's attribution as JSON text (an empty object: no attribution server stands behind it).
package com.kochava.base;

public class Tracker {

    public static String getAttribution() {
        return "{}";
    }
}
