// Stand-in for the HyprMX SDK's WebTrafficObject: a web traffic offer with its urls.
package com.hyprmx.android.sdk.api.data;

import java.util.ArrayList;
import java.util.List;

public class WebTrafficObject {

    public List<WebTrafficURL> urls = new ArrayList<>();

    public static class WebTrafficURL {
    }
}
