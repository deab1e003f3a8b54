// Stand-in for the MoPub SDK's AdReport: the report kept for a shown ad; the bridge reads its response and creative id.
package com.mopub.common;

public interface AdReport {
    String getResponseString();

    String getDspCreativeId();
}
