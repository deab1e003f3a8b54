// Stand-in for the AerServ SDK's VAST InLine element: its impression urls.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    private final List<String> impressionUris = new ArrayList<>();

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
