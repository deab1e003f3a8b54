// Stand-in for the Inneractive SDK's InneractiveAdListenerAdapter: named by the bridge's class lookup only.
package com.inneractive.api.ads.sdk;

public class InneractiveAdListenerAdapter {
}
