// Stand-in for the Tenjin SDK's AttributionInfoCallback: receives the install's attribution info.
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {

    void onSuccess(Map<String, String> data);
}
