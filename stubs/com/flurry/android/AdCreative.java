// Stand-in for the Flurry SDK's AdCreative: an ad creative that holds its format.
package com.flurry.android;

public class AdCreative {

    private final String format;

    public AdCreative(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
