// Stand-in for the MoPub SDK's ImpressionData: an impression's data; the bridge reads it as JSON.
package com.mopub.network;

import org.json.JSONObject;

public interface ImpressionData {
    JSONObject getJsonRepresentation();
}
