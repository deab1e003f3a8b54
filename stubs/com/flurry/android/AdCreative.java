// Stand-in for the Flurry SDK's AdCreative: an ad creative that holds its format.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
